/*
 * Edits the desired-work section of a resume held in ShowInformationActivity.resumeBean: job,
 * city, salary and start time. Fields are pre-filled when the intent says so. Salary and start
 * time can come from wheel pickers or from free-text dialogs. A Timer triggers a silent save every
 * two minutes, and the Save button triggers a validated save. Unsaved edits, tracked by the
 * ClearEditText companion flag, make finish() ask for confirmation before leaving.
 */
package com.jk.resume.ui.activity

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.GoodsCategoryBean
import com.jk.resume.bean.HopeSalaryProvider
import com.jk.resume.dialog.HeadEnterDialog
import com.jk.resume.dialog.SaveInformationTipDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.views.ClearEditText.Companion.isTextChange
import com.jk.resume.views.ClearEditText.Companion.resetTextChange
import com.jk.resume.views.MyText
import java.util.Timer
import java.util.TimerTask

class HopeWorkActivity : BaseActivity() {
    private val btBack by lazy { findViewById<TitleBar>(R.id.hope_work_back) }
    private val saveLayout by lazy { findViewById<LinearLayout>(R.id.save_layout) }
    private val btSave by lazy { saveLayout?.findViewById<Button>(R.id.bt_information_only_save) }
    private val hopeCareerLayout by lazy { findViewById<LinearLayout>(R.id.hope_career_layout) }
    private val hopeCareerTitle by lazy { hopeCareerLayout?.findViewById<TextView>(R.id.tv_common_title) }
    private val hopeCareerContent by lazy { hopeCareerLayout?.findViewById<ClearEditText>(R.id.et_common_content) }
    private val hopeCityLayout by lazy { findViewById<LinearLayout>(R.id.hope_city_layout) }
    private val hopeCityTitle by lazy { hopeCityLayout?.findViewById<TextView>(R.id.tv_common_title) }
    private val hopeCityContent by lazy { hopeCityLayout?.findViewById<ClearEditText>(R.id.et_common_content) }
    private val hopeSalaryLayout by lazy { findViewById<ConstraintLayout>(R.id.hope_salary_layout) }
    private val hopeSalaryTitle by lazy { hopeSalaryLayout?.findViewById<TextView>(R.id.tv_common_select_title) }
    private val hopeSalaryHeadEnter by lazy { hopeSalaryLayout?.findViewById<TextView>(R.id.tv_common_head_enter) }
    private val hopeSalaryContent by lazy { hopeSalaryLayout?.findViewById<MyText>(R.id.tv_common_select_content) }
    private val dutyTimeLayout by lazy { findViewById<ConstraintLayout>(R.id.duty_time_layout) }
    private val dutyTimeTitle by lazy { dutyTimeLayout?.findViewById<TextView>(R.id.tv_common_select_title) }
    private val dutyTimeHeadEnter by lazy { dutyTimeLayout?.findViewById<TextView>(R.id.tv_common_head_enter) }
    private val dutyTimeContent by lazy { dutyTimeLayout?.findViewById<MyText>(R.id.tv_common_select_content) }
    private val saveTipLayout by lazy { findViewById<LinearLayout>(R.id.hope_work_auto_save_tip) }
    private val saveTipContent by lazy { saveTipLayout?.findViewById<TextView>(R.id.auto_save_tip) }
    private val saveTipAnimIn by lazy { AnimationUtils.loadAnimation(this,R.anim.save_tip_in) }
    private val saveTipAnimOut by lazy { AnimationUtils.loadAnimation(this,R.anim.save_tip_out) }

    /**
     * Start-time choices for the OptionPicker, with ids 1 to 8. The picker only writes the
     * formatted item text into dutyTimeContent; the id is never stored.
     */
    private val dutyTimeList = arrayListOf(
        GoodsCategoryBean(1, "随时到岗"),
        GoodsCategoryBean(2, "1周内"),
        GoodsCategoryBean(3, "2周内"),
        GoodsCategoryBean(4, "3周内"),
        GoodsCategoryBean(5, "1个月内"),
        GoodsCategoryBean(6, "2个月内"),
        GoodsCategoryBean(7, "3个月内"),
        GoodsCategoryBean(8, "时间另议"),
    )

    /**
     * Passed to Utils.reSetDataJson when the activity finishes after a save or confirmed exit. If
     * the extra is absent, 1 is used.
     */
    private val resumeIndex by lazy { this.intent.getIntExtra("dataId", 1) }
    /**
     * Read from the intent in initInformation and sent with the INFORMATION_UPDATE event, so
     * listeners can tell which entry changed.
     */
    var position = 0

    override fun getLayoutId(): Int {
        return R.layout.activtiy_hope_work
    }

    /**
     * initInformation must run before the listeners are wired and the timer scheduled, because it
     * ends by clearing the change flag that finish() and the auto-save rely on.
     */
    override fun initView() {
        initInformation()

        btSave?.setOnClickListener {
            saveOrEditInfo(true)
        }

        hopeSalaryContent?.setOnClickListener {
            clearKeyboard()
            val picker = LinkagePicker(this)
            // Only the first two picked values go into the hope_salary format string; the third is
            // ignored. For example, picks 5 and 8 give that string filled with "5" and "8".
            picker.setOnLinkagePickedListener(OnLinkagePickedListener { first, second, third ->
                hopeSalaryContent?.text = String.format(
                    resources.getString(R.string.hope_salary),
                    first.toString(),
                    second.toString()
                )
            })
            picker.setData(HopeSalaryProvider())
            picker.getTitleView().text = resources.getString(R.string.hope_salary_text)
            picker.getTitleView().textSize = 16f
            picker.getOkView().textSize = 16f
            picker.getCancelView().textSize = 16f
            picker.show()
        }

        dutyTimeContent?.setOnClickListener {
            clearKeyboard()
            val picker = OptionPicker(this)
            picker.setOnOptionPickedListener(OnOptionPickedListener { _, item ->
                dutyTimeContent?.text = picker.wheelView.formatItem(item)
            })
            picker.setData(dutyTimeList)
            picker.getTitleView().text = resources.getString(R.string.duty_time_title)
            picker.getTitleView().textSize = 16f
            picker.getOkView().textSize = 16f
            picker.getCancelView().textSize = 16f
            picker.show()
        }

        // Manual entry bypasses the picker, and the tip's "xx-xx" format is not checked here:
        // whatever the dialog confirms is shown and later saved as is.
        hopeSalaryHeadEnter?.setOnClickListener {
            clearKeyboard()
            HeadEnterDialog.Builder(this)
                .setTitle("薪资")
                .setTip("请按格式输入：xx-xx")
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog?) {
                        super.onCancel(dialog)
                    }

                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        hopeSalaryContent?.text = content
                    }
                })
                .show()
        }

        // Unlike the salary entry, this handler does not call clearKeyboard before opening the
        // dialog.
        dutyTimeHeadEnter?.setOnClickListener {
            HeadEnterDialog.Builder(this)
                .setTitle("到岗时间")
                .setTip("请按格式输入：x天内/x周内/x月内")
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog?) {
                        super.onCancel(dialog)
                    }

                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        dutyTimeContent?.text = content
                    }
                })
                .show()
        }

        btBack?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        // Chains the tips: when the fade-in ends, the fade-out starts on the same view, so each
        // auto-save tip appears and then leaves without another trigger.
        saveTipAnimIn.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(p0: Animation?) {
                saveTipContent?.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        /**
         * 2分钟保存一次数据
         */
        timer.schedule(saveTipTask, 2 * 60 * 1000L, 2 * 60 * 1000L)

    }

    override fun initData() {
    }

    private fun initInformation() {
        hopeCareerTitle?.text = resources.getString(R.string.hope_career_title)
        hopeCityTitle?.text = resources.getString(R.string.hope_city_title)
        hopeSalaryTitle?.text = resources.getString(R.string.hope_salary_title)
        dutyTimeTitle?.text = resources.getString(R.string.duty_time_title)
        // An isSave of 1 means the section already has data, and the fields are loaded from the
        // shared resumeBean. Any other value, or a missing extra, leaves them empty.
        val isSave = intent.getIntExtra("isSave", 0)
        position = this.intent.getIntExtra("position", 0)

        if (isSave == 1) {
            hopeCareerContent?.setText(ShowInformationActivity.resumeBean?.hope_work?.job)
            hopeCityContent?.setText(ShowInformationActivity.resumeBean?.hope_work?.city)
            hopeSalaryContent?.text = ShowInformationActivity.resumeBean?.hope_work?.salary
            dutyTimeContent?.text = ShowInformationActivity.resumeBean?.hope_work?.join_time
        }

        // Clears the change flag that the programmatic setText calls above may have set, so
        // pre-filled data does not count as an unsaved edit.
        resetTextChange()
    }

    /**
     * Set only after a successful save or a confirmed exit. It lets finish() close the screen and
     * call reSetDataJson.
     */
    var isFinish = false

    /**
     * finish() can run twice for one exit. With unsaved edits it only shows the dialog. The
     * dialog's back button clears the flag, sets isFinish and calls finish() again, which then
     * takes the isFinish branch.
     */
    override fun finish() {
        // Pending edits take priority over an earlier save, so a screen saved once and then edited
        // again still prompts.
        if (isTextChange) {
            isFinish = false
        }
        if (isFinish) {
            super.finish()
            Utils.reSetDataJson(this, resumeIndex)
        }
        if (isTextChange) {
            SaveInformationTipDialog.Builder(this)
                .setContentView(R.layout.dialog_save_information_tip)
                .setAnimStyle(AnimAction.ANIM_IOS)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.bt_save_tip_cancel, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(R.id.bt_save_tip_back, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        dialog?.dismiss()
                        isFinish = true
                        resetTextChange()
                        finish()
                    }
                })
                .show()
        } else {
            super.finish()
        }
    }

    /**
     * Hides the keyboard through hopeCareerContent and drops focus from whatever view holds it, so
     * the picker is not covered by the keyboard.
     */
    private fun clearKeyboard() {
        this.hideKeyboard(hopeCareerContent)
        if (currentFocus != null) {
            currentFocus!!.clearFocus()
        }
    }

    /**
     * Shared by the Save button (isSave true) and the timer (isSave false). Validation failures
     * show a toast only for the button; the timer just returns. Start time is optional, and the
     * other three fields are required.
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        // The !! throws if the view was not found. An empty field stops the save before resumeBean
        // is touched.
        if (hopeCareerContent?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "期望职位为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (hopeCityContent?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "期望城市为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (hopeSalaryContent?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "期望薪资为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // The auto-save tip appears only for timer saves and shows the text from
        // Utils.returnHourMinutes.
        if (!isSave) {
            runOnUiThread {
                saveTipContent?.text = Utils.returnHourMinutes(resources)
                saveTipContent?.startAnimation(saveTipAnimIn)
                saveTipContent?.visibility = View.VISIBLE
            }
        }

        // Writes go into the object shared with ShowInformationActivity. If it is null, nothing is
        // stored, but the flags and event below still run.
        ShowInformationActivity.resumeBean?.let {
            // Marks entry 1 of showorder as saved. This assumes showorder has at least two
            // elements; otherwise it throws.
            it.showorder[1].issave = 1
            // Job and city are trimmed; salary and start time are stored exactly as displayed.
            it.hope_work.job = hopeCareerContent?.text.toString().trim()
            it.hope_work.city = hopeCityContent?.text.toString().trim()
            it.hope_work.salary = hopeSalaryContent?.text.toString()
            it.hope_work.join_time = dutyTimeContent?.text.toString()
        }
        // After this, a later finish() with no new edits closes directly and calls reSetDataJson.
        isFinish = true
        resetTextChange()

        //通知更新数据
        EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE, position))
        // Only the button save closes the screen. An auto-save leaves the user editing.
        if (isSave) {
            finish()
        }
    }

    /**
     * Schedules the auto-save task every 2 minutes. The first run also comes 2 minutes after
     * initView, not at once.
     */
    var timer = Timer()

    /**
     * Fires on the Timer's own thread and saves on the UI thread. It does not save while the app is
     * in the background.
     */
    private val saveTipTask: TimerTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }

    /**
     * Cancels the task and the timer so no auto-save fires against a destroyed activity. A
     * cancelled Timer cannot be rescheduled, so it is not reused.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
