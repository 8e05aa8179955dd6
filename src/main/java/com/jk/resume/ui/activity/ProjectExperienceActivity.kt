/*
 * Edits one project-experience entry of the resume held in ShowInformationActivity.resumeBean: an
 * intent position of -1 means a new entry, and any other value picks an existing entry whose
 * fields are loaded into the form. Saving goes through saveOrEditInfo, from the save button or
 * from a timer every two minutes. It checks four required fields, then appends or updates the
 * entry and posts a MULTIPLEDATA_UPDATE event. Deleting stores a copied list without the entry.
 * isFinish, isDelete and the ClearEditText change flag decide whether finish() closes directly and
 * rewrites the stored resume data, or first asks before dropping edits.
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
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.QuestionBean
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityProjectAndSchoolExperienceBinding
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

class ProjectExperienceActivity : BaseActivity() {

    /**
     * Set after a successful save or a confirmed delete or discard; finish() closes directly only
     * while it is true and the text-change flag is clear.
     */
    var isFinish = false

    private val binding by lazy {
        ActivityProjectAndSchoolExperienceBinding.inflate(layoutInflater)
    }

    private val saveTipAnimIn by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_in)
    }

    private val saveTipAnimOut by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_out)
    }

    /**
     * Flipped by deleteInformation; while it is true saveInformation and editInformation do
     * nothing, so no later save can re-create or change a removed entry.
     */
    private var isDelete = false

    /**
     * Index of the entry in projectexperience, or -1 while the entry has not been stored yet;
     * after the first save it becomes the new entry's index, so later saves edit it instead of
     * appending it again.
     */
    private var position = -1

    /**
     * 用于自动保存倒计时
     */
    private val timer = Timer()

    /**
     * 当前简历序号
     */
    private val resumeIndex by lazy {
        // Read from the dataId extra, defaulting to 1, and passed to Utils.reSetDataJson when the
        // activity closes through the isFinish branch of finish().
        intent.getIntExtra("dataId", 1)
    }

    /**
     * 用于计算自动保存的倒计时
     */
    private val saveTipTask = object : TimerTask() {
        // Fires on the Timer's own thread; the save itself runs on the UI thread.
        override fun run() = runOnUiThread {
            // When isBackground() returns true this tick is skipped and the next one comes two
            // minutes later.
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }

    /**
     * The view comes from the binding passed to setContentView in initView, not from a layout id.
     */
    override fun getLayoutId() = 0

    override fun initView() {
        setContentView(binding.root)
        // 初始化信息
        initInformation()
        // 获取开始年月
        binding.clProjectStartTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            // Years run from 1980 through today, and today is also the initial selection; the day
            // is ignored, so the text is year and month joined by a dot with no padding, and March
            // is written as .3.
            wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )
            picker.setOnDatePickedListener { year, month, _ ->
                binding.clProjectStartTime.tvCommonSelectContent.text = "$year.$month"
            }
            picker.titleView.text = resources.getString(R.string.start_time)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
        // 获取结束年月
        binding.clProjectEndTime.tvCommonSelectContent.setOnClickListener {
            // Same setup as the start picker except for the title and target view; nothing here
            // compares the end month with the start month.
            clearKeyboard()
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
                binding.clProjectEndTime.tvCommonSelectContent.text = "$year.$month"
            }
            picker.titleView.text = resources.getString(R.string.end_time)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
        // 手动输入开始年月
        binding.clProjectStartTime.tvCommonHeadEnter.setOnClickListener {
            // Lets the user type the start month freely; the confirmed text goes straight into the
            // field with no format check here.
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.start_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clProjectStartTime.tvCommonSelectContent.text = content
                    }
                }).show()
        }
        // 手动输入结束年月
        binding.clProjectEndTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.end_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clProjectEndTime.tvCommonSelectContent.text = content
                    }
                }).show()
        }
        // 跳转项目内容页面
        binding.clProjectContent.tvCommonHeadContent.setOnClickListener {
            clearKeyboard()
            // Mould id 3 and the current text are handed to CommonTipContentActivity; the edited
            // text comes back through headEnterContent.
            val intent = Intent(this, CommonTipContentActivity::class.java)
            intent.putExtra("mould_id", 3)
            intent.putExtra("content", binding.clProjectContent.tvCommonHeadContent.text.toString())
            headEnterContent.launch(intent)
        }
        // 项目名称提示
        binding.llProjectName.btQuestion.setOnClickListener {
            // Records a click statistic, then shows two title and text pairs about the project
            // name field.
            StatisticsUtils.getInstance(this).onClickStatistics("10038", "0")
            val list = ArrayList<QuestionBean>()
            list.add(QuestionBean(R.string.project_title1, R.string.project_text1))
            list.add(QuestionBean(R.string.project_title2, R.string.project_text2))
            QuestionDialog.Builder(this).setTitle(resources.getString(R.string.project_name))
                .setData(list)
                .show()
        }
        // 保存信息
        binding.btSaveAndDelete.btInformationSave.setOnClickListener {
            // Manual save: an empty required field shows a toast, and a successful save closes the
            // activity.
            saveOrEditInfo(true)
        }
        // 删除信息
        binding.btSaveAndDelete.btInformationDelete.setOnClickListener {
            // On confirm, the auto-save task is cancelled first so no tick can save the removed
            // entry again. isFinish is then set and the change flag cleared, so finish() closes at
            // once and writes the data instead of asking again.
            DeleteDialog(this@ProjectExperienceActivity,
                "是否删除此条信息？删除后将\n不可恢复"){
                // 取消自动保存信息的定时任务
                saveTipTask.cancel()
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }
        // 返回
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                // Goes through the overridden finish(), so unsaved text still brings up the
                // confirmation dialog.
                finish()
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View?) {}
        })
        // 设置自动保存信息的提示
        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // Starts the out animation as soon as the in animation ends, so each auto-save tip
            // appears once and then leaves.
            override fun onAnimationEnd(animation: Animation?) {
                binding.projectAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // 每两分钟保存一次信息
        timer.schedule(saveTipTask, 2 * 60 * 1000, 2 * 60 * 1000)
    }

    override fun initData() {}

    /**
     * 接受项目内容传过来的值
     */
    private val headEnterContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered while the activity is constructed, as the Activity Result API requires
            // registration before the activity starts. The result is applied only on RESULT_OK,
            // and the data intent is asserted non-null.
            if (it.resultCode == Activity.RESULT_OK) {
                binding.clProjectContent.tvCommonHeadContent.text =
                    it.data!!.getStringExtra("enter_content")
            }
        }

    /**
     * 初始化信息
     */
    private fun initInformation() {
        // -1 means a new entry; any other value must be a valid index into a non-null
        // projectexperience, or the !! and list access below throw.
        position = intent.getIntExtra("position", -1)
        binding.titleBar.setTitle(resources.getString(R.string.mt_project_experience))
        binding.llProjectName.tvCommonTitle.text = resources.getString(R.string.project_name)
        binding.llProjectName.btQuestion.visibility = View.VISIBLE
        binding.llProjectMajor.tvCommonTitle.text = resources.getString(R.string.project_major)
        binding.clProjectStartTime.tvCommonSelectTitle.text =
            resources.getString(R.string.start_time)
        binding.clProjectEndTime.tvCommonSelectTitle.text =
            resources.getString(R.string.complete_time)
        binding.clProjectContent.tvCommonHeadTitle.text =
            resources.getString(R.string.project_content)
        if (position >= 0) {
            binding.llProjectName.etCommonContent.setText(ShowInformationActivity.resumeBean?.projectexperience!![position].projectname)
            binding.llProjectMajor.etCommonContent.setText(ShowInformationActivity.resumeBean?.projectexperience!![position].major)
            binding.clProjectStartTime.tvCommonSelectContent.text =
                ShowInformationActivity.resumeBean?.projectexperience!![position].begin
            binding.clProjectEndTime.tvCommonSelectContent.text =
                ShowInformationActivity.resumeBean?.projectexperience!![position].end
            binding.clProjectContent.tvCommonHeadContent.text =
                ShowInformationActivity.resumeBean?.projectexperience!![position].tips
        }
        // Cleared after the fields are filled, so loading the form is not counted as an unsaved
        // change when finish() checks the flag.
        ClearEditText.resetTextChange()
    }

    /**
     * 删除信息
     */
    private fun deleteInformation() {
        // An entry that was never stored (position -1) has nothing to remove.
        if (position != -1) {
            isDelete = !isDelete
            // Copies the list, drops the entry and stores the copy back, then posts the removed
            // index; with entries 0, 1 and 2 and position 1, the former 0 and 2 end up at indexes
            // 0 and 1.
            val projectList = ArrayList<ResumeInfoBean.ProjectexperienceBean>()
            projectList.addAll(ShowInformationActivity.resumeBean?.projectexperience!!)
            projectList.removeAt(position)
            ShowInformationActivity.resumeBean?.projectexperience = projectList.toList()
            EventBusUtils.post(
                EventMessage(
                    EventbusCode.MULTIPLEDATA_UPDATE, position
                )
            )
        }
    }

    /**
     * 保存信息
     */
    private fun saveInformation() {
        if (!isDelete) {
            val projectList = ArrayList<ResumeInfoBean.ProjectexperienceBean>()
            val projectname = binding.llProjectName.etCommonContent.text.toString().trim()
            val major = binding.llProjectMajor.etCommonContent.text.toString().trim()
            val begin = binding.clProjectStartTime.tvCommonSelectContent.text.toString()
            val end = binding.clProjectEndTime.tvCommonSelectContent.text.toString()
            val tips = binding.clProjectContent.tvCommonHeadContent.text.toString()
            val projectBean = ResumeInfoBean.ProjectexperienceBean(
                begin, end, projectname, major, tips
            )
            // 如果项目经历的保存字段是未开启，则只保存新添信息并开启该字段，否则在原有信息中添加新的信息
            if (ShowInformationActivity.resumeBean?.showorder != null) {
                // With issave 1 at showorder index 7, the existing entries are kept and the new
                // one appended. Otherwise the flag is set to 1 and the list holds only the new
                // entry, as it also does when showorder is null.
                if (ShowInformationActivity.resumeBean?.showorder!![7].issave == 1) {
                    projectList.addAll(ShowInformationActivity.resumeBean?.projectexperience!!)
                } else {
                    ShowInformationActivity.resumeBean?.showorder!![7].issave = 1
                }
            }
            projectList.add(projectBean)
            ShowInformationActivity.resumeBean?.projectexperience = projectList.toList()
            // Posts the new entry's index; with two kept entries the new one sits at index 2.
            EventBusUtils.post(
                EventMessage(
                    EventbusCode.MULTIPLEDATA_UPDATE, projectList.lastIndex
                )
            )
        }
    }

    /**
     * 编辑信息
     */
    private fun editInformation() {
        if (!isDelete) {
            // Updates the stored bean in place without replacing the list, so position must still
            // be a valid index.
            val projectBean = ShowInformationActivity.resumeBean?.projectexperience!![position]
            projectBean.projectname = binding.llProjectName.etCommonContent.text.toString().trim()
            projectBean.major = binding.llProjectMajor.etCommonContent.text.toString().trim()
            projectBean.begin = binding.clProjectStartTime.tvCommonSelectContent.text.toString()
            projectBean.end = binding.clProjectEndTime.tvCommonSelectContent.text.toString()
            projectBean.tips = binding.clProjectContent.tvCommonHeadContent.text.toString()
            EventBusUtils.post(
                EventMessage(
                    EventbusCode.MULTIPLEDATA_UPDATE, position
                )
            )
        }
    }

    /**
     * With isFinish set, the activity closes without asking, stops the auto-save task and writes
     * the resume data for resumeIndex. An unsaved text change clears isFinish, so it asks for
     * confirmation. Confirming sets isFinish, clears the flag and re-enters this method to take
     * the first branch.
     */
    override fun finish() {
        if (ClearEditText.isTextChange) isFinish = false
        if (isFinish) {
            super.finish()
            // 取消自动保存信息的定时任务
            saveTipTask.cancel()
            Utils.reSetDataJson(this, resumeIndex)
            return
        }
        // 如果检测到信息改变
        if (ClearEditText.isTextChange) {
            DeleteDialog(this@ProjectExperienceActivity,
                "信息还未保存，返回将不会\n保存修改内容，是否继续返回?"){
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        } else { // 没检测到改变则返回
            super.finish()
        }
    }

    /**
     * 隐藏键盘并清除焦点
     */
    private fun clearKeyboard() {
        hideKeyboard(binding.llProjectName.etCommonContent)
        currentFocus?.clearFocus()
    }

    /**
     * 保存或编辑信息的判断
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        // The four required fields are checked in order and the first empty one ends the call; a
        // toast appears only for a manual save, so an auto-save with missing data does nothing.
        if (binding.llProjectName.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(
                    this@ProjectExperienceActivity, "项目名称为必填项", Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        if (binding.llProjectMajor.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(
                    this@ProjectExperienceActivity, "担任角色为必填项", Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        if (binding.clProjectStartTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(
                    this@ProjectExperienceActivity, "开始时间为必填项", Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        if (binding.clProjectEndTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(
                    this@ProjectExperienceActivity, "结束时间为必填项", Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        // Auto-save only: sets the tip text from Utils.returnHourMinutes and plays the in
        // animation, which chains into the out animation.
        if (!isSave) {
            runOnUiThread {
                binding.projectAutoSaveTip.autoSaveTip.text = Utils.returnHourMinutes(resources)
                binding.projectAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimIn)
                binding.projectAutoSaveTip.autoSaveTip.visibility = View.VISIBLE
            }
        }
        if (position == -1) {
            saveInformation()
            // Takes the index of the appended entry, so the next auto-save or manual save edits it
            // instead of adding a duplicate.
            position = ShowInformationActivity.resumeBean?.projectexperience!!.size - 1
        } else {
            editInformation()
        }
        // Marks the data as stored, so a later finish() closes without the unsaved-changes dialog
        // unless the text changes again.
        isFinish = true
        ClearEditText.resetTextChange()
        // Only a manual save closes the activity; after an auto-save the user keeps editing.
        if (isSave) {
            finish()
        }
    }

    /**
     * 回收计时器
     */
    override fun onDestroy() {
        // Cancels the task and the timer so no save tick runs against a destroyed activity; a
        // cancelled Timer cannot be scheduled again.
        super.onDestroy()
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
