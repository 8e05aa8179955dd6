/*
 * Self-evaluation editor. It prefills the text field from the shared resumeBean when launched with
 * isSave=1, autosaves every two minutes through a Timer, and saves and closes when the save button
 * is pressed. Saving trims the text, writes it to self_evaluation, sets issave on showorder entry
 * 2 and posts INFORMATION_UPDATE with the list position. finish() checks
 * ClearEditText.isTextChange and, while edits are unsaved, asks through DeleteDialog before
 * closing. Text arriving in a CHOOSE_EXAMPLE event replaces the field's content.
 */
package com.jk.resume.ui.activity

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.activity.ShowInformationActivity.Companion.resumeBean
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自我评价页面
 */
class SelfEvaluationActivity : BaseActivity() {
    /**
     * True after a save or a confirmed discard; finish() only takes the close-and-reSetDataJson
     * path when it is true and no edit is pending.
     */
    var isFinish: Boolean = false
    private val titleBar: TitleBar? by lazy { findViewById(R.id.bt_enter_content_title) }
    private val contentTip: TextView? by lazy { findViewById(R.id.tv_content_tip) }
    private val enterContent: EditText? by lazy { findViewById(R.id.et_enter_content) }
    private val btSave: SuperTextView? by lazy { findViewById(R.id.bt_save_or_add) }
    private val saveTipLayout: LinearLayout? by lazy { findViewById(R.id.common_auto_save_tip) }
    private val saveTipContent: TextView? by lazy { saveTipLayout?.findViewById(R.id.auto_save_tip) }
    private val saveTipAnimIn: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.save_tip_in) }
    private val saveTipAnimOut: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.save_tip_out) }
    private val timer = Timer()
    /**
     * Taken from the dataId extra, 1 if absent; passed to Utils.reSetDataJson on close.
     */
    private val resumeIndex: Int by lazy { intent.getIntExtra("dataId", 1) }
    /**
     * List position from the intent, sent back in the INFORMATION_UPDATE event.
     */
    private var position = 0


    override fun getLayoutId(): Int = R.layout.activity_common_tip_enter

    override fun initView() {
        initInformation()
        titleBar?.setRightTitle("实用案例")
        btSave?.setOnClickListener {
            // Stops autosave first so the timer cannot fire between this save and finish().
            saveTipTask.cancel()
            saveOrEditInfo(true)
            finish()
        }

        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                val intent = Intent()
                intent.apply {
                    putExtra("type", 7)
                    setClass(this@SelfEvaluationActivity, ExampleActivity::class.java)
                }
                startActivity(intent)
            }

        })

        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // Starts the out animation as soon as the in animation ends, so each tip slides in
                // and then out.
                saveTipContent?.startAnimation(saveTipAnimOut)
            }

        })

        // First run after 2 × 60 × 1000 = 120000 ms, then every 120000 ms.
        timer.schedule(saveTipTask, 2 * 60 * 1000L, 2 * 60 * 1000L)
    }

    override fun initData() {
    }

    /**
     * Fires on the Timer's background thread and saves on the UI thread. It is skipped while
     * isBackground() is true, so autosave only happens while the page is shown.
     */
    private val saveTipTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            // Autosave is skipped while the page is in the background.
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }


    /**
     * 初始化信息
     */
    private fun initInformation() {
        titleBar?.setTitle(resumeBean?.self_evaluationName)
        contentTip?.text = resources.getString(R.string.self_evaluation_tip)
        enterContent?.hint = resources.getString(R.string.self_evaluation_et_hint)
        btSave?.setCenterString(resources.getString(R.string.save))
        val isSave = intent.getIntExtra("isSave", 0)
        position = intent.getIntExtra("position", 0)
        if (isSave == 1) {
            enterContent?.setText(resumeBean?.self_evaluation.toString())
        }
        // Reset after prefilling, so finish() starts with isTextChange cleared.
        ClearEditText.resetTextChange()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<Any>) {
        when (event.code) {
            EventbusCode.CHOOSE_EXAMPLE -> {
                // Replaces the whole field with the event data as a string.
                enterContent?.setText(event.data.toString())
            }
        }
    }

    override fun finish() {
        // A pending edit overrides an earlier save, so the discard prompt is shown again.
        if (ClearEditText.isTextChange) {
            isFinish = false
        }
        // With no pending edit after a save or a confirmed discard, the page closes and the resume
        // index is passed to reSetDataJson.
        if (isFinish) {
            super.finish()
            Utils.reSetDataJson(this, resumeIndex)
        }
        if (ClearEditText.isTextChange) {
            // On confirm, isFinish is set and the flag is cleared before finish() is called again,
            // so the second pass takes the close path.
            DeleteDialog(this, "信息还未保存，返回将不会\n保存修改内容，是否继续返回?") {
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        } else {
            super.finish()
        }
    }

    /**
     * 保存或新增
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        // Compares the trimmed text, so a stored "abc" and a field holding "abc  " count as
        // unchanged and skip both the write and the event.
        if (enterContent?.text.toString().trim() != resumeBean?.self_evaluation) {
            if (enterContent?.text.toString().trim() != "") {
                // showorder entry 2 gets issave 1 for non-blank text and 0 when the trimmed field
                // is empty.
                resumeBean?.showorder?.get(2)?.issave = 1
                resumeBean?.self_evaluation = enterContent?.text.toString().trim()
            } else {
                resumeBean?.showorder?.get(2)?.issave = 0
                resumeBean?.self_evaluation = ""
            }
            // Only autosaves show the timed tip; the save button closes the page instead.
            if (!isSave) {
                runOnUiThread {
                    saveTipContent?.text = Utils.returnHourMinutes(resources)
                    saveTipContent?.startAnimation(saveTipAnimIn)
                    saveTipContent?.visibility = View.VISIBLE
                }
            }
            EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE, position))
        }
        // Set even when nothing changed, so a later finish() closes without the discard prompt.
        isFinish = true
        ClearEditText.resetTextChange()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the task and the timer so no autosave runs after the activity is destroyed.
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }

}
