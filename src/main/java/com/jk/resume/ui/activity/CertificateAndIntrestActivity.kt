/*
 * Lets the user edit one list of short text entries on a resume, either certificates or interests,
 * chosen by the "type" extra, and writes the result into the shared
 * ShowInformationActivity.resumeBean. initData fills chooseDataList from that bean when "isSave"
 * is 1, then builds tappable preset tags. Presets and the add button append through setChooseData,
 * tapping a chosen chip removes it, and every change rebuilds the chips from the list.
 * saveOrEditInfo copies the list into the bean and posts an update event; a Timer runs it every
 * two minutes, and finish runs it once more.
 */
package com.jk.resume.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityCertificateAndIntrestBinding
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.utils.Utils
import com.qxq.utils.QxqToastUtil
import com.qxq.utils.QxqUtils
import java.util.Timer
import java.util.TimerTask

class CertificateAndIntrestActivity : BaseActivity() {
    private val viewBinding by lazy { ActivityCertificateAndIntrestBinding.inflate(layoutInflater) }

    /**
     * The content view comes from viewBinding in initView, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 0 资质证书，1 兴趣爱好
     */
    private val type: Int by lazy {
        // Any value other than 0 selects interests, so a missing extra means certificates.
        intent.getIntExtra("type", 0)
    }

    private val certificateDataArray = arrayOf(
            "英语四级证",
            "英语六级证",
            "托福证",
            "英语专业八级证",
            "英语专业四级证",
            "国家计算机二级证",
            "注册会计师证",
            "驾驶证",
            "人力资源证",
            "证券从业资格证",
            "教师资格证",
            "专业考试证",
            "司法考试证",
            "律师执业证",
            "普通话证",
            "导游证",
            "医师资格证",
            "药师资格证")

    private val interestDataArray = arrayOf(
            "篮球",
            "足球",
            "羽毛球",
            "乒乓球",
            "摄影",
            "书法",
            "滑冰",
            "写作",
            "听音乐",
            "钢琴",
            "瑜伽",
            "看书",
            "玩游戏",
            "爬山",
            "健身",
            "购物",
            "弹吉他",
            "跑步",
            "跳舞",
            "绘画",
            "下棋",
            "旅行",
            "骑车",
            "看电影")

    /**
     * Passed unchanged as the payload of every INFORMATION_UPDATE event this screen posts.
     */
    private var position = 0

    private val saveTipAnimIn: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_in)
    }

    private val saveTipAnimOut: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_out)
    }

    /**
     * Holds the chosen entries in display order. setChooseData refuses duplicates, but the stored
     * values loaded in initData are added without that check.
     */
    private val chooseDataList = ArrayList<String>()

    private val dip5: Int by lazy {
        QxqUtils.dip2px(mContext, 5f)
    }

    private val resumeIndex: Int by lazy {
        // The default of 1 is used when the "dataId" extra is absent; the value goes to
        // Utils.reSetDataJson.
        intent.getIntExtra("dataId", 1)
    }

    /**
     * 每2分钟自动保存一次当前信息
     */
    private val timer = Timer()
    private val saveTipTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                // The Timer fires on its own thread; the save runs on the UI thread, and only while
                // the activity is in the foreground. It passes true so the auto-save tip is shown.
                saveOrEditInfo(true)
            }
        }
    }

    override fun initView() {
        setContentView(viewBinding.root)
        val title = if (type == 0) "资质证书" else "兴趣爱好"
        viewBinding.interestTitleBar.titleBar.setTitle(title)
        viewBinding.message.text = "${title}名称（写完一个点添加，可添加多个）"

        //保存提示显示完后播放淡出动画
        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                viewBinding.interestAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // Delay and period are both 120000 ms, so the first auto-save happens two minutes after
        // initView, not at once.
        timer.schedule(saveTipTask, 120 * 1000L, 120 * 1000L)
    }

    override fun initData() {
        val saveState = intent.getIntExtra("isSave", 0)
        position = intent.getIntExtra("position", 0)

        // With no shared bean, the list starts empty and only the presets are shown.
        val bean = ShowInformationActivity.resumeBean
        if (bean != null) {
            val dataList = if (type == 0) bean.certificate else bean.interest
            if (dataList != null){
                //解析内容回显
                if (saveState == 1) {
                    for (data in dataList) {
                        // Both bean types expose value; any other element type yields an empty
                        // entry.
                        val dataValue = when(data) {
                            is ResumeInfoBean.CertificateBean -> data.value
                            is ResumeInfoBean.InterestBean -> data.value
                            else -> ""
                        }
                        // The !! throws if a stored entry has a null value.
                        chooseDataList.add(dataValue!!)
                    }
                }
            }
        }
        setChooseListLayout()

        //选择模板
        val dataArray = if (type == 0) certificateDataArray else interestDataArray
        for (item in dataArray) {
            val textView = TextView(mContext)
            textView.text = item
            textView.setBackgroundResource(R.drawable.intrest_list_item_sty)
            textView.setPadding(dip5 * 3, dip5 * 2, dip5 * 3, dip5 * 2)
            textView.textSize = 14f
            textView.setTextColor(resources.getColor(R.color.color_333333, null))
            // Preset taps go through setChooseData, so choosing the same preset twice only shows
            // the duplicate toast.
            textView.setOnClickListener { setChooseData(item) }
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, dip5 * 2, dip5 * 2)
            textView.layoutParams = params

            viewBinding.listLayout.addView(textView)
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.interestTitleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        //添加信息，点击添加按钮可以添加信息
        viewBinding.insertBtn.setOnClickListener {
            // Only an empty string is rejected; text made only of spaces passes and is added as
            // typed.
            val charContent = viewBinding.etItemEnter.text.toString()
            if (charContent.isEmpty()){
                val tipString = "请输入您的${if(type == 0) "证书" else "爱好"}"
                QxqToastUtil.toast(mContext, tipString)
                return@setOnClickListener
            }
            setChooseData(charContent)
            // The field is cleared even when setChooseData turned the text down as a duplicate.
            viewBinding.etItemEnter.setText("")
        }
    }

    /**
     * 添加一个已选项，已存在时提示
     */
    private fun setChooseData(entry: String) {
        if (chooseDataList.contains(entry)){
            QxqToastUtil.toast(mContext, "此${if(type == 0) "证书" else "爱好"}已存在")
            return
        }

        chooseDataList.add(entry)
        setChooseListLayout()
    }

    private fun setChooseListLayout() {
        // The whole chip row is rebuilt from chooseDataList on every change, so the views always
        // mirror the list.
        viewBinding.flexBoxLayout.removeAllViews()
        for (item in chooseDataList) {
            val layout = LinearLayout(mContext)
            layout.setPadding(dip5 * 3, dip5 * 2, dip5 * 3, dip5 * 2)
            layout.setBackgroundResource(R.drawable.intrest_choose_item_sty)
            layout.gravity = Gravity.CENTER
            // The listener captures the entry's text, and remove drops the first equal string,
            // then the row is redrawn.
            layout.setOnClickListener {
                chooseDataList.remove(item)
                setChooseListLayout()
            }
            val textView = TextView(mContext)
            textView.text = item
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_4277FF))
            textView.textSize = 12f
            val imgView = ImageView(mContext)
            imgView.setImageResource(R.mipmap.ic_intrest_clear)
            imgView.setPadding(dip5 * 2, 0, 0, 0)
            layout.addView(textView)
            layout.addView(imgView)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, dip5 * 2, dip5 * 2)
            layout.layoutParams = params

            viewBinding.flexBoxLayout.addView(layout)
        }
    }

    override fun finish() {
        // Saves with false so no tip animation runs while the screen closes, and does this before
        // super.finish.
        saveOrEditInfo(false)
        Utils.reSetDataJson(mContext, resumeIndex)
        super.finish()
    }

    private fun saveOrEditInfo(isSave: Boolean) {
        // Without a shared bean there is nothing to write into, so both the list and the tip are
        // skipped.
        if (ShowInformationActivity.resumeBean == null) return
        /**
         * 证书或兴趣爱好的保存
         */
        if (chooseDataList.size != 0) {
            if (isSave) {
                runOnUiThread {
                    // The tip shows the current time from Utils.returnHourMinutes; the
                    // in-animation's listener set in initView then starts the fade-out.
                    viewBinding.interestAutoSaveTip.autoSaveTip.text = Utils.returnHourMinutes(resources)
                    viewBinding.interestAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimIn)
                    viewBinding.interestAutoSaveTip.autoSaveTip.visibility = View.VISIBLE
                }
            }

            // The bean's list is replaced with fresh beans built from chooseDataList, not merged,
            // so removed chips disappear from the resume.
            if (type == 0) {
                val newDataList = ArrayList<ResumeInfoBean.CertificateBean>()
                for (data in chooseDataList){
                    newDataList.add(ResumeInfoBean.CertificateBean(data))
                }
                // Entry 9 of showorder is the one flagged for certificates and entry 10 for
                // interests. issave becomes 1 here and 0 when the list is empty.
                ShowInformationActivity.resumeBean!!.showorder[9].issave = 1
                ShowInformationActivity.resumeBean!!.certificate = newDataList
            } else {
                val newDataList = ArrayList<ResumeInfoBean.InterestBean>()
                for (data in chooseDataList){
                    newDataList.add(ResumeInfoBean.InterestBean(data))
                }
                ShowInformationActivity.resumeBean!!.showorder[10].issave = 1
                ShowInformationActivity.resumeBean!!.interest = newDataList
            }
            // Listeners receive position so they can refresh the matching section.
            EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE, position))

            Utils.reSetDataJson(mContext, resumeIndex)
        } else {
            // An empty list clears the section and its flag. This branch does not call
            // reSetDataJson itself, but finish calls it right after.
            if (type == 0) {
                ShowInformationActivity.resumeBean!!.showorder[9].issave = 0
                ShowInformationActivity.resumeBean!!.certificate = ArrayList()
            } else {
                ShowInformationActivity.resumeBean!!.showorder[10].issave = 0
                ShowInformationActivity.resumeBean!!.interest = ArrayList()
            }
            EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE, position))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both the task and the timer stops any further auto-save after the activity is
        // gone. purge then drops the cancelled task from the timer's queue.
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
