/*
 * Shows a VIP purchase screen: a benefits table, a feature grid and a payment view whose plan
 * choices and pay taps flow into the pay logic inherited from VipBaseActivity. The pay view's
 * callback stores the selected plan in currentData and the agency type in mAgency, so that a later
 * LOGIN_SUCCESS event from the event bus can either close the screen for users who are already VIP
 * or resume payment for the remembered plan. A successful payment records a statistic and finishes
 * the screen. The activity also pins font scale to the default so that its layouts ignore the
 * system font size, and onDestroy releases the pay view, the event bus subscription and the web
 * view.
 */
package com.jk.resume.ui.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jk.fufeicommon.base.VipBaseActivity
import com.jk.fufeicommon.bean.FufeiCommonPlanBean
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.views.FufeiCommonPayView
import com.jk.resume.R
import com.jk.resume.base.CommonBaseRVAdapter
import com.jk.resume.databinding.ActivityVipWelcomeBinding
import com.jk.resume.event.EventBusUtils
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.SystemBarUtil
import com.jk.resume.utils.Utils
import com.qxq.utils.QxqLogUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipWelcomeActivity : VipBaseActivity() {

    /**
     * Inflated on first access in initView; onDestroy reads binding.payView too, so the binding
     * outlives every other use of it.
     */
    private val binding by lazy {
        ActivityVipWelcomeBinding.inflate(layoutInflater)
    }

    // 当前选中的套餐
    private var currentData: FufeiCommonPlanBean.PlanData? = null

    private var isNewPay = false

    // 功能介绍图标
    private val functionImageList = listOf(
        R.mipmap.ic_function_1,
        R.mipmap.ic_function_2,
        R.mipmap.ic_function_3,
        R.mipmap.ic_function_4,
        R.mipmap.ic_function_5,
        R.mipmap.ic_function_6,
    )

    // 功能介绍
    val functionList = arrayListOf(
        "海量模板",
        "智能优化",
        "简历换色",
        "模块设置",
        "字体设置",
        "高清导出"
    )

    // 使用评价 用户名
    private val userName = listOf(
        R.string.user_name1,
        R.string.user_name2,
        R.string.user_name3,
        R.string.user_name4,
        R.string.user_name5
    )

    // 使用评价
    private val userEvaluation = listOf(
        R.string.user_evaluation1,
        R.string.user_evaluation2,
        R.string.user_evaluation3,
        R.string.user_evaluation4,
        R.string.user_evaluation5
    )

    /**
     * Index-aligned with userName and userEvaluation: EvaluationAdapter takes its count from
     * userName and reads the same position from all three lists, so all must keep the same length.
     */
    private val userIconList = listOf(
        R.mipmap.ic_user1,
        R.mipmap.ic_user2,
        R.mipmap.ic_user3,
        R.mipmap.ic_user4,
        R.mipmap.ic_user5
    )

    override fun setContentViewId(): Int {
        return 0 // 布局在initView中通过binding设置
    }

    override fun setPaySuccessDialogType(): Int {
        return 2
    }

    /**
     * Logs the statistic before closing the dialog and finishing, so the event is recorded while
     * the activity is still alive.
     */
    override fun paySuccess() {
        StatisticsUtils.getInstance(this).onClickStatistics("30010", "0")
        closeDialogSafety()
        finish()
    }

    /**
     * initView must run first because it attaches the binding root as the content view and hands
     * the pay and web views to the base class before listeners and adapters are wired.
     */
    override fun init() {
        initView()
        initListener()
        initRecyclerView()
    }

    private fun initView() {
        setContentView(binding.root)
        //状态栏颜色
        val window = window
        // 设置内容延伸到状态栏和导航栏区域
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // With decor fitting disabled the content draws under a transparent status bar, so the
        // title bar is padded by ImmersionBar and the bottom inset is added by hand on the next
        // lines.
        window.statusBarColor = Color.TRANSPARENT
        ImmersionBar.setTitleBar(this, binding.tbVipwelcomeBar)
        SystemBarUtil.setBottomInsets(binding.vipWelcomeContentLayout) // 底部留出导航栏高度
        // Registers these views with the base class; onDestroy later gets the web view back
        // through getWebview() to tear it down.
        setWebview(binding.payWebView)
        setPayView(binding.payView)
    }

    private fun initRecyclerView() {
        val benefitsList = listOf(
            "海量模板",
            "智能优化",
            "简历换色",
            "简历封面",
            "模块设置",
            "字体设置",
            "高清导出",
            "专属客服",
        )
        val benefitsAdapter = object : CommonBaseRVAdapter<String>(R.layout.adapter_vip_tequan, benefitsList) {
                override fun convertData(helper: BaseViewHolder, item: String) {
                    helper.setText(R.id.tv_title, item)
                    // Only the customer-service row replaces the check and close icons with the
                    // two service-hour labels; the other rows just show their title.
                    if (item == "专属客服"){
                        helper.setGone(R.id.iv_tequan_close, false)
                        helper.setGone(R.id.iv_tequan_yes, false)
                        helper.setVisible(R.id.tv_72Hour_service, true)
                        helper.setVisible(R.id.tv_24Hour_service, true)
                    }

                    // Rows alternate tinted and white backgrounds by position. With 8 benefits,
                    // lastIndex is 7, which is odd, so the last row takes the rounded bottom
                    // drawable. If the list had an odd count, the last row would fall into the
                    // even branch and get the plain tint instead.
                    if (helper.layoutPosition % 2 == 0){
                        helper.setBackgroundColor(R.id.rl_rootview, mContext.resources.getColor(R.color.color_F6FAFF))
                    }else{
                        if (helper.layoutPosition == benefitsList.lastIndex){
                            helper.setBackgroundRes(R.id.rl_rootview, R.drawable.shape_tequan_rv_last_item_bg)
                        }else{
                            helper.setBackgroundColor(R.id.rl_rootview, mContext.resources.getColor(R.color.white))
                        }
                    }
                }
            }

        binding.rvTequan.adapter = benefitsAdapter

        val functionAdapter = FunctionAdapter()
        binding.rvFunction.adapter = functionAdapter
    }

    // 返回按钮与支付控件回调
    private fun initListener() {
        binding.vipWelcomeBack.setOnClickListener {
            finish()
        }

        // clickItem and defaultItem both keep the plan in currentData, so a payment can be retried
        // after login without the user selecting the plan again.
        binding.payView.setPayViewCallback(object : FufeiCommonPayView.PayViewCallback {
            override fun clickItem(item: FufeiCommonPlanBean.PlanData) {
                currentData = item
            }

            override fun clickPayButton(item: FufeiCommonPlanBean.PlanData) {
                pay(item)
            }

            override fun countdownEnd() {
                // When the offer countdown runs out, the plan list is reloaded.
                refreshPlanList()
            }

            override fun defaultItem(item: FufeiCommonPlanBean.PlanData) {
                QxqLogUtil.e("FufeiCommonEventbusCode", item.toString())
                currentData = item
            }

            override fun finishActivity() {
                finish()
            }

            override fun getAgency(type: String) {
                // The agency type is kept so that onReceiveEvent can skip auto-paying after login
                // when it equals "2".
                mAgency = type
            }

            override fun login() {
                // The login result comes back as a LOGIN_SUCCESS event handled in onReceiveEvent,
                // not as a return value here.
                FufeiCommonLoginDialog.launchActivity(this@VipWelcomeActivity, "")
            }
        })
    }

    /**
     * Looks up the avatar, name and text views once, when the holder is created.
     */
    class EvaluationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userIcon: ImageView = view.findViewById(R.id.iv_user_picture)
        val userName: TextView = view.findViewById(R.id.tv_user_name)
        val userText: TextView = view.findViewById(R.id.tv_user_evaluation)
    }

    // 适配器类
    inner class EvaluationAdapter : RecyclerView.Adapter<EvaluationViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluationViewHolder {
            val view = LayoutInflater.from(this@VipWelcomeActivity)
                .inflate(R.layout.item_vip_welcome_user_evaluation, parent, false)
            return EvaluationViewHolder(view)
        }

        override fun onBindViewHolder(holder: EvaluationViewHolder, position: Int) {
            // The same position indexes all three parallel resource lists; position 0 binds
            // user_name1, ic_user1 and user_evaluation1.
            holder.userName.text = resources.getString(userName[position])
            holder.userIcon.setImageResource(userIconList[position])
            holder.userText.text = resources.getString(userEvaluation[position])
        }

        override fun getItemCount(): Int = userName.size
    }


    // 图标加文字
    class FunctionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val functionImage: ImageView = view.findViewById(R.id.iv_funcation_icon)
        val functionName: TextView = view.findViewById(R.id.iv_funcation_name)
    }

    // 适配器类
    inner class FunctionAdapter : RecyclerView.Adapter<FunctionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionViewHolder {
            val view = LayoutInflater.from(this@VipWelcomeActivity)
                .inflate(R.layout.item_function_introduce, parent, false)
            return FunctionViewHolder(view)
        }

        override fun onBindViewHolder(holder: FunctionViewHolder, position: Int) {
            // Names and icons are paired by index, so functionList and functionImageList must stay
            // the same length, six each.
            holder.functionName.text = functionList[position]
            holder.functionImage.setImageResource(functionImageList[position])
        }

        override fun getItemCount(): Int = functionList.size
    }

    /**
     * Every resource lookup passes through here. If fontScale differs from 1, for example 1.3, the
     * configuration is replaced with defaults so that fontScale becomes 1. Later calls then see 1
     * and skip the update.
     */
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        if (res.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here triggers the getResources override, which resets the font scale
        // before the base class handles the new configuration.
        if (newConfig.fontScale != 1f) //非默认值
        {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Teardown runs before super.onDestroy(): the pay view is released, the event subscription is
     * removed, and the web view is paused, destroyed and cleared from the base class so no
     * reference to it is left behind.
     */
    override fun onDestroy() {
        binding.payView.release()
        EventBusUtils.unregister(this)
        getWebview()?.let {
            it.onPause()
            it.destroy()
            setWebview(null)
        }
        super.onDestroy()
    }

    /**
     * After login, a user who is already VIP has nothing to buy, so the screen closes. Otherwise
     * payment resumes with the remembered plan, but only if a plan was chosen and the agency is
     * not "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui中执行，
    fun onReceiveEvent(code: FufeiCommonEventMessage<*>) {
        when (code.code) {
            FufeiCommonEventbusCode.LOGIN_SUCCESS -> {
                if (Utils.isVip(this)) {
                    finish()
                } else {
                    if (currentData != null && mAgency != "2") {
                        currentData?.let { pay(it) }
                    }
                }
            }
        }
    }
}
