/*
 * Edits one work-experience entry of the resume held in ShowInformationActivity.resumeBean. The
 * entry is either new (no position extra) or the existing entry at the given position. Pickers,
 * hand-entry dialogs and a separate content editor fill the fields. saveOrEditInfo validates them
 * and routes to saveInformation or editInformation; these and deleteInformation each rewrite the
 * shared list and post a MULTIPLEDATA_UPDATE event. A Timer triggers a silent auto-save every two
 * minutes with an animated tip, and finish() is overridden so unsaved edits, tracked by
 * ClearEditText's text-change flag, must be confirmed before leaving.
 */
package com.jk.resume.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.Content
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.QuestionBean
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityWorkExperienceBinding
import com.jk.resume.dialog.HeadEnterDialog
import com.jk.resume.dialog.QuestionDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog
import java.util.Timer
import java.util.TimerTask

/**
 * The save, edit and delete paths share position and isDelete; a position of -1 means the entry is
 * not yet in the shared list.
 */
class WorkExperienceActivity : BaseActivity() {
    private val binding by lazy { ActivityWorkExperienceBinding.inflate(layoutInflater) }
    private val saveTipAnimIn by lazy { AnimationUtils.loadAnimation(this, R.anim.save_tip_in) }
    private val saveTipAnimOut by lazy { AnimationUtils.loadAnimation(this, R.anim.save_tip_out) }
    /**
     * Set in initInformation and moved to the new last index after the first save of a new entry,
     * so later saves, manual or automatic, edit that entry instead of appending duplicates.
     */
    private var position: Int = 0
    /**
     * Once deleteInformation flips this, saveInformation and editInformation both do nothing, so a
     * late save cannot re-add or write into a removed slot.
     */
    private var isDelete = false
    /**
     * A single Timer thread drives saveTipTask; onDestroy cancels both so no save runs against a
     * destroyed activity.
     */
    private val timer = Timer()
    /**
     * When true, finish() calls Utils.reSetDataJson with resumeIndex; it is set after a successful
     * save or a delete and forced back to false in finish() while unsaved text changes exist.
     */
    var isFinish = false
    /**
     * Read lazily from the "dataId" extra, defaulting to 1 when absent; it is used only when
     * finish() resets the resume data.
     */
    private val resumeIndex by lazy { intent.getIntExtra("dataId", 1) }
    /**
     * Fires on the timer thread and saves on the UI thread. Auto-save is skipped while the
     * activity is in the background.
     */
    private val saveTipTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (isBackground().not()) {
                saveOrEditInfo(false)
            }
        }
    }
    /**
     * Receives the text from CommonTipContentActivity. Only an OK result replaces the work
     * content, so cancelling keeps the old text; the !! assumes an OK result always carries data.
     */
    private val headEnterContent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            binding.clWorkContent.tvCommonHeadContent.text =
                it.data!!.getStringExtra("enter_content")
        }
    }

    /**
     * The layout comes from view binding, set in initView with setContentView, rather than from
     * this id.
     */
    override fun getLayoutId(): Int = 0

    override fun initView() {

        setContentView(binding.root)

        initInformation()

        //选择工作类型点击事件
        binding.clWorkType.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = OptionPicker(this)
            picker.setOnOptionPickedListener { _, item ->
                binding.clWorkType.tvCommonSelectContent.text = picker.wheelView.formatItem(item)
            }
            picker.setData(Content.workTypeList)
            picker.titleView.text = resources.getString(R.string.work_type)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            picker.show()
        }
        //选择入职时间点击事件
        binding.clEntryWorkTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.dateMode = DateMode.YEAR_MONTH
            wheelLayout.dateFormatter = UnitDateFormatter()
            // Picks are limited to January 1980 through today, and the wheel starts on today.
            wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )

            // The day is ignored and the month is not zero-padded, so March 2021 is stored as
            // "2021.3".
            picker.setOnDatePickedListener { year, month, day ->
                binding.clEntryWorkTime.tvCommonSelectContent.text = "$year.$month"
            }
            picker.titleView.text = resources.getString(R.string.entry_work_time)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            wheelLayout.resetWhenLinkage = false
            picker.show()
        }
        //选择离职时间点击事件
        binding.clLeaveWorkTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.dateMode = DateMode.YEAR_MONTH
            wheelLayout.dateFormatter = UnitDateFormatter()
            wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )
            picker.setOnDatePickedListener { year, month, day ->
                binding.clLeaveWorkTime.tvCommonSelectContent.text = "$year.$month"
            }
            picker.titleView.text = resources.getString(R.string.resignation_time)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            wheelLayout.resetWhenLinkage = false
            picker.show()
        }
        //手写入职时间点击事件
        binding.clEntryWorkTime.tvCommonHeadEnter.setOnClickListener {
            // The hand-entered text is written unchecked into the same view the picker fills, so
            // the date need not follow the picker's "year.month" form.
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.entry_work_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clEntryWorkTime.tvCommonSelectContent.text = content
                    }
                }).show()
        }
        //手写离职时间点击事件
        binding.clLeaveWorkTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.resignation_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clLeaveWorkTime.tvCommonSelectContent.text = content
                    }
                }).show()
        }
        //手写工作内容点击事件
        binding.clWorkContent.tvCommonHeadContent.setOnClickListener {
            clearKeyboard()
            // Sends the current work content so the editor opens with it; its result comes back
            // through headEnterContent.
            val intent = Intent(this, CommonTipContentActivity::class.java)
            intent.putExtra("mould_id", 2)
            intent.putExtra(
                "content",
                binding.clWorkContent.tvCommonHeadContent.text.toString()
            )
            headEnterContent.launch(intent)
        }
        //职位名称问号点击事件
        binding.llWorkMajor.btQuestion.setOnClickListener {
            val list = ArrayList<QuestionBean>()
            list.add(QuestionBean(title = R.string.position_title1, text = R.string.position_text1))
            list.add(QuestionBean(title = R.string.position_title2, text = R.string.position_text2))
            QuestionDialog.Builder(this).setData(list).setTitle(resources.getString(R.string.work_major)).show()
        }
        //工作内容问号点击事件
        binding.clWorkContent.btContentQuestion.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10038", "0")
            val list = ArrayList<QuestionBean>()
            list.add(QuestionBean(title = R.string.work_title1, text = R.string.work_text1))
            list.add(QuestionBean(title = R.string.work_title2, text = R.string.work_text2))
            list.add(QuestionBean(title = R.string.work_title3, text = R.string.work_text3))
            QuestionDialog.Builder(this).setData(list).setTitle("工作内容").show()
        }
        //点击保存按钮
        binding.btSaveAndDelete.btInformationSave.setOnClickListener {
            saveOrEditInfo(true)
        }
        //点击删除按钮，确认后删除并关闭页面
        binding.btSaveAndDelete.btInformationDelete.setOnClickListener {
            // Runs on confirm. The auto-save task is cancelled first so it cannot fire between
            // removal and closing, and setting isFinish and clearing the text-change flag lets
            // finish() close without the unsaved-changes prompt.
            DeleteDialog(this,"是否删除此条信息？删除后将\n不可恢复"){
                saveTipTask.cancel()
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                this.finish()
            }
        }
        binding.titleBar.setOnTitleBarListener(object: OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                // Goes through the overridden finish(), so the back button in the title bar also
                // triggers the unsaved-changes check.
                this@WorkExperienceActivity.finish()
            }

            override fun onTitleClick(titleBar: View) {}

            override fun onRightClick(titleBar: View) {}
        })
        // Chains the two tip animations: when the in-animation ends, the out-animation starts on
        // the same view.
        saveTipAnimIn.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.internAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        //每两分钟自动保存一次
        timer.schedule(saveTipTask,120000,120000)
    }

    //根据目前选择的项目来填充该页面信息
    private fun initInformation() {
        // -1 marks a new entry, and nothing is prefilled for it.
        position = intent.getIntExtra("position", -1)
        binding.titleBar.title = resources.getString(R.string.mt_work_experience)
        binding.llCompanyName.tvCommonTitle.text = resources.getString(R.string.company_name)
        binding.clWorkType.tvCommonSelectTitle.text = resources.getString(R.string.work_type)
        binding.llWorkMajor.tvCommonTitle.text = resources.getString(R.string.work_major)
        binding.llWorkMajor.btQuestion.visibility = View.VISIBLE
        binding.clEntryWorkTime.tvCommonSelectTitle.text =
            resources.getString(R.string.entry_work_time)
        binding.clLeaveWorkTime.tvCommonSelectTitle.text =
            resources.getString(R.string.resignation_time)
        binding.clWorkContent.tvCommonHeadTitle.text = resources.getString(R.string.work_content)
        binding.clWorkContent.btContentQuestion.visibility = View.VISIBLE

        binding.clWorkType.tvCommonHeadEnter.visibility = View.INVISIBLE

        // For an existing entry, each field is copied from workexperience[position]; the
        // text-change flag is reset afterwards, so finish() only reacts to edits made after this
        // point.
        if (position >= 0) {
            binding.llCompanyName.etCommonContent.setText(
                ShowInformationActivity.resumeBean?.workexperience!![position].company)
            binding.clWorkType.tvCommonSelectContent.text =
                ShowInformationActivity.resumeBean?.workexperience!![position].type
            binding.llWorkMajor.etCommonContent.setText(
                ShowInformationActivity.resumeBean?.workexperience!![position].major)
            binding.clEntryWorkTime.tvCommonSelectContent.text =
                ShowInformationActivity.resumeBean?.workexperience!![position].begin
            binding.clLeaveWorkTime.tvCommonSelectContent.text =
                ShowInformationActivity.resumeBean?.workexperience!![position].end
            binding.clWorkContent.tvCommonHeadContent.text =
                ShowInformationActivity.resumeBean?.workexperience!![position].tips
        }
        //reset the flag of textChange
        ClearEditText.resetTextChange()
    }

    /**
     * Works on a copy of the list because workexperience is replaced as a whole, and it posts the
     * removed index. For an entry never saved (position -1) nothing happens, and isDelete stays
     * false.
     */
    private fun deleteInformation() {
        if (position != -1) {
            isDelete = !isDelete
            val list = ArrayList<ResumeInfoBean.WorkExperienceBean>()
            list.addAll(ShowInformationActivity.resumeBean!!.workexperience)
            // For example, with three entries and position 1, the entries at 0 and 2 remain and
            // become indices 0 and 1.
            list.removeAt(position)
            ShowInformationActivity.resumeBean?.workexperience = list.toList()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * Builds a new bean from the current field values, with company and major trimmed, and appends
     * it to the shared list.
     */
    private fun saveInformation() {
        if (isDelete.not()) {
            val list = ArrayList<ResumeInfoBean.WorkExperienceBean>()
            val bean = ResumeInfoBean.WorkExperienceBean(
                binding.clWorkType.tvCommonSelectContent.text.toString(),
                binding.clEntryWorkTime.tvCommonSelectContent.text.toString(),
                binding.clLeaveWorkTime.tvCommonSelectContent.text.toString(),
                binding.llCompanyName.etCommonContent.text.toString().trim(),
                binding.llWorkMajor.etCommonContent.text.toString().trim(),
                binding.clWorkContent.tvCommonHeadContent.text.toString(),
            )
            // When issave on the showorder entry at index 6 is not yet 1, the existing entries are
            // dropped and the new bean becomes the only one; the flag is then set to 1 for later
            // saves.
            if (ShowInformationActivity.resumeBean!!.showorder[6].issave == 1) {
                list.addAll(ShowInformationActivity.resumeBean!!.workexperience)
            } else {
                ShowInformationActivity.resumeBean!!.showorder[6].issave = 1
            }
            list.add(bean)
            ShowInformationActivity.resumeBean?.workexperience = list.toList()
            // Posts the new entry's index, e.g. 2 after appending to a list of two.
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, list.lastIndex))
        }
    }

    /**
     * Mutates the bean inside the shared list in place instead of replacing the list, so holders
     * of the same list see the change; position must be a valid index.
     */
    private fun editInformation() {
        if (isDelete.not()) {
            val bean = ShowInformationActivity.resumeBean!!.workexperience[position]
            bean.company = binding.llCompanyName.etCommonContent.text.toString()
                .trim()
            bean.major = binding.llWorkMajor.etCommonContent.text
                .toString().trim()
            bean.type = binding.clWorkType.tvCommonSelectContent.text.toString()
            bean.begin = binding.clEntryWorkTime.tvCommonSelectContent.text.toString()
            bean.end = binding.clLeaveWorkTime.tvCommonSelectContent.text.toString()
            bean.tips = binding.clWorkContent.tvCommonHeadContent.text.toString()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * With unsaved text changes, isFinish is cleared and a confirmation dialog appears; confirming
     * sets isFinish, clears the flag and re-enters finish(), which then resets the data via
     * reSetDataJson. With no changes, the activity finishes directly.
     */
    override fun finish() {
        if (ClearEditText.isTextChange) {
            isFinish = false
        }
        if (isFinish) {
            super.finish()
            Utils.reSetDataJson(this, resumeIndex)
        }
        if (ClearEditText.isTextChange) {
            DeleteDialog(this,"信息还未保存，返回将不会\n保存修改内容，是否继续返回?"){
                this.isFinish = true
                ClearEditText.resetTextChange()
                this.finish()
            }
        } else {
            super.finish()
        }
    }

    //clear keyboard
    private fun clearKeyboard() {
        // Hides the keyboard and drops focus before a picker or the editor opens, so it does not
        // cover the dialog.
        hideKeyboard(binding.llCompanyName.etCommonContent)
        this.currentFocus?.clearFocus()
    }

    /**
     * isSave is true for the save button and false for the timer's auto-save. A manual save
     * finishes the activity after storing; an auto-save stays on the page and shows the time tip.
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        // Required fields are checked in screen order, and the first blank one stops the save.
        // Only a manual save shows a toast; an auto-save with a blank field is skipped silently.
        if (binding.llCompanyName.etCommonContent.text.toString().trim() == "") {
            if (isSave)Toast.makeText(this, "公司名称为必填项", Toast.LENGTH_SHORT).show()
            return
        } else if (binding.clWorkType.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave)Toast.makeText(this, "工作类型为必填项", Toast.LENGTH_SHORT).show()
            return
        } else if (binding.llWorkMajor.etCommonContent.text.toString().trim() == "") {
            if (isSave)Toast.makeText(this, "职位名称为必填项", Toast.LENGTH_SHORT).show()
            return
        } else if (binding.clEntryWorkTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave)Toast.makeText(this, "入职时间为必填项", Toast.LENGTH_SHORT).show()
            return
        } else if (binding.clLeaveWorkTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave)Toast.makeText(this, "离职时间为必填项", Toast.LENGTH_SHORT).show()
            return
        }
        // The tip shows the time from Utils.returnHourMinutes and plays the in-animation, whose
        // listener then starts the out-animation.
        if (!isSave){
            runOnUiThread {
                binding.internAutoSaveTip.autoSaveTip.text =
                    Utils.returnHourMinutes(resources)
                binding.internAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimIn)
                binding.internAutoSaveTip.autoSaveTip.visibility = View.VISIBLE
            }
        }
        // After the first save of a new entry, position points at it: a list that grows to three
        // entries gives position 2, so the next call edits that entry.
        if (position == -1) {
            saveInformation()
            position = ShowInformationActivity.resumeBean!!.workexperience.size-1
        } else {
            editInformation()
        }
        // Marks the data as saved, so a later finish() runs reSetDataJson and skips the
        // unsaved-changes prompt.
        isFinish = true
        ClearEditText.resetTextChange()
        if (isSave)this.finish()
    }

    override fun initData() {

    }

    /**
     * Cancelling the task and the timer stops any further auto-save callbacks; purge then drops
     * cancelled tasks from the timer's queue.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
