/*
 * Edits the cover-letter section of a resume. Fields are prefilled either from the letter held in
 * ShowInformationActivity.resumeBean or from defaults with today's date; the body is edited on
 * another screen and the date is picked or typed. Saving checks five required fields in a fixed
 * order, writes a new LetterBean into the shared resumeBean and posts an INFORMATION_UPDATE event
 * carrying position. A Timer runs the same save path periodically, showing a timed tip instead of
 * error toasts. ClearEditText's global change flag and isFinish together decide whether leaving
 * asks for confirmation, and saving updates both.
 */
package com.jk.resume.ui.activity

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.hjq.bar.OnTitleBarListener
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityCoverLetterBinding
import com.jk.resume.dialog.AddLetterBgTipDialog
import com.jk.resume.dialog.HeadEnterDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class LetterActivity : BaseActivity() {
    /**
     * Set by a completed save or by confirming the discard dialog; finish() calls
     * Utils.reSetDataJson only when it is true, and any pending text change forces it back to
     * false.
     */
    var isFinish = false
    /**
     * Read from the "position" extra in initInformation and sent back as the payload of the
     * INFORMATION_UPDATE event.
     */
    var position = 0

    private val binding: ActivityCoverLetterBinding by lazy {
        ActivityCoverLetterBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Slide-in for the auto-save tip; the listener set in initView starts saveTipAnimOut when it
     * ends.
     */
    private val saveTipAnimIn: Animation by lazy { AnimationUtils.loadAnimation(this,R.anim.save_tip_in) }
    private val saveTipAnimOut: Animation by lazy {  AnimationUtils.loadAnimation(this, R.anim.save_tip_out) }
    private val resumeIndex: Int by lazy {
        // Falls back to 1 when the "dataId" extra is missing; used only by finish() for
        // Utils.reSetDataJson.
        intent.getIntExtra("dataId", 1)
    }
    /**
     * Cancelled in onDestroy together with its task, so no save runs on a destroyed activity.
     */
    private val timer = Timer()
    /**
     * Fires on the Timer's background thread every two minutes, saves on the UI thread and is
     * skipped while the app is in the background.
     */
    private val saveTipTask: TimerTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if(!isBackground()){
                saveOrEditInfo(false)
            }
        }
    }

    /**
     * Registered at construction, because the Activity Result API requires registration before the
     * activity starts. On RESULT_OK the returned "enter_content" replaces the body only when it
     * differs; the !! assumes an OK result always carries an Intent.
     */
    val headEnterContent: ActivityResultLauncher<Intent>
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data!!.getStringExtra("enter_content")
                != binding.clEtLetterContent.tvCommonHeadContent.text) {
                binding.clEtLetterContent.tvCommonHeadContent.text = result.data!!.getStringExtra("enter_content")
            }
        }
    }

    /**
     * The layout is set from the view binding in initView instead of by id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setContentView(binding.root)
        initInformation()
        binding.clEtLetterContent.tvCommonHeadContent.setOnClickListener{
            val intent = Intent(this, CommonTipContentActivity::class.java)
            intent.putExtra("mould_id",9) //求职信
            intent.putExtra("content",binding.clEtLetterContent.tvCommonHeadContent.text.toString())
            headEnterContent.launch(intent)
        }
        binding.clEtLetterTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            // Choices run from 1 January 2015 to today, with today preselected, so future dates
            // can't be picked.
            wheelLayout.setRange(DateEntity.target(2015, 1, 1), DateEntity.today(), DateEntity.today())
            picker.setOnDatePickedListener(OnDatePickedListener { year, month, day ->
                binding.clEtLetterTime.tvCommonSelectContent.text = "${year}年${month}月${day}日"
            })
            picker.titleView.text = resources.getString(R.string.time)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
        // Manual entry; the dialog's text is stored verbatim, with no check against the format
        // shown in the tip.
        binding.clEtLetterTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.time))
                .setTip("请按格式输入：x年/x月/x日")
                .setListener(object :HeadEnterDialog.OnListener{
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clEtLetterTime.tvCommonSelectContent.text = content
                    }
                })
                .show()
        }
        binding.btCoverLetterSave.btInformationOnlySave.setOnClickListener {
            // First save only: the tip dialog is shown and saving waits for its confirm button.
            // The flag is set to 1 right after show(), so dismissing the dialog without confirming
            // still suppresses it next time.
            if (Storage.getInt(this,"isFirstAddLetter",0) == 0){
                AddLetterBgTipDialog.Builder(this)
                    .setContentView(R.layout.dialog_add_letterbg_tip)
                    .setAnimStyle(AnimAction.ANIM_IOS)
                    .setGravity(Gravity.CENTER)
                    .setOnClickListener(R.id.bt_sure,object :BaseDialog.OnClickListener<TextView>{
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            dialog!!.dismiss()
                            saveOrEditInfo(true)
                        }
                    })
                    .show()
                Storage.saveInt(this,"isFirstAddLetter",1)
            }else{
                saveOrEditInfo(true)
            }
        }
        binding.tbCoverLetter.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: View?) {
                // Back navigation goes through the overridden finish(), which may ask before
                // discarding unsaved edits.
                finish()
            }

            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(titleBar: View?) {

            }

        })

        //定时执行操作
        saveTipAnimIn.setAnimationListener(object :AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Chains the fade-out right after the slide-in, so each auto-save tip plays both
                // animations.
                binding.letterAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // The first run comes one interval after the screen opens, not immediately.
        timer.schedule(saveTipTask,120000, 120000)
    }

    override fun initData() {

    }

    private fun initInformation(){
        binding.llEtOpponentName.tvCommonTitle.text = resources.getString(R.string.opponent_name)
        binding.llEtEndWords.tvCommonTitle.text = resources.getString(R.string.end_words)
        binding.llEtHonorifics.tvCommonTitle.text = resources.getString(R.string.honorifics)
        binding.clEtLetterTime.tvCommonSelectTitle.text = resources.getString(R.string.time)
        binding.clEtLetterContent.tvCommonHeadTitle.text = resources.getString(R.string.text)
        // A value of 1 means the letter already exists and is loaded from the shared resumeBean;
        // any other value fills the greeting, closing and salutation defaults and today's date.
        val isSave = intent.getIntExtra("isSave",0)
        position = intent.getIntExtra("position",0)
        if (isSave == 1){
            binding.llEtOpponentName.etCommonContent.setText(
                ShowInformationActivity.resumeBean?.letter?.honorific_title)
            binding.llEtEndWords.etCommonContent.setText(
                ShowInformationActivity.resumeBean?.letter?.peroration)
            binding.llEtHonorifics.etCommonContent.setText(
                ShowInformationActivity.resumeBean?.letter?.honorific)
            binding.clEtLetterTime.tvCommonSelectContent.text = ShowInformationActivity.resumeBean?.letter?.time
            binding.clEtLetterContent.tvCommonHeadContent.setText(
                ShowInformationActivity.resumeBean?.letter?.content)
        }else{
            val date = System.currentTimeMillis()
            val simple = SimpleDateFormat(
                "yyyy年MM月dd日",
                Locale.CHINA
            )
            val time =simple.format(Date(date))
            binding.clEtLetterTime.tvCommonSelectContent.setText(time)
            binding.llEtOpponentName.etCommonContent.setText(resources.getString(R.string.dear_leaders))
            binding.llEtEndWords.etCommonContent.setText(resources.getString(R.string.sincerely))
            binding.llEtHonorifics.etCommonContent.setText(resources.getString(R.string.salute))
        }
        // Runs after every setText call, so later checks of isTextChange start from a cleared
        // state.
        ClearEditText.resetTextChange()
    }

    /**
     * With unsaved changes, isFinish is forced false and a DeleteDialog asks first. Its confirm
     * callback sets isFinish, clears the change flag and calls finish() again, and that second
     * pass reaches the isFinish branch that calls Utils.reSetDataJson. With no changes and no
     * earlier save, the activity closes without that call.
     */
    override fun finish() {
        if (ClearEditText.isTextChange){
            isFinish = false
        }
        if (isFinish){
            super.finish()
            Utils.reSetDataJson(this,resumeIndex)
        }
        if (ClearEditText.isTextChange){
            DeleteDialog(this, "信息还未保存，返回将不会\n保存修改内容，是否继续返回?") {
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }else{
            super.finish()
        }
    }

    private fun clearKeyboard(){
        // Passes the end-words field to hideKeyboard before the picker opens, then clears focus
        // from whichever view holds it.
        hideKeyboard(binding.llEtEndWords.etCommonContent)
        this.currentFocus?.clearFocus()
    }

    /**
     * isSave true comes from the save button: a failed check shows a toast and success closes the
     * screen. false comes from auto-save: a failed check returns silently. Fields are checked in
     * order and the first blank one stops the save. The three edit fields are trimmed, while the
     * date and body are compared untrimmed, so a body of only spaces passes.
     */
    private fun saveOrEditInfo(isSave:Boolean){
        if (binding.llEtOpponentName.etCommonContent.text.toString().trim() == ""){
            if (isSave){
                Toast.makeText(this,"对方称谓为必填项",Toast.LENGTH_SHORT).show()
            }
            return
        }else if (binding.llEtEndWords.etCommonContent.text.toString().trim() == ""){
            if (isSave){
                Toast.makeText(this,"结束语为必填项",Toast.LENGTH_SHORT).show()
            }
            return
        }else if (binding.llEtHonorifics.etCommonContent.text.toString().trim() == ""){
            if (isSave){
                Toast.makeText(this,"敬语为必填项",Toast.LENGTH_SHORT).show()
            }
            return
        }else if (binding.clEtLetterTime.tvCommonSelectContent.text.toString() == ""){
            if (isSave){
                Toast.makeText(this,"时间为必填项",Toast.LENGTH_SHORT).show()
            }
            return
        }
        else if (binding.clEtLetterContent.tvCommonHeadContent.text.toString() == ""){
            if (isSave){
                Toast.makeText(this,"正文为必填项",Toast.LENGTH_SHORT).show()
            }
            return
        }
        // The "saved" tip appears only for auto-save.
        if (!isSave){
            runOnUiThread {
                binding.letterAutoSaveTip.autoSaveTip.text = Utils.returnHourMinutes(resources)
                binding.letterAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimIn)
                binding.letterAutoSaveTip.autoSaveTip.visibility = View.VISIBLE
            }
        }

        // The shared bean is replaced only when the change flag is set, so an auto-save with no
        // edits shows the tip but writes nothing and posts no event.
        if (ClearEditText.isTextChange){
            val bean = ResumeInfoBean.LetterBean(binding.llEtOpponentName.etCommonContent.text.toString().trim(),
                binding.llEtEndWords.etCommonContent.text.toString().trim(),
                binding.llEtHonorifics.etCommonContent.text.toString().trim(),
                binding.clEtLetterTime.tvCommonSelectContent.text.toString().trim(),
                binding.clEtLetterContent.tvCommonHeadContent.text.toString())
            ShowInformationActivity.resumeBean?.apply {
                // The null-safe apply skips both writes when no resumeBean is loaded.
                showorder[16].issave = 1
                letter = bean
            }

            EventBusUtils.post(
                EventMessage(
                    EventbusCode.INFORMATION_UPDATE, position
                )
            )
        }
        // Reached even when nothing changed. Setting isFinish and clearing the flag here means a
        // later back press closes without the discard prompt, even after an auto-save.
        isFinish = true
        ClearEditText.resetTextChange()
        if (isSave){
            // Goes through the overridden finish(); with the flag cleared and isFinish set, it
            // takes the branch that calls Utils.reSetDataJson.
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the task and then the timer; purge then drops cancelled tasks from the timer's
        // queue.
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
