/*
 * Edits one education entry of the resume held in ShowInformationActivity.resumeBean: the
 * "position" extra selects an existing entry, which initInformation prefills, or -1 for a new one.
 * Fields are filled by typing, by wheel pickers, by HeadEnterDialog, or by text returned from
 * CommonTipContentActivity. saveOrEditInfo checks five required fields, then either appends
 * through saveInformation or updates in place through editInformation, and posts
 * MULTIPLEDATA_UPDATE with the affected index. A Timer runs the same path silently every two
 * minutes and shows a timestamp tip. finish() reads ClearEditText.isTextChange and isFinish to
 * decide between closing at once and asking for confirmation first.
 */
package com.jk.resume.ui.activity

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
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.GoodsCategoryBean
import com.jk.resume.bean.QuestionBean
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityEducationBgBinding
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

class EducationBgActivity : BaseActivity() {

    /**
     * -1 means the entry is not yet in the list. saveOrEditInfo moves it to the appended index,
     * and deleteInformation removes the entry at this index.
     */
    private var position = 0     // 模块列表 position
    /**
     * Flipped by deleteInformation. While it is true, saveInformation and editInformation write
     * nothing.
     */
    private var isDelete = false  //判断是否做了删除操作
    /**
     * Set true after a successful save or a confirmed delete. finish() forces it back to false
     * whenever ClearEditText still reports pending changes.
     */
    var isFinish = false        //判断是否可以直接关闭页面

    private val binding: ActivityEducationBgBinding by lazy {
        ActivityEducationBgBinding.inflate(
            layoutInflater
        )
    }


    /**
     * Options for the level picker. The picker writes the item's formatted text into the level
     * field, and that text, not the numeric id, is what gets saved.
     */
    private val highestEducationMustEnterList = arrayListOf(
        GoodsCategoryBean(1, "\u521d\u4e2d\u53ca\u4ee5\u4e0b"),
        GoodsCategoryBean(2, "\u9ad8\u4e2d"),
        GoodsCategoryBean(3, "\u4e2d\u4e13"),
        GoodsCategoryBean(4, "\u5927\u4e13"),
        GoodsCategoryBean(5, "\u672c\u79d1"),
        GoodsCategoryBean(6, "\u7855\u58eb"),
        GoodsCategoryBean(7, "\u535a\u58eb"),
        GoodsCategoryBean(8, "\u535a\u58eb\u540e")
    )

    /**
     * The in-animation's end listener, set in initView, starts the out-animation, so each autosave
     * shows the tip and then hides it again.
     */
    private val saveTipAnimIn by lazy { AnimationUtils.loadAnimation(this, R.anim.save_tip_in) }
    private val saveTipAnimOut by lazy { AnimationUtils.loadAnimation(this, R.anim.save_tip_out) }

    /**
     * Falls back to 1 when "dataId" is absent. It is passed to Utils.reSetDataJson when finish()
     * closes after a save.
     */
    private val resumeIndex: Int by lazy { intent.getIntExtra("dataId", 1) }
    private val timer = Timer()
    /**
     * Fires on the Timer's own thread every two minutes and saves on the UI thread. It autosaves
     * only while the page is in the foreground, and it saves silently with no toast.
     */
    private val saveTipTask = object : TimerTask() {
        // runOnUiThread moves the work off the Timer thread, because views may only be touched on
        // the main thread.
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }

    override fun initView() {
        setContentView(binding.root)

        // Runs before any listener is wired and before the timer is scheduled, so the first
        // autosave sees the prefilled fields.
        initInformation()

        binding.clEducationLevel.tvCommonSelectContent.setOnClickListener {
            // Hides the soft keyboard and drops focus so the picker is not covered by the input
            // method.
            clearKeyboard()
            val picker = OptionPicker(this)
            picker.setOnOptionPickedListener { _, item ->
                binding.clEducationLevel.tvCommonSelectContent.text = picker.wheelView.formatItem(item)
            }
            picker.setData(highestEducationMustEnterList)
            picker.titleView.text = resources.getString(R.string.education_level)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            picker.show()
        }

        binding.clEntrySchoolTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            // Year-month mode, limited to 1980-01 through 2026-12, with today as the initial
            // selection.
            wheelLayout.setDateMode(DateMode.YEAR_MONTH) // 年月模式
            wheelLayout.setDateFormatter(UnitDateFormatter())
            wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.target(2026, 12, 1),
                DateEntity.today()
            )
            // The day is ignored and the month is not zero-padded, so picking 2019 and 9 stores
            // "2019.9".
            picker.setOnDatePickedListener { year, month, day -> // 回调仍然返回day，但不使用
                binding.clEntrySchoolTime.tvCommonSelectContent.text = "${year}.${month}"
            }
            picker.titleView.text = resources.getString(R.string.enter_school_time)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }

        binding.clLeaveSchoolTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            // Same picker setup as the entry time, but it writes into the leave-time field.
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setDateMode(DateMode.YEAR_MONTH) // 年月模式
            wheelLayout.setDateFormatter(UnitDateFormatter())
            wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.target(2026, 12, 1),
                DateEntity.today()
            )
            picker.setOnDatePickedListener { year, month, day -> // 回调仍然返回day，但不使用
                binding.clLeaveSchoolTime.tvCommonSelectContent.text = "${year}.${month}"
            }
            picker.titleView.text = resources.getString(R.string.end_time)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }

        // 上方输入弹窗
        binding.clEntrySchoolTime.tvCommonHeadEnter.setOnClickListener {
            // The confirmed text is written as-is, so it skips the picker's range and the
            // "year.month" shape.
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.enter_school_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clEntrySchoolTime.tvCommonSelectContent.text = content
                    }
                })
                .show()
        }

        // 上方输入弹窗
        binding.clLeaveSchoolTime.tvCommonHeadEnter.setOnClickListener {
            // Same free-text path as above, but for the leave-time field.
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.end_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clLeaveSchoolTime.tvCommonSelectContent.text = content
                    }
                })
                .show()
        }

        // Sends mould_id 1 and the current text. The edited result comes back through
        // contentLauncher.
        binding.clSchoolExperience.tvCommonHeadContent.setOnClickListener {
            clearKeyboard()
            val intent = Intent(this, CommonTipContentActivity::class.java)
            intent.putExtra("mould_id", 1)
            intent.putExtra("content", binding.clSchoolExperience.tvCommonHeadContent.text.toString())
            contentLauncher.launch(intent)
        }

        // isSave true means a missing field shows a toast, and a successful save closes the page.
        binding.btEducationBgSave.btInformationSave.setOnClickListener { saveOrEditInfo(true) }

        binding.btEducationBgSave.btInformationDelete.setOnClickListener {
            // Confirmed delete. The autosave task is cancelled first so a later tick cannot write
            // the removed entry back. isFinish is set and the change flag cleared so the finish()
            // call closes without the unsaved-changes dialog.
            DeleteDialog(this, "\u662f\u5426\u5220\u9664\u6b64\u6761\u4fe1\u606f\uff1f\u5220\u9664\u540e\u5c06\n\u4e0d\u53ef\u6062\u590d"){
                saveTipTask.cancel()
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }

        binding.llSchoolName.btQuestion.setOnClickListener {
            // Logs click event "10038" before showing three title/text help pairs for the school
            // name.
            StatisticsUtils.getInstance(this).onClickStatistics("10038", "0")
            val list = ArrayList<QuestionBean>()
            list.add(QuestionBean(R.string.school_title1, R.string.school_text1))
            list.add(QuestionBean(R.string.school_title2, R.string.school_text2))
            list.add(QuestionBean(R.string.school_title3, R.string.school_text3))
            QuestionDialog.Builder(this)
                .setData(list)
                .setTitle(resources.getString(R.string.school_name)).show()
        }

        binding.tbEducationBg.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onTitleClick(titleBar: View?) {}

            override fun onRightClick(titleBar: View?) {}

            override fun onLeftClick(titleBar: View?) {
                // The back arrow goes through the overridden finish(), so the unsaved-changes
                // check applies here too.
                finish()
            }
        })

        // 进入动画结束之后播放移出动画
        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                binding.edubgAutoTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(p0: Animation?) {}

        })

        // The first run comes 120000 ms after setup, then every 120000 ms.
        timer.schedule(saveTipTask, 120000, 120000)
    }

    override fun initData() {
    }

    /**
     * 初始化信息
     */
    private fun initInformation() {
        // A missing extra gives -1, which means a new entry with nothing prefilled.
        position = intent.getIntExtra("position", -1)

        binding.llSchoolName.tvCommonTitle.text = resources.getString(R.string.school_name)
        binding.llSchoolName.btQuestion.visibility = View.VISIBLE
        binding.clEducationLevel.tvCommonSelectTitle.text = resources.getString(R.string.education_level)
        binding.llEducationMajor.tvCommonTitle.text = resources.getString(R.string.education_major)
        binding.clEntrySchoolTime.tvCommonSelectTitle.text = resources.getString(R.string.enter_school_time)
        binding.clLeaveSchoolTime.tvCommonSelectTitle.text = resources.getString(R.string.end_time)
        binding.clSchoolExperience.tvCommonHeadTitle.text = resources.getString(R.string.content_at_school)
        // INVISIBLE hides the free-entry button for level but keeps its space, so the row layout
        // matches the date rows.
        binding.clEducationLevel.tvCommonHeadEnter.visibility = View.INVISIBLE
        if (position >= 0) {
            // Copies all six fields from the entry at position. The null-safe chain leaves a field
            // empty if resumeBean or education is null.
            binding.llSchoolName.etCommonContent.setText(ShowInformationActivity.resumeBean?.education?.get(position)?.school)
            binding.clEducationLevel.tvCommonSelectContent.text = ShowInformationActivity.resumeBean?.education?.get(position)?.level
            binding.llEducationMajor.etCommonContent.setText(ShowInformationActivity.resumeBean?.education?.get(position)?.major)
            binding.clEntrySchoolTime.tvCommonSelectContent.text = ShowInformationActivity.resumeBean?.education?.get(position)?.begin
            binding.clLeaveSchoolTime.tvCommonSelectContent.text = ShowInformationActivity.resumeBean?.education?.get(position)?.end
            binding.clSchoolExperience.tvCommonHeadContent.text = ShowInformationActivity.resumeBean?.education?.get(position)?.tips
        }
        // Clears the change flag after prefilling, so loaded values do not count as unsaved edits
        // when the user goes back.
        ClearEditText.resetTextChange()
    }

    /**
     * 删除信息
     */
    private fun deleteInformation() {
        // Only runs for an existing entry. For example, with three entries and position 1, a
        // two-entry list is stored and index 1 is posted.
        if (this.position != -1) {
            isDelete = !isDelete
            // Builds a new list and reassigns it rather than changing the existing list in place.
            val list = ArrayList<ResumeInfoBean.EducationBean>()
            list.addAll(ShowInformationActivity.resumeBean?.education!!)
            list.removeAt(position)
            ShowInformationActivity.resumeBean?.education = list

            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * 保存信息
     */
    private fun saveInformation() {
        // Builds the bean from the current fields. Only school and major are trimmed; the picker
        // texts are taken verbatim.
        if (!isDelete) {
            val list = ArrayList<ResumeInfoBean.EducationBean>()
            val school = binding.llSchoolName.etCommonContent.text.toString().trim()
            val major = binding.llEducationMajor.etCommonContent.text.toString().trim()
            val level = binding.clEducationLevel.tvCommonSelectContent.text.toString()
            val begin = binding.clEntrySchoolTime.tvCommonSelectContent.text.toString()
            val end = binding.clLeaveSchoolTime.tvCommonSelectContent.text.toString()
            val experience = binding.clSchoolExperience.tvCommonHeadContent.text.toString()
            val educationBean =
                ResumeInfoBean.EducationBean(
                    level,
                    begin,
                    end,
                    school,
                    major,
                    experience
                )
            // showorder[5].issave acts as the flag for the education section. If it is 1, the
            // existing entries are kept and the new one is appended. If it is 0, it is set to 1
            // and the list starts empty, so the new entry becomes the only one. Example: issave 1
            // with two stored entries gives three entries and posts index 2.
            ShowInformationActivity.resumeBean?.showorder?.let { showorder ->
                if (showorder[5].issave == 1) {
                    list.addAll(ShowInformationActivity.resumeBean?.education!!)
                } else {
                    showorder[5].issave = 1
                }
            }
            list.add(educationBean)
            ShowInformationActivity.resumeBean?.education = list.toList()

            // lastIndex is the index of the entry just appended.
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, list.lastIndex))
        }
    }

    /**
     * 编辑信息
     */
    private fun editInformation() {
        // Changes the bean at position in place, so no new list is assigned. Only the event tells
        // listeners that it changed.
        if (ShowInformationActivity.resumeBean == null) return
        if (!isDelete) {
            val educationBean = ShowInformationActivity.resumeBean!!.education[position]
            educationBean.school = binding.llSchoolName.etCommonContent.text.toString().trim()
            educationBean.major = binding.llEducationMajor.etCommonContent.text.toString().trim()
            educationBean.level = binding.clEducationLevel.tvCommonSelectContent.text.toString()
            educationBean.begin = binding.clEntrySchoolTime.tvCommonSelectContent.text.toString()
            educationBean.end = binding.clLeaveSchoolTime.tvCommonSelectContent.text.toString()
            educationBean.tips = binding.clSchoolExperience.tvCommonHeadContent.text.toString()

            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * 关闭页面，有未保存的修改时弹窗确认
     */
    override fun finish() {
        // Pending changes force the confirmation path even after an earlier save set isFinish.
        if (ClearEditText.isTextChange) {
            isFinish = false
        }
        // Only a close that follows a save or a confirmed discard calls Utils.reSetDataJson with
        // resumeIndex.
        if (isFinish) {
            super.finish()
            Utils.reSetDataJson(this, resumeIndex)
        }
        if (ClearEditText.isTextChange) {
            // On confirm, finish() runs again with the change flag cleared and isFinish true, so
            // that pass takes the close-and-reset branch above.
            DeleteDialog(this, "\u4fe1\u606f\u8fd8\u672a\u4fdd\u5b58\uff0c\u8fd4\u56de\u5c06\u4e0d\u4f1a\n\u4fdd\u5b58\u4fee\u6539\u5185\u5bb9\uff0c\u662f\u5426\u7ee7\u7eed\u8fd4\u56de?"){
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        } else {
            super.finish()
        }
    }

    /*
     * 隐藏软键盘并清除焦点
     */
    private fun clearKeyboard() {
        // The keyboard is hidden using the school field's window token, and focus is then cleared
        // from whichever view holds it.
        hideKeyboard(binding.llSchoolName.etCommonContent)
        if (currentFocus != null) {
            currentFocus!!.clearFocus()
        }
    }

    /**
     * 保存 or 编辑
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        // Checks run in the order school, level, major, entry time, leave time, and the first
        // empty one stops the save. Autosave returns silently, while a manual save shows a toast.
        // The school-experience text is optional.
        if (binding.llSchoolName.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "\u5b66\u6821\u540d\u79f0\u4e3a\u5fc5\u586b\u9879", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (binding.clEducationLevel.tvCommonSelectContent.text.toString() == "") {
            if (isSave) {
                Toast.makeText(this, "\u5b66\u5386\u4e3a\u5fc5\u586b\u9879", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (binding.llEducationMajor.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "\u4e13\u4e1a\u4e3a\u5fc5\u586b\u9879", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (binding.clEntrySchoolTime.tvCommonSelectContent.text.toString() == "") {
            if (isSave) {
                Toast.makeText(this, "\u5165\u6821\u65f6\u95f4\u4e3a\u5fc5\u586b\u9879", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (binding.clLeaveSchoolTime.tvCommonSelectContent.text.toString() == "") {
            if (isSave) {
                Toast.makeText(this, "\u7ed3\u675f\u65f6\u95f4\u4e3a\u5fc5\u586b\u9879", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Only autosave shows the tip. Its text comes from Utils.returnHourMinutes, and the
        // in-animation chains into the out-animation.
        if (!isSave) {
            runOnUiThread{
                binding.edubgAutoTip.autoSaveTip.text = Utils.returnHourMinutes(resources)
                binding.edubgAutoTip.autoSaveTip.startAnimation(saveTipAnimIn)
                binding.edubgAutoTip.autoSaveTip.visibility = View.VISIBLE
            }
        }
        // Moves position off -1 after the first append so later autosaves take the edit branch
        // instead of appending again.
        if (position == -1) {
            saveInformation()
            position = ShowInformationActivity.resumeBean!!.education!!.size - 1
        } else {
            editInformation()
        }
        // After writing, the page is marked closable and the change flag is cleared, so a later
        // back press needs no dialog. A manual save then closes the page.
        isFinish = true
        ClearEditText.resetTextChange()
        if (isSave) {
            finish()
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts. Only RESULT_OK
     * copies "enter_content" into the experience field.
     */
    private val contentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            binding.clSchoolExperience.tvCommonHeadContent.text = it.data!!.getStringExtra("enter_content")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The task and the Timer thread are both stopped, and purge drops the cancelled task from
        // the queue.
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }

    override fun getLayoutId(): Int {
        // The content view is set from the binding in initView, not from this id.
        return 0
    }

}
