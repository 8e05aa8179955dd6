/*
 * Edits the resume's other information text, which lives in the shared
 * ShowInformationActivity.resumeBean, and saves it when the save button is pressed and every two
 * minutes through a Timer. initView wires the buttons and the tip animations and starts the timer,
 * and initData fills the labels and, in edit mode, the stored text. saveOrEditInfo writes the
 * trimmed text into the bean, shows a timed tip only for autosaves and posts an update event.
 * finish holds the user back while ClearEditText reports unsaved edits, and onDestroy stops the
 * timer.
 */
package com.jk.resume.ui.activity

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
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog
import java.util.Timer
import java.util.TimerTask

//其他信息
class OtherInformationActivity : BaseActivity() {
    private val titleBar: TitleBar? by lazy {
        findViewById(R.id.bt_enter_content_title)
    }

    private val contentTip: TextView? by lazy {
        findViewById(R.id.tv_content_tip)
    }

    private val enterContent: EditText? by lazy {
        findViewById(R.id.et_enter_content)
    }

    private val btSave: SuperTextView? by lazy {
        findViewById(R.id.bt_save_or_add)
    }

    //保存提示
    private val saveTipLayout: LinearLayout? by lazy {
        findViewById(R.id.common_auto_save_tip)
    }

    private val saveTipContent: TextView? by lazy {
        saveTipLayout?.findViewById(R.id.auto_save_tip)
    }

    //附加保存提示
    private val saveTipAnimIn: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_in)
    }
    private val saveTipAnimOut: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_out)
    }
    /**
     * Defaults to 1 when no dataId extra is passed; it picks the stored data set that
     * Utils.reSetDataJson rewrites.
     */
    private val resumeIndex: Int by lazy {
        intent.getIntExtra("dataId", 1)
    }

    //每隔两分钟保存一次简历
    private val timer = Timer()
    /**
     * The task runs on the Timer's own thread, so the save is moved onto the UI thread and is
     * skipped while the activity is in the background.
     */
    private val saveTipTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }

    /**
     * Becomes true after a save or after the user confirms leaving; finish only calls
     * reSetDataJson when it is true and no edit is pending.
     */
    var isFinish: Boolean = false

    var position: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_common_tip_enter
    }

    override fun initView() {
        btSave?.setOnClickListener {
            // Cancelling first keeps the periodic task from firing again after this exit save.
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
            }

        })
        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // Chains the fade-out onto the end of the fade-in, so each autosave tip appears and
            // then leaves by itself.
            override fun onAnimationEnd(p0: Animation?) {
                saveTipContent?.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        // The first autosave runs two minutes after opening (120000 ms) and then every two
        // minutes. The task fires on the Timer's thread and saves on the UI thread.
        timer.schedule(saveTipTask, 120000L, 120000L)
    }

    override fun initData() {
        initInformation()
    }

    private fun initInformation() {
        titleBar?.setTitle(resources.getString(R.string.mt_other_information))
        contentTip?.text = resources.getString(R.string.other_information_tip)
        enterContent?.hint = resources.getString(R.string.other_information_et_hint)
        btSave?.setCenterString(resources.getString(R.string.save))

        //1编辑，0添加
        val isSave = intent.getIntExtra("isSave", 0)
        position = intent.getIntExtra("position", 0)
        if (isSave == 1) {
            enterContent?.setText(ShowInformationActivity.resumeBean?.other_information.toString())
        }
        // Clears the shared change flag after the stored text is filled in, so finish only reacts
        // to edits made afterwards.
        ClearEditText.resetTextChange()
    }

    /**
     * With an edit pending, isFinish is forced false and a dialog is shown. Confirming sets
     * isFinish true, clears the flag and calls finish again, which then takes the isFinish path
     * and the else branch. With no edit pending, super.finish runs at once.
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
                "\u4fe1\u606f\u8fd8\u672a\u4fdd\u5b58\uff0c\u8fd4\u56de\u5c06\u4e0d\u4f1a\n\u4fdd\u5b58\u4fee\u6539\u5185\u5bb9\uff0c\u662f\u5426\u7ee7\u7eed\u8fd4\u56de?"
            ) {
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        } else {
            super.finish()
        }

    }

    private fun saveOrEditInfo(isSave: Boolean) {
        // Acts only when the trimmed text differs from the stored value; for example, "  abc "
        // against a stored "abc" counts as unchanged, and nothing is written or posted.
        if (enterContent?.text.toString().trim() != ShowInformationActivity.resumeBean?.other_information) {
            // Non-empty text sets issave of showorder entry 3 to 1; empty text clears the field
            // and sets it to 0.
            if (enterContent?.text.toString().trim() != "") {
                ShowInformationActivity.resumeBean?.let { resumeBean ->
                    resumeBean.showorder!![3].issave = 1
                    resumeBean.other_information = enterContent?.text.toString().trim()
                }
            } else {
                ShowInformationActivity.resumeBean?.let { resumeBean ->
                    resumeBean.showorder!![3].issave = 0
                    resumeBean.other_information = ""
                }
            }
            //如果为自动保存触发则提示否则是退出保存，无需提示
            if (!isSave) {
                runOnUiThread {
                    saveTipContent?.text = Utils.returnHourMinutes(resources)
                    saveTipContent?.startAnimation(saveTipAnimIn)
                    saveTipContent?.visibility = View.VISIBLE
                }
            }
            // Carries the position extra so listeners can tell which entry changed; it is posted
            // only when the content changed.
            EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE, position))
        }
        // Runs even when nothing changed, so a later finish can close without the dialog.
        isFinish = true
        ClearEditText.resetTextChange()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the task and the timer so no save runs against a destroyed activity.
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }

}
