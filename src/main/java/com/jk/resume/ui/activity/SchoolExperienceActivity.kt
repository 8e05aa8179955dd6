/*
 * Adds or edits one school-experience entry in the resume held by
 * ShowInformationActivity.resumeBean. A position extra of -1 means a new entry; any other value
 * names an existing entry. initView fills the fields, wires the date pickers, the typing dialogs,
 * the content editor, the save and delete buttons, and a repeating autosave. saveOrEditInfo checks
 * the required fields, then either appends through saveInformation or changes the entry in place
 * through editInformation; both post MULTIPLEDATA_UPDATE with the affected index. isFinish and
 * ClearEditText.isTextChange together decide whether finish leaves at once or first asks to drop
 * unsaved edits.
 */
package com.jk.resume.ui.activity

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
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityProjectAndSchoolExperienceBinding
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
 * 在校经历
 */
class SchoolExperienceActivity : BaseActivity() {

    /**
     * Inflated on first use in initView, which sets binding.root as the content view, so
     * getLayoutId is not used for the layout.
     */
    private val binding by lazy { ActivityProjectAndSchoolExperienceBinding.inflate(layoutInflater) }

    /**
     * Set to true after a successful save or delete, and read by finish. When it is true and
     * nothing is pending, finish also calls Utils.reSetDataJson with resumeIndex.
     */
    var isFinish = false

    //信息是否删除
    private var isDelete = false

    //提示保存动画
    private val saveTipAnimIn: Animation by lazy {
        // Loaded on first use. When this animation ends, the listener set in initView plays
        // saveTipAnimOut, so the autosave tip slides in and then out.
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

    //索引
    private var position = -1

    //整个项目的索引
    private val resumeIndex by lazy { intent.getIntExtra("dataId", 1) }

    //定时器
    private val timer = Timer()
    /**
     * Fires every 120 s on the Timer thread and posts to the UI thread. It saves only while the
     * activity is not in the background, and it calls saveOrEditInfo(false), which never shows
     * toasts and does not close the screen. It is cancelled on delete and in onDestroy.
     */
    private val saveTipTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }

    /**
     * Returns 0 because the view comes from the binding in initView.
     */
    override fun getLayoutId() = 0

    override fun initView() {
        setContentView(binding.root)
        // Runs before the listeners are set, and ends by resetting the text-change flag, so the
        // fields it fills are not seen as unsaved edits.
        initInformation()

        binding.clProjectStartTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            DatePicker(this).apply {
                wheelLayout.apply {
                    setDateMode(DateMode.YEAR_MONTH)
                    setDateFormatter(UnitDateFormatter())
                    // The arguments are start, end and default: January 1980 up to today, with
                    // today preselected.
                    setRange(
                        DateEntity.target(1980, 1, 1),
                        DateEntity.today(),
                        DateEntity.today()
                    )
                }
                // The day is ignored in YEAR_MONTH mode. The month is not zero-padded, so picking
                // 2021 and March shows "2021.3".
                setOnDatePickedListener { year, month, _ ->
                    binding.clProjectStartTime.tvCommonSelectContent.text = "$year.$month"
                }
                titleView.text = resources.getString(R.string.start_time)
                titleView.textSize = 16f
                okView.textSize = 16f
                cancelView.textSize = 16f

                wheelLayout.setResetWhenLinkage(false)
                show()
            }
        }

        binding.clProjectEndTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            DatePicker(this).apply {
                wheelLayout.apply {
                    setDateMode(DateMode.YEAR_MONTH)
                    setDateFormatter(UnitDateFormatter())
                    setRange(
                        DateEntity.target(1980, 1, 1),
                        DateEntity.today(),
                        DateEntity.today()
                    )
                }
                setOnDatePickedListener { year, month, _ ->
                    binding.clProjectEndTime.tvCommonSelectContent.text = "$year.$month"
                }
                titleView.text = resources.getString(R.string.end_time)
                titleView.textSize = 16f
                okView.textSize = 16f
                cancelView.textSize = 16f

                wheelLayout.setResetWhenLinkage(false)
                show()
            }
        }

        // Lets the user type the start time instead of picking it. The confirmed text replaces the
        // field exactly as entered.
        binding.clProjectStartTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.start_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clProjectStartTime.tvCommonSelectContent.text = content
                    }
                })
                .show()
        }

        binding.clProjectEndTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.end_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clProjectEndTime.tvCommonSelectContent.text = content
                    }
                })
                .show()
        }

        // Opens the shared content editor with mould_id 4 and the current text. headEnterContent
        // receives the edited text.
        binding.clProjectContent.tvCommonHeadContent.setOnClickListener {
            clearKeyboard()
            val intent = Intent(this, CommonTipContentActivity::class.java).apply {
                putExtra("mould_id", 4)
                putExtra(
                    "content",
                    binding.clProjectContent.tvCommonHeadContent.text.toString()
                )
            }
            // headEnterContent is registered as a property initializer, before the activity
            // starts, which registerForActivityResult requires.
            headEnterContent.launch(intent)
        }

        binding.btSaveAndDelete.btInformationSave.setOnClickListener {
            saveOrEditInfo(true)
        }

        // On confirm, the autosave task is cancelled first so it cannot write the removed entry
        // back. isFinish is set and the change flag is cleared, so the following finish leaves
        // without a prompt and refreshes the saved data.
        binding.btSaveAndDelete.btInformationDelete.setOnClickListener {
            DeleteDialog(
                this,
                "是否删除此条信息？删除后将\n不可恢复"
            ) {
                saveTipTask.cancel()
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }

        // The back arrow goes through the overridden finish, so pending edits still bring up the
        // discard prompt.
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })

        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.projectAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        // The first autosave runs two minutes after opening (120000 ms) and then every two
        // minutes; the task fires on the Timer's own thread and saves on the UI thread.
        timer.schedule(saveTipTask, 120000, 120000)
    }

    override fun initData() {
    }

    private fun initInformation() {
        // Defaults to -1, which marks a new entry that saveOrEditInfo will append.
        position = intent.getIntExtra("position", -1)

        binding.titleBar.title =
            resources.getString(R.string.mt_experience_at_school)
        binding.llProjectName.tvCommonTitle.text =
            resources.getString(R.string.association_name)
        binding.llProjectMajor.tvCommonTitle.text =
            resources.getString(R.string.project_major)
        binding.clProjectStartTime.tvCommonSelectTitle.text =
            resources.getString(R.string.start_time)
        binding.clProjectEndTime.tvCommonSelectTitle.text =
            resources.getString(R.string.complete_time)
        binding.clProjectContent.tvCommonHeadTitle.text =
            resources.getString(R.string.work_content)

        // The !! calls require schoolexperience to be non-null and position to be a valid index in
        // it.
        if (position >= 0) {
            binding.llProjectName.etCommonContent.setText(ShowInformationActivity.resumeBean?.schoolexperience!![position].organization)
            binding.llProjectMajor.etCommonContent.setText(ShowInformationActivity.resumeBean?.schoolexperience!![position].major)

            binding.clProjectStartTime.tvCommonSelectContent.setText(ShowInformationActivity.resumeBean?.schoolexperience!![position].begin)
            binding.clProjectEndTime.tvCommonSelectContent.setText(ShowInformationActivity.resumeBean?.schoolexperience!![position].end)
            binding.clProjectContent.tvCommonHeadContent.text =
                ShowInformationActivity.resumeBean?.schoolexperience!![position].tips
        }

        // Clears any change flagged by the setText calls above, so only the user's own edits count
        // as unsaved.
        ClearEditText.resetTextChange()
    }

    /**
     * 删除信息
     */
    private fun deleteInformation() {
        // A new entry that was never saved has nothing to remove.
        if (position == -1) {
            return
        }
        isDelete = !isDelete
        // The list is copied into an ArrayList because schoolexperience is a read-only List. For
        // example, removing position 1 from [A, B, C] stores [A, C] and posts 1.
        val list = ArrayList<ResumeInfoBean.SchoolExperienceBean>()
        list.addAll(ShowInformationActivity.resumeBean?.schoolexperience!!)
        list.removeAt(position)

        ShowInformationActivity.resumeBean?.schoolexperience = list.toList()
        EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
    }

    /**
     * 保存信息
     */
    private fun saveInformation() {
        // Nothing is saved when no resume is loaded.
        ShowInformationActivity.resumeBean ?: return
        val list = ArrayList<ResumeInfoBean.SchoolExperienceBean>()
        val organization = binding.llProjectName.etCommonContent.text.toString().trim()
        val major = binding.llProjectMajor.etCommonContent.text.toString().trim()
        val begin = binding.clProjectStartTime.tvCommonSelectContent.text.toString()
        val end = binding.clProjectEndTime.tvCommonSelectContent.text.toString()
        val tips = binding.clProjectContent.tvCommonHeadContent.text.toString()
        val dataBean =
            ResumeInfoBean.SchoolExperienceBean(begin, end, organization, major, tips)
        // If the issave flag of showorder entry 11 is already 1, the existing entries are kept and
        // the new one is appended. Otherwise the flag is set to 1 and the list holds only the new
        // entry. For example, with the flag set and two stored entries the result has three, and
        // the event carries index 2.
        if (ShowInformationActivity.resumeBean!!.showorder[11].issave == 1) {
            list.addAll(ShowInformationActivity.resumeBean?.schoolexperience!!)
        } else {
            ShowInformationActivity.resumeBean!!.showorder[11].issave = 1
        }
        list.add(dataBean)
        ShowInformationActivity.resumeBean!!.schoolexperience = list.toList()
        EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, list.lastIndex))
    }

    /**
     * 编辑信息
     */
    private fun editInformation() {
        // Changes the stored bean in place, so the list itself is not replaced. position must be a
        // valid index.
        val dataBean = ShowInformationActivity.resumeBean!!.schoolexperience!![position]
        dataBean.organization = binding.llProjectName.etCommonContent.text.toString().trim()
        dataBean.major = binding.llProjectMajor.etCommonContent.text.toString().trim()
        dataBean.begin = binding.clProjectStartTime.tvCommonSelectContent.text.toString()
        dataBean.end = binding.clProjectEndTime.tvCommonSelectContent.text.toString()
        dataBean.tips = binding.clProjectContent.tvCommonHeadContent.text.toString()
        EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
    }

    /**
     * 接收填写的内容
     */
    private val headEnterContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result changes the text. data!! assumes the editor returns an intent, and
            // a missing enter_content extra leaves the text null.
            if (it.resultCode == RESULT_OK) {
                binding.clProjectContent.tvCommonHeadContent.text =
                    it.data!!.getStringExtra("enter_content")
            }
        }


    /**
     * With a pending change, isFinish is cleared and a confirmation is shown. Confirming sets
     * isFinish, clears the flag and calls finish again. With no pending change and isFinish true,
     * the activity closes and reSetDataJson refreshes the resume at resumeIndex.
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
     * 隐藏虚拟键盘
     */
    private fun clearKeyboard() {
        // The name field is passed to hideKeyboard, and then focus is cleared so that no field
        // stays in edit mode while a picker or editor is open.
        hideKeyboard(binding.llProjectName.etCommonContent)
        currentFocus?.clearFocus()
    }

    /**
     * 保存信息
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        // Checks run in this order: organization, role, start, end; tips are optional. The first
        // empty field stops the save. A manual save shows a toast for it, while an autosave
        // returns silently.
        if (binding.llProjectName.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "组织名称为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (binding.llProjectMajor.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "担任角色为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (binding.clProjectStartTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "开始时间为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (binding.clProjectEndTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "结束时间为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Only autosave shows the tip with the current time from Utils.returnHourMinutes. The task
        // already runs here on the UI thread, so runOnUiThread executes at once.
        if (!isSave) {
            runOnUiThread {
                binding.projectAutoSaveTip.autoSaveTip.text = Utils.returnHourMinutes(resources)
                binding.projectAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimIn)
                binding.projectAutoSaveTip.autoSaveTip.visibility = View.VISIBLE
            }
        }
        if (position == -1) {
            saveInformation()
            // After the first save, position points to the appended entry, so later saves and
            // autosaves edit it instead of adding duplicates. For example, with two stored entries
            // the new one gets position 2.
            position = ShowInformationActivity.resumeBean!!.schoolexperience!!.size - 1
        } else {
            editInformation()
        }
        // Marks the data as saved for finish. Only a manual save closes the screen.
        isFinish = true
        ClearEditText.resetTextChange()
        if (isSave) {
            finish()
        }
    }

    /**
     * Cancels the task and the timer so no autosave runs after destruction. purge drops the
     * cancelled task from the timer queue.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
