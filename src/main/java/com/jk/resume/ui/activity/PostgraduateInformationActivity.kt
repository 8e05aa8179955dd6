/*
 * Edits the postgraduate score section of the shared resumeBean, with a total score, four subject
 * name and score pairs, and the target college and major. initData fills the fields either from
 * the bean or with preset subject names. The save button and a two‑minute Timer both go through
 * saveOrEditInfo, which checks the required fields, writes them into the bean and posts
 * INFORMATION_UPDATE with the list position. Delete clears the section and posts the same event.
 * finish() reads the shared ClearEditText change flag to decide whether to ask before discarding
 * edits.
 */
package com.jk.resume.ui.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.activity.ShowInformationActivity.Companion.resumeBean
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog
import java.util.Timer
import java.util.TimerTask

/**
 * 功能描述：研究生成绩
 */
class PostgraduateInformationActivity : BaseActivity() {

    /**
     * Toggled by deleteInformation. While true, saveOrEditInfo still validates and shows the tip
     * but returns before writing, so a later save cannot refill the cleared section.
     */
    private var isDelete = false
    /**
     * Gate read by finish(). It is set true after a successful save or a confirmed delete or
     * discard, and forced false whenever ClearEditText.isTextChange is set.
     */
    var isFinish = false
    /**
     * Index from the "position" extra, sent back in every INFORMATION_UPDATE event so the receiver
     * knows which entry changed.
     */
    private var position = 0
    private val btBack by lazy { findViewById<TitleBar>(R.id.tb_postgraduate_information_title) }
    private val btSave by lazy { findViewById<Button>(R.id.bt_information_save) }
    private val btDelete by lazy { findViewById<Button>(R.id.bt_information_delete) }
    private val allScoreContent by lazy { findViewById<EditText>(R.id.et_all_score_content) }
    private val subjectOneLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_subject_one) }
    private val subjectTwoLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_subject_two) }
    private val subjectThreeLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_subject_three) }
    private val subjectFourLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_subject_four) }
    private val collegeLayout by lazy { findViewById<LinearLayout>(R.id.ll_apply_for_college) }
    private val majorLayout by lazy { findViewById<LinearLayout>(R.id.ll_apply_for_major) }
    private val autoSaveLayout by lazy { findViewById<LinearLayout>(R.id.post_auto_save_tip) }
    /**
     * The tip text inside the auto-save banner; both save-tip animations play on this view.
     */
    private val saveTipContent by lazy { autoSaveLayout?.findViewById<TextView>(R.id.auto_save_tip) }
    /**
     * Its end listener, set in initView, starts saveTipAnimOut on the same view, so one auto-save
     * plays the in animation and then the out animation.
     */
    private val saveTipAnimIn by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_in)
    }
    private val saveTipAnimOut by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_out)
    }
    /**
     * A single Timer for the whole activity; onDestroy cancels it together with saveTipTask.
     */
    private val timer = Timer()
    /**
     * The "dataId" extra, defaulting to 1. It is passed to Utils.reSetDataJson only when finish()
     * closes with isFinish true.
     */
    private val resumeIndex by lazy { intent.getIntExtra("dataId", 1) }

    /**
     * Fires on the Timer's background thread and saves on the UI thread. Auto-save is skipped
     * while the activity is in the background.
     */
    private val saveTipTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_postgraduate_information
    }

    /**
     * Wires the buttons and starts the auto-save schedule.
     */
    override fun initView() {
        btSave?.setOnClickListener {
            saveOrEditInfo(true)
        }
        btDelete?.setOnClickListener {
            // The lambda cancels the auto-save task first so no save can run on the cleared data.
            // It then deletes, sets isFinish and resets the change flag so that finish() closes
            // without the unsaved-changes prompt.
            DeleteDialog(this,
                "是否删除此条信息？删除后将\n不可恢复"
            ) {
                saveTipTask.cancel()
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }
        // The back arrow goes through the overridden finish(), so pending edits still trigger the
        // confirmation dialog.
        btBack?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onRightClick(view: View) {}

            override fun onTitleClick(view: View) {}
        })
        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                saveTipContent!!.startAnimation(saveTipAnimOut)
            }
        })
        // The first run is after 120000 ms and it repeats every 120000 ms. A TimerTask can be
        // scheduled only once, so this call must not run twice for the same task.
        timer.schedule(saveTipTask,2*60_000L,2*60_000L)
    }

    override fun initData() {
        initInformation()
    }

    /**
     * The college, major and subject rows reuse shared sub-layouts, so their titles are set here.
     * isSave == 1 means the section already exists and its values are loaded from the bean. Any
     * other value presets the four subject names and leaves the scores empty.
     */
    private fun initInformation() {
        // Hides the divider inside the major row.
        lineInterval?.visibility = View.INVISIBLE
        tvMajorTitle?.text = resources.getString(R.string.apply_major)
        tvCollegeTitle?.text = resources.getString(R.string.apply_collage)
        tvSubjectTitle1?.text = resources.getString(R.string.subject_one_name)
        tvSubjectTitle2?.text = resources.getString(R.string.subject_two_name)
        tvSubjectTitle3?.text = resources.getString(R.string.subject_three_name)
        tvSubjectTitle4?.text = resources.getString(R.string.subject_four_name)
        val isSave = intent.getIntExtra("isSave", 0)
        position = intent.getIntExtra("position", 0)
        if (isSave == 1) {
            etMajor?.setText(
                resumeBean?.ostgraduate?.major)
            etCollege?.setText(
                resumeBean?.ostgraduate?.school)
            // subjectScore5 holds the total score. It is shown in the total field, and the Int is
            // turned into text, for example 380 becomes "380".
            allScoreContent?.setText(
                resumeBean?.ostgraduate?.subjectScore5.toString())
            etSubjectName1?.setText(
                resumeBean?.ostgraduate?.subjectName1)
            etSubjectScore1?.setText(
                resumeBean?.ostgraduate!!.subjectScore1.toString())
            etSubjectName2?.setText(
                resumeBean?.ostgraduate?.subjectName2)
            etSubjectScore2?.setText(
                resumeBean?.ostgraduate!!.subjectScore2.toString())
            etSubjectName3?.setText(
                resumeBean?.ostgraduate?.subjectName3)
            etSubjectScore3?.setText(
                resumeBean?.ostgraduate!!.subjectScore3.toString())
            etSubjectName4?.setText(
                resumeBean?.ostgraduate?.subjectName4)
            etSubjectScore4?.setText(
                resumeBean?.ostgraduate!!.subjectScore4.toString())
        } else {
            etSubjectName1?.setText("政治")
            etSubjectName2?.setText("英语")
            etSubjectName3?.setText("数学")
            etSubjectName4?.setText("专业")
        }
        // Clears the shared change flag after the fields are filled, so whatever it holds after
        // these setText calls does not count as an unsaved edit in finish().
        ClearEditText.resetTextChange()
    }

    /**
     * Marks entry 4 of showorder as unsaved and blanks only major and school. The subject names
     * and scores stay in the bean and are overwritten by the next save.
     */
    private fun deleteInformation() {
        isDelete = !isDelete
        resumeBean?.showorder!![4].issave = 0
        resumeBean?.ostgraduate?.major = ""
        resumeBean?.ostgraduate?.school = ""
        EventBusUtils.post(
            EventMessage(
                EventbusCode.INFORMATION_UPDATE, position
            )
        )
    }

    /**
     * Trace with pending edits: isFinish is forced false and the dialog opens. Its lambda sets
     * isFinish, clears the flag and calls finish() again, which then takes the isFinish branch,
     * closes the activity and calls reSetDataJson. With no pending edits and isFinish false, only
     * super.finish() runs.
     */
    override fun finish() {
        if (ClearEditText.isTextChange) isFinish = false
        if (isFinish) {
            super.finish()
            Utils.reSetDataJson(this, resumeIndex)
        }
        if (ClearEditText.isTextChange) {
            DeleteDialog(this,
                "信息还未保存，返回将不会\n保存修改内容，是否继续返回?"
            ) {
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        } else super.finish()
    }

    /**
     * isSave is true for the button and false for the timer. Fields are checked in order: the
     * total, then name and score for subjects 1 to 4. The first empty one stops the method, with a
     * toast only on a manual save. College and major are not required.
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        if (allScoreContent?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "总成绩为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etSubjectName1?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "科目一名称为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etSubjectScore1?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "科目一成绩为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etSubjectName2?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "科目二名称为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etSubjectScore2?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "科目二成绩为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etSubjectName3?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "科目三名称为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etSubjectScore3?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "科目三成绩为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etSubjectName4?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "科目四名称为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etSubjectScore4?.text!!.isEmpty()) {
            if (isSave){
                Toast.makeText(this, "科目四成绩为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Only auto-saves show the banner, with the current time from Utils.returnHourMinutes.
        // From the timer this code already runs on the UI thread, so runOnUiThread executes the
        // block at once.
        if (!isSave){
            runOnUiThread {
                saveTipContent!!.text = Utils.returnHourMinutes(resources)
                saveTipContent!!.startAnimation(saveTipAnimIn)
                saveTipContent!!.visibility = View.VISIBLE
            }
        }
        if (isDelete) {
            return
        }
        // Index 4 is the same showorder entry that deleteInformation sets to 0.
        resumeBean?.showorder!![4].issave = 1
        resumeBean?.ostgraduate?.subjectName1 = etSubjectName1!!.text.toString().trim()
        resumeBean?.ostgraduate?.subjectName2 = etSubjectName2!!.text.toString().trim()
        resumeBean?.ostgraduate?.subjectName3 = etSubjectName3!!.text.toString().trim()
        resumeBean?.ostgraduate?.subjectName4 = etSubjectName4!!.text.toString().trim()
        // The text is trimmed before parsing, so " 85 " gives 85. Text that is not a plain
        // integer, such as "85.5", makes toInt() throw NumberFormatException.
        resumeBean?.ostgraduate?.subjectScore1 =
            etSubjectScore1!!.text.toString().trim().toInt()
        resumeBean?.ostgraduate?.subjectScore2 =
            etSubjectScore2!!.text.toString().trim().toInt()
        resumeBean?.ostgraduate?.subjectScore3 =
            etSubjectScore3!!.text.toString().trim().toInt()
        resumeBean?.ostgraduate?.subjectScore4 =
            etSubjectScore4!!.text.toString().trim().toInt()
        resumeBean?.ostgraduate?.subjectScore5 =
            allScoreContent?.text.toString().trim().toInt()
        resumeBean?.ostgraduate?.school = etCollege?.text.toString().trim()
        resumeBean?.ostgraduate?.major = etMajor?.text.toString().trim()
        // Clearing the flag and setting isFinish let the following finish() close without a prompt
        // and call reSetDataJson.
        ClearEditText.resetTextChange()
        isFinish = true
        EventBusUtils.post(
            EventMessage(
                EventbusCode.INFORMATION_UPDATE, position
            )
        )
        // Only a manual save closes the screen. An auto-save leaves the user editing.
        if (isSave) finish()
    }

    /**
     * Each row layout reuses the same child ids, so the parent layout looked up decides which
     * field is returned.
     */
    private val lineInterval by lazy { majorLayout?.findViewById<View>(R.id.line_interval) }
    private val tvMajorTitle by lazy { majorLayout?.findViewById<TextView>(R.id.tv_common_title) }
    private val tvCollegeTitle by lazy { collegeLayout?.findViewById<TextView>(R.id.tv_common_title) }
    private val tvSubjectTitle1 by lazy { subjectOneLayout?.findViewById<TextView>(R.id.tv_subject_name) }
    private val tvSubjectTitle2 by lazy { subjectTwoLayout?.findViewById<TextView>(R.id.tv_subject_name) }
    private val tvSubjectTitle3 by lazy { subjectThreeLayout?.findViewById<TextView>(R.id.tv_subject_name) }
    private val tvSubjectTitle4 by lazy { subjectFourLayout?.findViewById<TextView>(R.id.tv_subject_name) }
    private val etMajor by lazy { majorLayout?.findViewById<ClearEditText>(R.id.et_common_content) }
    private val etCollege by lazy { collegeLayout?.findViewById<ClearEditText>(R.id.et_common_content) }
    private val etSubjectName1 by lazy { subjectOneLayout?.findViewById<ClearEditText>(R.id.et_subject_content) }
    private val etSubjectScore1 by lazy { subjectOneLayout?.findViewById<ClearEditText>(R.id.et_score_content) }
    private val etSubjectName2 by lazy { subjectTwoLayout?.findViewById<ClearEditText>(R.id.et_subject_content) }
    private val etSubjectScore2 by lazy { subjectTwoLayout?.findViewById<ClearEditText>(R.id.et_score_content) }
    private val etSubjectName3 by lazy { subjectThreeLayout?.findViewById<ClearEditText>(R.id.et_subject_content) }
    private val etSubjectScore3 by lazy { subjectThreeLayout?.findViewById<ClearEditText>(R.id.et_score_content) }
    private val etSubjectName4 by lazy { subjectFourLayout?.findViewById<ClearEditText>(R.id.et_subject_content) }
    private val etSubjectScore4 by lazy { subjectFourLayout?.findViewById<ClearEditText>(R.id.et_score_content) }

    /**
     * Cancels the task and the timer so no auto-save fires after destroy. purge drops the
     * cancelled tasks from the timer's queue.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }

}
