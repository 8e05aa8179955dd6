/*
 * Lets the user add or edit one practice-experience entry inside the resume held in
 * ShowInformationActivity.resumeBean, filling its fields from text boxes, wheel pickers, typed-in
 * dialogs and a separate content-editing screen. The "position" extra picks the mode: -1 appends a
 * new entry, and any other value edits that index in place. saveOrEditInfo checks the required
 * fields, then calls saveInformation or editInformation, and each of these posts
 * MULTIPLEDATA_UPDATE on the event bus. A Timer runs the same path in the background without any
 * toasts. finish reads ClearEditText's shared change flag together with isFinish to decide whether
 * to close at once, call Utils.reSetDataJson, or ask the user before leaving.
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
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.R
import com.jk.resume.Content
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityWorkExperienceBinding
import com.jk.resume.dialog.HeadEnterDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog
import java.util.Timer
import java.util.TimerTask

class InternExperienceActivity : BaseActivity() {
    /**
     * The view is built lazily from the generated binding and becomes the content view in
     * initView, so every view lookup goes through this one instance.
     */
    internal val binding: ActivityWorkExperienceBinding by lazy {
        ActivityWorkExperienceBinding.inflate(layoutInflater)
    }
    /**
     * Paired with saveTipAnimOut through the listener set in initView, so the auto-save tip plays
     * the in animation and then the out animation.
     */
    private val saveTipAnimIn: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.save_tip_in
        )
    }
    private val saveTipAnimOut: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.save_tip_out
        )
    }
    /**
     * Set to true after a successful save or delete; finish only takes its Utils.reSetDataJson
     * branch while this is true and no unsaved text change is pending.
     */
    var isFinish: Boolean = false
    /**
     * Index of the entry in practiceexperience, or -1 while adding; after the first save it
     * becomes the new entry's index, so later saves edit that entry instead of appending again.
     */
    private var position = 0
    /**
     * Flipped by deleteInformation; while it is true, saveInformation and editInformation do
     * nothing, so an auto-save that fires late cannot write the removed entry back.
     */
    private var isDelete = false
    /**
     * Falls back to 1 when the extra is missing; it is only passed to Utils.reSetDataJson in
     * finish.
     */
    private val resumeIndex by lazy {
        intent.getIntExtra("dataId", 1)
    }
    /**
     * One background thread runs saveTipTask; onDestroy cancels it.
     */
    private val timer = Timer()
    /**
     * Fires on the Timer's own thread and saves on the main thread. The screen must be in the
     * foreground, and the auto-save passes false so that failed checks stay silent.
     */
    private val saveTipTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (!isBackground) {
                saveOrEditInfo(false)
            }
        }
    }
    /**
     * Receives the edited work-content text back from CommonTipContentActivity and shows it in the
     * content row.
     */
    private val headEnterContent: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The !! throws if RESULT_OK comes back without data.
            val content = result.data!!.getStringExtra("enter_content")
            binding.clWorkContent.tvCommonHeadContent.text = content
        }
    }

    /**
     * Returns 0 because initView sets the content from the binding instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setContentView(binding.root)
        initInformation()
        binding.clWorkType.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = OptionPicker(this)
            picker.setOnOptionPickedListener { _, item ->
                binding.clWorkType.tvCommonSelectContent.text = picker.wheelView.formatItem(item)
            }
            // The work type can only be one of Content.workTypeList, because this row's
            // manual-entry button is hidden in initInformation.
            picker.setData(Content.workTypeList)
            picker.getTitleView().text = resources.getString(R.string.work_type)
            picker.getTitleView().textSize = 16f
            picker.getOkView().textSize = 16f
            picker.getCancelView().textSize = 16f
            picker.show()
        }
        binding.clEntryWorkTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            // year and month only
            wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            // Allows dates from 1980-01-01 up to today, with today as the default, so a future
            // month cannot be picked.
            wheelLayout.setRange(DateEntity.target(1980, 1, 1), DateEntity.today(), DateEntity.today())
            // Stores the date as "year.month" with no zero padding; for example, 2021 and 3 give
            // "2021.3". The day is ignored.
            picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
                binding.clEntryWorkTime.tvCommonSelectContent.text = "$year.$month"
            }
            picker.getTitleView().text = resources.getString(R.string.entry_work_time)
            picker.getTitleView().textSize = 16f
            picker.getOkView().textSize = 16f
            picker.getCancelView().textSize = 16f
            wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
        binding.clLeaveWorkTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            // year and month only
            wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            wheelLayout.setRange(DateEntity.target(1980, 1, 1), DateEntity.today(), DateEntity.today())
            picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
                binding.clLeaveWorkTime.tvCommonSelectContent.text = "$year.$month"
            }
            picker.getTitleView().text = resources.getString(R.string.resignation_time)
            picker.getTitleView().textSize = 16f
            picker.getOkView().textSize = 16f
            picker.getCancelView().textSize = 16f
            wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
        // Text typed into the dialog is copied as it is, with no format check here. It only has to
        // be non-blank to pass saveOrEditInfo.
        binding.clEntryWorkTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this).setTitle(resources.getString(R.string.entry_work_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clEntryWorkTime.tvCommonSelectContent.text = content
                    }
                }).show()
        }
        binding.clLeaveWorkTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this).setTitle(resources.getString(R.string.resignation_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clLeaveWorkTime.tvCommonSelectContent.text = content
                    }
                }).show()
        }
        binding.clWorkContent.tvCommonHeadContent.setOnClickListener {
            clearKeyboard()
            val intent = Intent(this, CommonTipContentActivity::class.java)
            intent.putExtra("mould_id", 5)
            // Sends the current text so the editor opens with it; the edited result comes back
            // through headEnterContent.
            intent.putExtra("content", binding.clWorkContent.tvCommonHeadContent.text.toString())
            headEnterContent.launch(intent)
        }
        binding.btSaveAndDelete.btInformationSave.setOnClickListener {
            saveOrEditInfo(true)
        }
        // On confirm, the timer task is cancelled before the removal so it cannot save again.
        // isFinish and the cleared change flag then make finish close without the unsaved-changes
        // prompt.
        binding.btSaveAndDelete.btInformationDelete.setOnClickListener {
            DeleteDialog(this, "是否删除此条信息？删除后将\n不可恢复"
            ) {
                saveTipTask.cancel()
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                // Goes through the overridden finish, so unsaved edits still raise the confirm
                // dialog.
                finish()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onTitleClick(view: View?) {
            }

        })

        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.internAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        // auto-save every two minutes
        timer.schedule(saveTipTask, 120000L, 120000L)
    }

    override fun initData() {
    }


    private fun initInformation() {
        // A missing extra gives -1, which means add mode.
        position = intent.getIntExtra("position", -1)
        binding.titleBar.setTitle(resources.getString(R.string.mt_intern_experience))
        binding.llCompanyName.tvCommonTitle.text = resources.getString(R.string.company_name)
        binding.clWorkType.tvCommonSelectTitle.text = resources.getString(R.string.work_type)
        binding.llWorkMajor.tvCommonTitle.text = resources.getString(R.string.work_major)
        binding.clEntryWorkTime.tvCommonSelectTitle.text = resources.getString(R.string.entry_work_time)
        binding.clLeaveWorkTime.tvCommonSelectTitle.text = resources.getString(R.string.resignation_time)
        binding.clWorkContent.tvCommonHeadTitle.text = resources.getString(R.string.work_content)
        binding.clWorkType.tvCommonHeadEnter.visibility = View.INVISIBLE
        // Edit mode needs resumeBean and its practiceexperience list to be non-null and to contain
        // position; otherwise the !! or the index access throws.
        if (position >= 0) {
            binding.llCompanyName.etCommonContent.setText(ShowInformationActivity.resumeBean!!.practiceexperience!![position].school)
            binding.clWorkType.tvCommonSelectContent.text = ShowInformationActivity.resumeBean!!.practiceexperience!![position].type
            binding.llWorkMajor.etCommonContent.setText(ShowInformationActivity.resumeBean!!.practiceexperience!![position].major)
            binding.clEntryWorkTime.tvCommonSelectContent.text = ShowInformationActivity.resumeBean!!.practiceexperience!![position].begin
            binding.clLeaveWorkTime.tvCommonSelectContent.text = ShowInformationActivity.resumeBean!!.practiceexperience!![position].end
            binding.clWorkContent.tvCommonHeadContent.text = ShowInformationActivity.resumeBean!!.practiceexperience!![position].tips
        }
        // Prefilled values start with the shared change flag cleared, so an untouched screen
        // closes without a prompt.
        ClearEditText.resetTextChange()
    }

    /**
     * Does nothing in add mode. Otherwise it copies the list, removes the entry at position,
     * stores the shorter list and posts the removed index.
     */
    private fun deleteInformation() {
        if (position != -1) {
            isDelete = !isDelete
            val practice = mutableListOf<ResumeInfoBean.PracticeExperienceBean>()
            practice.addAll(ShowInformationActivity.resumeBean?.practiceexperience!!)
            practice.removeAt(position)
            ShowInformationActivity.resumeBean?.let {
                it.practiceexperience = practice.toList()
            }
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * When showorder[12].issave is 1, the existing entries are copied first. Otherwise that flag
     * is set to 1 and the list starts empty, and a null showorder also starts empty. With two
     * stored entries and the flag at 1, the new list holds three and the event carries index 2.
     */
    private fun saveInformation() {
        if (!isDelete) {
            val practiceexperience = mutableListOf<ResumeInfoBean.PracticeExperienceBean>()
            val school = binding.llCompanyName.etCommonContent.text.toString().trim()
            val major = binding.llWorkMajor.etCommonContent.text.toString().trim()
            val type = binding.clWorkType.tvCommonSelectContent.text.toString()
            val begin = binding.clEntryWorkTime.tvCommonSelectContent.text.toString()
            val end = binding.clLeaveWorkTime.tvCommonSelectContent.text.toString()
            val tips = binding.clWorkContent.tvCommonHeadContent.text.toString()
            // The argument order is type, begin, end, school, major, tips. The company name goes
            // into school and the position name into major, matching how initInformation reads
            // them back.
            val bean = ResumeInfoBean.PracticeExperienceBean(type, begin, end, school, major, tips)
            val showorder = ShowInformationActivity.resumeBean?.showorder
            if (showorder != null) {
                if (showorder[12].issave == 1) {
                    practiceexperience.addAll(ShowInformationActivity.resumeBean!!.practiceexperience!!)
                } else {
                    showorder[12].issave = 1
                }
            }
            practiceexperience.add(bean)
            ShowInformationActivity.resumeBean!!.practiceexperience = practiceexperience.toList()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, practiceexperience.lastIndex))
        }
    }

    /**
     * Changes the bean at position in place instead of building a new list, then posts that index.
     * The list must already hold position.
     */
    private fun editInformation() {
        if (!isDelete) {
            ShowInformationActivity.resumeBean?.practiceexperience!![position].school = binding.llCompanyName.etCommonContent.text.toString().trim()
            ShowInformationActivity.resumeBean?.practiceexperience!![position].major = binding.llWorkMajor.etCommonContent.text.toString().trim()
            ShowInformationActivity.resumeBean?.practiceexperience!![position].type = binding.clWorkType.tvCommonSelectContent.text.toString()
            ShowInformationActivity.resumeBean?.practiceexperience!![position].begin = binding.clEntryWorkTime.tvCommonSelectContent.text.toString()
            ShowInformationActivity.resumeBean?.practiceexperience!![position].end = binding.clLeaveWorkTime.tvCommonSelectContent.text.toString()
            ShowInformationActivity.resumeBean?.practiceexperience!![position].tips = binding.clWorkContent.tvCommonHeadContent.text.toString()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * With no pending change and isFinish true, it calls super.finish and Utils.reSetDataJson,
     * then super.finish in the else branch. With no change and isFinish false, only super.finish
     * runs. With a change, it shows the dialog, and confirming sets isFinish, clears the flag and
     * re-enters.
     */
    override fun finish() {
        if (ClearEditText.isTextChange) isFinish = false
        if (isFinish) {
            super.finish()
            Utils.reSetDataJson(this, resumeIndex)
        }
        if (ClearEditText.isTextChange) {
            DeleteDialog(this, "信息还未保存，返回将不会\n保存修改内容，是否继续返回?"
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
     * Hides the keyboard through the company-name field and drops focus before a picker, dialog or
     * editor screen opens.
     */
    private fun clearKeyboard() {
        hideKeyboard(binding.llCompanyName.etCommonContent)
        currentFocus?.clearFocus()
    }


    /**
     * Checks five fields in a fixed order and stops at the first blank one. A manual save shows a
     * toast for it, and the timer's call returns silently.
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        if (binding.llCompanyName.etCommonContent.text.toString().trim() == "") {
            if (isSave) Toast.makeText(this, "公司名称为必填项", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.clWorkType.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) Toast.makeText(this, "工作类型为必填项", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.llWorkMajor.etCommonContent.text.toString().trim() == "") {
            if (isSave) Toast.makeText(this, "职位名称为必填项", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.clEntryWorkTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) Toast.makeText(this, "入职时间为必填项", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.clLeaveWorkTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) Toast.makeText(this, "离职时间为必填项", Toast.LENGTH_SHORT).show()
            return
        }
        // Only auto-save shows the time tip.
        if (!isSave) {
            // The tip text comes from Utils.returnHourMinutes; the view is made visible while the
            // in animation starts.
            runOnUiThread {
                binding.internAutoSaveTip.autoSaveTip.setText(Utils.returnHourMinutes(resources))
                binding.internAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimIn)
                binding.internAutoSaveTip.autoSaveTip.visibility = View.VISIBLE
            }
        }
        when (position) {
            -1 -> {
                saveInformation()
                // After an append of a third entry, the size is 3, so position becomes 2 and the
                // next save edits that entry.
                position = ShowInformationActivity.resumeBean!!.practiceexperience!!.size - 1
            }
            else -> {
                editInformation()
            }
        }
        // Marking the screen finished and clearing the change flag here lets finish close without
        // a prompt. Only a manual save closes at once; an auto-save leaves the screen open.
        isFinish = true
        ClearEditText.resetTextChange()
        if (isSave) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the task and timer so no save runs after the activity is gone; purge drops the
        // cancelled task from the timer's queue.
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }

}
