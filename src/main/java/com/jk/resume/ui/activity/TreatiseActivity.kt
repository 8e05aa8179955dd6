/*
 * Edits one paper or journal entry of the resume held in ShowInformationActivity.resumeBean. A
 * position extra of -1 means a new entry; otherwise the fields are prefilled from
 * treatise[position]. Saving checks the title and time, then appends or updates the entry and
 * posts MULTIPLEDATA_UPDATE with its index. A Timer autosaves every two minutes and shows a timed
 * tip. finish() reads the shared ClearEditText change flag, asks before discarding unsaved edits,
 * and calls Utils.reSetDataJson only once isFinish is set.
 */
package com.jk.resume.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityTreatiseAndAwardBinding
import com.jk.resume.dialog.HeadEnterDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog
import java.util.Timer
import java.util.TimerTask

/**
 * 论文期刊页面
 */
class TreatiseActivity : BaseActivity() {

    private val binding: ActivityTreatiseAndAwardBinding by lazy {
        ActivityTreatiseAndAwardBinding.inflate(layoutInflater)
    }

    private val saveTipAnimIn: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_in)
    }

    private val saveTipAnimOut: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_out)
    }

    // 当前修改的简历ID
    private val resumeIndex: Int by lazy {
        // Defaults to 1 when the extra is missing; it is only read in finish() for
        // Utils.reSetDataJson.
        intent.getIntExtra("dataId", 1)
    }

    /**
     * Set by a successful save or a confirmed discard or delete, so that finish() really closes
     * the screen; any pending text change resets it to false.
     */
    var isFinish: Boolean = false

    /**
     * 是否已删除
     */
    private var isDelete: Boolean = false

    /**
     * 当前修改条目位置
     */
    private var position: Int = -1

    override fun getLayoutId(): Int {
        return 0
    }
    /**
     * The timer is cancelled and purged in onDestroy.
     */
    private val timer = Timer()

    /**
     * 自动保存任务
     */
    private val saveTipTask: TimerTask = object : TimerTask() {
        // Fires on the Timer thread and saves on the UI thread. Nothing is saved while the app is
        // in the background.
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. A non-OK result leaves the description unchanged; an OK result without data
     * throws at data!!.
     */
    private val headEnterContent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.clTreatiseOrAwardContent.tvCommonHeadContent.text =
                    it.data!!.getStringExtra("enter_content")
            }
        }


    override fun initView() {
        setContentView(binding.root)
        initInformation()
        //点击发表时间
        binding.clPostOrGetTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            // Year-month picker with a range from 1980-01-01 to today, preset to today. Picking
            // March 2021 writes "2021.3", because month is an unpadded Int and the day is ignored.
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )
            picker.setOnDatePickedListener { year, month, _ ->
                binding.clPostOrGetTime.tvCommonSelectContent.text = "$year.$month"
            }
            picker.titleView.text = resources.getString(R.string.post_time)
            picker.titleView.textSize = 16F
            picker.okView.textSize = 16F
            picker.cancelView.textSize = 16F
            wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
        //点击发表时间中的手动输入
        binding.clPostOrGetTime.tvCommonHeadEnter.setOnClickListener {
            // Manually entered text is written into the time field exactly as typed, with no
            // format check.
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.post_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clPostOrGetTime.tvCommonSelectContent.text = content
                    }
                }).show()
        }

        //点击内容描述
        binding.clTreatiseOrAwardContent.tvCommonHeadContent.setOnClickListener {
            clearKeyboard()
            val intent = Intent(this, CommonTipContentActivity::class.java)
            // The current description goes to CommonTipContentActivity, and the edited text comes
            // back through headEnterContent.
            intent.putExtra("mould_id", 6)
            intent.putExtra(
                "content",
                binding.clTreatiseOrAwardContent.tvCommonHeadContent.text.toString()
            )
            headEnterContent.launch(intent)
        }

        //点击保存
        binding.btSaveAndDelete.btInformationSave.setOnClickListener {
            // Manual save: shows a toast for a missing field and closes the screen on success.
            saveOrEditInfo(true)
        }

        //点击删除
        binding.btSaveAndDelete.btInformationDelete.setOnClickListener {
            DeleteDialog(
                this,
                "是否删除此条信息？删除后将\n不可恢复"
            ) {
                // The autosave task is cancelled first so it cannot save the entry again after it
                // is removed. Setting isFinish and resetting the change flag lets finish() close
                // without the unsaved-changes prompt. For a new entry (position -1), nothing is
                // removed and the screen just closes.
                saveTipTask.cancel()
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }

        //标题返回
        binding.treatiseOrAwardTitleBar.titleBar.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View?) {}
        }

        // Chains the animations: when the in-animation ends, the tip plays the out-animation.
        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.treatiseAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // First run after 120,000 ms (two minutes), then every 120,000 ms.
        timer.schedule(saveTipTask, 2 * 60 * 1000, 2 * 60 * 1000)
    }

    /**
     * 初始化论文信息
     */
    private fun initInformation() {
        position = intent.getIntExtra("position", -1)
        binding.treatiseOrAwardTitleBar.titleBar.title =
            resources.getString(R.string.mt_papers_and_journals)
        binding.llTreatiseOrAwardName.tvCommonTitle.text =
            resources.getString(R.string.treatise_name)
        binding.clPostOrGetTime.tvCommonSelectTitle.text =
            resources.getString(R.string.post_time)
        binding.clTreatiseOrAwardContent.tvCommonHeadTitle.text =
            resources.getString(R.string.content_description)
        // treatise!! throws if the list is null; position is assumed to be a valid index into it.
        if (position >= 0) {
            binding.llTreatiseOrAwardName.etCommonContent.setText(ShowInformationActivity.resumeBean?.treatise!![position].title)
            binding.clPostOrGetTime.tvCommonSelectContent.text =
                ShowInformationActivity.resumeBean?.treatise!![position].time
            binding.clTreatiseOrAwardContent.tvCommonHeadContent.text =
                ShowInformationActivity.resumeBean?.treatise!![position].tips
        }
        // Clears the shared change flag after prefilling, so finish() only prompts if the user
        // edits afterwards.
        ClearEditText.resetTextChange()
    }

    /**
     * 删除简历信息
     */
    private fun deleteInformation() {
        if (position != -1) {
            isDelete = !isDelete
            // Copies the list, removes the entry, and stores a new read-only list. The event
            // carries the removed index.
            val list = arrayListOf<ResumeInfoBean.TreatiseBean>()
            list.addAll(ShowInformationActivity.resumeBean?.treatise!!)
            list.removeAt(position)
            ShowInformationActivity.resumeBean?.treatise = list.toList()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * 保存简历信息
     */
    private fun saveInformation() {
        if (!isDelete) {
            val list = arrayListOf<ResumeInfoBean.TreatiseBean>()
            // Title and time are trimmed, but the description is stored as shown.
            val bean = ResumeInfoBean.TreatiseBean(
                binding.llTreatiseOrAwardName.etCommonContent.text.toString().trim(),
                binding.clPostOrGetTime.tvCommonSelectContent.text.toString().trim(),
                binding.clTreatiseOrAwardContent.tvCommonHeadContent.text.toString()
            )
            // showorder[13].issave == 1 keeps the existing entries and appends to them. Otherwise
            // it marks the section as saved and starts from an empty list. Example: two entries
            // with issave 1 gives a list of three, and the event index is 2.
            if (ShowInformationActivity.resumeBean!!.showorder[13].issave == 1) {
                list.addAll(ShowInformationActivity.resumeBean!!.treatise)
            } else {
                ShowInformationActivity.resumeBean!!.showorder[13].issave = 1
            }
            list.add(bean)
            ShowInformationActivity.resumeBean?.treatise = list.toList()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, list.lastIndex))
        }
    }

    /**
     * 编辑简历信息
     */
    private fun editInformation() {
        if (!isDelete) {
            // Changes the existing bean in place instead of replacing the list, and posts the same
            // position.
            val bean = ShowInformationActivity.resumeBean?.treatise!![position]
            bean.title = binding.llTreatiseOrAwardName.etCommonContent.text.toString().trim()
            bean.time = binding.clPostOrGetTime.tvCommonSelectContent.text.toString()
            bean.tips = binding.clTreatiseOrAwardContent.tvCommonHeadContent.text.toString()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * 关闭返回页面
     */
    override fun finish() {
        // Any pending text change cancels an earlier isFinish, so unsaved edits always lead to the
        // confirmation dialog.
        if (ClearEditText.isTextChange) {
            isFinish = false
        }
        // This is the only path that calls Utils.reSetDataJson. The dialog reaches it by setting
        // isFinish, resetting the flag, and calling finish() again.
        if (isFinish) {
            super.finish()
            Utils.reSetDataJson(this, resumeIndex)
        }
        if (ClearEditText.isTextChange) {
            DeleteDialog(
                this,
                "信息还未保存，返回将不会\n保存修改内容，是否继续返回?"
            ) {
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        } else {
            super.finish()
        }
    }

    /**
     * 清理输入框的键盘和焦点
     */
    private fun clearKeyboard() {
        // Hides the keyboard for the name field and removes focus from whichever view holds it,
        // before a picker or another screen opens.
        hideKeyboard(binding.llTreatiseOrAwardName.etCommonContent)
        currentFocus?.let {
            it.clearFocus()
        }
    }

    /**
     * 自动保存，保存一下简历信息
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        // Title is checked before time, so only the first missing field is reported. Toasts appear
        // only for a manual save, so autosave stays silent.
        if (binding.llTreatiseOrAwardName.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "论文或期刊标题为必填项", Toast.LENGTH_SHORT).show()
            }
        } else if (binding.clPostOrGetTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "发表时间为必填项", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Only autosave shows the tip with the current time; a manual save closes the screen
            // instead.
            if (!isSave) runOnUiThread {
                binding.treatiseAutoSaveTip.autoSaveTip.text =
                    Utils.returnHourMinutes(resources)
                binding.treatiseAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimIn)
                binding.treatiseAutoSaveTip.autoSaveTip.visibility = View.VISIBLE
            }
            if (position == -1) {
                saveInformation()
                // Remembers the appended index so the next save goes through editInformation.
                position = ShowInformationActivity.resumeBean?.treatise!!.lastIndex
            } else {
                editInformation()
            }
            isFinish = true
            ClearEditText.resetTextChange()
            if (isSave) finish()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the autosave task and the timer thread so no save runs after the views are gone.
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
