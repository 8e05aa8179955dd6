/*
 * A membership purchase screen built on VipBaseActivity, whose pay, refreshPlanList, setWebview,
 * setPayView and mAgency it uses. initView shows the binding under a transparent status bar and
 * fills a three-column grid with six feature icons and names. It also hands the web view and pay
 * view to the base class. The pay view's callback keeps the highlighted plan in currentData and
 * starts payments. A later login event can pay that remembered plan. onDestroy releases the pay
 * view and tears down the web view before the base class's own teardown.
 */
package com.jk.resume.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.jk.fufeicommon.base.VipBaseActivity
import com.jk.fufeicommon.bean.FufeiCommonPlanBean
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.views.FufeiCommonPayView
import com.jk.resume.R
import com.jk.resume.databinding.ActivityVipPaymentBinding
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Membership page opened from the mine page and from the export gates: the member functions, the
 * plans of the pay view and its pay button.
 */
class VipPaymentActivity : VipBaseActivity() {

    /**
     * Inflated on first access in initView, then reused by initListener, the adapter's host and
     * onDestroy.
     */
    private val binding by lazy {
        ActivityVipPaymentBinding.inflate(layoutInflater)
    }

    // 当前选中的套餐
    private var currentData: FufeiCommonPlanBean.PlanData? = null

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
    private val functionList = listOf(
        "海量模板",
        "智能优化",
        "简历换色",
        "模块设置",
        "字体设置",
        "高清导出"
    )

    override fun setContentViewId(): Int {
        return 0 // 布局在initView中通过binding设置
    }

    override fun setPaySuccessDialogType(): Int {
        return 2
    }

    /**
     * Runs after a successful payment: a statistics event is recorded, dialogs are closed and the
     * page finishes.
     */
    override fun paySuccess() {
        StatisticsUtils.getInstance(this).onClickStatistics("30010", "0")
        closeDialogSafety()
        finish()
    }

    override fun init() {
        initView()
        initListener()
    }

    private fun initView() {
        setContentView(binding.root)
        // 内容延伸到状态栏，标题栏留出状态栏高度
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        ImmersionBar.setTitleBar(this, binding.tbVipwelcomeBar)
        binding.ivTitle.text = "开通会员"
        binding.collapsingToolbarLayout.setContentScrimColor(Color.WHITE)
        // Three columns for the six features give two rows.
        binding.rvFunctionIntroduce.layoutManager = GridLayoutManager(this, 3)
        binding.rvFunctionIntroduce.adapter = FunctionAdapter()
        // The base class keeps both views; onDestroy fetches the web view back through getWebview
        // to destroy it.
        setWebview(binding.payWebView)
        setPayView(binding.payView)
    }

    private fun initListener() {
        binding.backBt.setOnClickListener {
            finish()
        }

        // Collapsed, the bar turns white, so the title and back arrow turn dark to stay readable.
        binding.collapsingToolbarLayout.setOnScrimsListener { _, shown ->
            val color = if (shown) Color.BLACK else Color.WHITE
            binding.ivTitle.setTextColor(color)
            binding.backBt.setColorFilter(color)
        }

        binding.payView.setPayViewCallback(object : FufeiCommonPayView.PayViewCallback {
            override fun clickItem(item: FufeiCommonPlanBean.PlanData) {
                // Both clickItem and defaultItem store the plan, so currentData already holds the
                // preselected plan even if the user never taps one. The login handler depends on
                // this.
                currentData = item
            }

            override fun clickPayButton(item: FufeiCommonPlanBean.PlanData) {
                // Pays the plan passed in by the pay view, not currentData.
                pay(item)
            }

            override fun countdownEnd() {
                // When the pay view's countdown ends, the plans are reloaded through the base
                // class.
                refreshPlanList()
            }

            override fun defaultItem(item: FufeiCommonPlanBean.PlanData) {
                currentData = item
            }

            override fun finishActivity() {
                finish()
            }

            override fun getAgency(type: String) {
                // Kept in the base class's mAgency; the login handler skips the automatic payment
                // when it is "2".
                mAgency = type
            }

            override fun login() {
                // Opens the login screen; a successful login comes back as a LOGIN_SUCCESS event
                // handled in onReceiveEvent.
                FufeiCommonLoginDialog.launchActivity(this@VipPaymentActivity, "")
            }
        })
    }

    class FunctionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val functionImage: ImageView = view.findViewById(R.id.iv_funcation_icon)
        val functionName: TextView = view.findViewById(R.id.iv_funcation_name)
    }

    inner class FunctionAdapter : RecyclerView.Adapter<FunctionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionViewHolder {
            val view = LayoutInflater.from(this@VipPaymentActivity)
                .inflate(R.layout.item_function_introduce, parent, false)
            return FunctionViewHolder(view)
        }

        override fun onBindViewHolder(holder: FunctionViewHolder, position: Int) {
            // The name list and icon list are indexed by the same position, so they must keep the
            // same length and order. The count comes from functionList, so a shorter icon list
            // would throw IndexOutOfBoundsException.
            holder.functionName.text = functionList[position]
            holder.functionImage.setImageResource(functionImageList[position])
        }

        override fun getItemCount(): Int = functionList.size
    }

    override fun onDestroy() {
        // The pay view is released first. The web view is then paused, destroyed and cleared from
        // the base class, so no reference to the destroyed WebView remains. super.onDestroy runs
        // last.
        binding.payView.release()
        getWebview()?.let {
            it.onPause()
            it.destroy()
            setWebview(null)
        }
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so finish and pay run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(code: FufeiCommonEventMessage<*>) {
        when (code.code) {
            FufeiCommonEventbusCode.LOGIN_SUCCESS -> {
                // A member has nothing to buy; otherwise the plan picked before the login is paid.
                if (Utils.isVip(this)) {
                    finish()
                } else if (currentData != null && mAgency != "2") {
                    // let reads currentData once; the check above has already ruled out null.
                    currentData?.let { pay(it) }
                }
            }
        }
    }
}
