/*
 * Edits one entry of the shared resumeBean's opusshow list. A "position" extra of -1 means a new
 * entry, and any other value selects an existing entry to load into the form. saveOrEditInfo
 * checks the required fields, then either appends the entry through saveInformation or overwrites
 * it in place through editInformation. Each change posts MULTIPLEDATA_UPDATE with the affected
 * index. A Timer runs the same save silently every 120 s. The overridden finish checks
 * ClearEditText.isTextChange and isFinish, asks before discarding unsaved edits, and calls
 * Utils.reSetDataJson with resumeIndex only on a confirmed exit.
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
import com.jk.resume.databinding.ActivityOpusShowBinding
import com.jk.resume.dialog.HeadEnterDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.activity.ShowInformationActivity.Companion.resumeBean
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class OpusShowActivity : BaseActivity() {

    private val binding by lazy { ActivityOpusShowBinding.inflate(layoutInflater) }

    /**
     * When saveTipAnimIn ends, its listener starts saveTipAnimOut, so the autosave tip plays in
     * and then out.
     */
    private val saveTipAnimIn by lazy { AnimationUtils.loadAnimation(this, R.anim.save_tip_in) }
    private val saveTipAnimOut by lazy { AnimationUtils.loadAnimation(this, R.anim.save_tip_out) }

    /**
     * Defaults to 1 when the "dataId" extra is absent. Its only use is the Utils.reSetDataJson
     * call in finish.
     */
    private val resumeIndex by lazy { intent.getIntExtra("dataId", 1) }

    /**
     * Set by deleteInformation. While it is true, editInformation writes nothing, so a later save
     * cannot overwrite the list at the removed index.
     */
    private var isDelete = false
    private var position: Int = 0              // 当前位置
    /**
     * True once the data has been saved or deliberately discarded. finish takes its exit path with
     * reSetDataJson only while this is true.
     */
    var isFinish = false

    /**
     * initView sets the content view itself from binding.
     */
    override fun getLayoutId(): Int = 0

    private val timer = Timer()
    /**
     * Fires every 120 s, first after 120 s, on the Timer's own thread, and saves on the UI thread.
     * Autosave is skipped while the app is in the background and stays silent when validation
     * fails.
     */
    private val saveTipTask: TimerTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }
    /**
     * The autosave Timer is scheduled last, after every listener is in place.
     */
    override fun initView() {
        setContentView(binding.root)
        initInformation()

        // The picked value is written as "$year.$month" with no zero padding, so March 2021
        // becomes "2021.3".
        binding.clOpusCreateTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()

            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            // year and month only
            wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            // Selectable dates run from 1 January 1980 to today, and today is preselected.
            wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )
            picker.setOnDatePickedListener { year, month, _ ->
                binding.clOpusCreateTime.tvCommonSelectContent.text = "$year.$month"
            }
            picker.titleView.text = resources.getString(R.string.opus_create_time)
            picker.titleView.textSize = 16F
            picker.okView.textSize = 16F
            picker.cancelView.textSize = 16F
            wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }

        // The typed text replaces the creation time exactly as entered; nothing here parses or
        // checks its format.
        binding.clOpusCreateTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.opus_create_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clOpusCreateTime.tvCommonSelectContent.text = content
                    }
                })
                .show()
        }

        // Opens CommonTipContentActivity with mould_id 7 and the current description.
        // headEnterContent receives the edited text.
        binding.clOpusContent.tvCommonHeadContent.setOnClickListener {
            clearKeyboard()
            val intent = Intent(this, CommonTipContentActivity::class.java)
            intent.putExtra("mould_id", 7)
            intent.putExtra(
                "content",
                binding.clOpusContent.tvCommonHeadContent.text.toString()
            )
            headEnterContent.launch(intent)
        }

        binding.btSaveAndDelete.btInformationSave.setOnClickListener {
            saveOrEditInfo(true)
        }

        binding.btSaveAndDelete.btInformationDelete.setOnClickListener {
            // On confirm, the autosave task is cancelled before deleting, so it cannot save the
            // removed entry again. isFinish and the reset change flag then let finish exit without
            // the unsaved-changes prompt.
            DeleteDialog(this, "是否删除此条信息？删除后将\n不可恢复") {
                saveTipTask.cancel()
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }

        // The back arrow goes through the overridden finish, so the unsaved-changes check applies
        // there too.
        binding.treatiseTitleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}
        })

        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.opusAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        //每隔120s自动保存
        timer.schedule(saveTipTask, 1000 * 120L, 1000 * 120L)
    }

    private fun initInformation() {

        // -1 means a new entry. Any other value must be a valid index into resumeBean.opusshow,
        // because the `!!` and the indexing below assume so.
        position = intent.getIntExtra("position", -1)
        binding.treatiseTitleBar.titleBar.title = resources.getString(R.string.mt_gallery)
        binding.llOpusName.tvCommonTitle.text = resources.getString(R.string.opus_name)
        binding.clOpusCreateTime.tvCommonSelectTitle.text =
            resources.getString(R.string.opus_create_time)
        binding.llOpusLink.tvCommonTitle.text = resources.getString(R.string.opus_link)
        binding.llOpusExtractionCode.tvCommonTitle.text =
            resources.getString(R.string.opus_extraction_code)
        binding.clOpusContent.tvCommonHeadTitle.text =
            resources.getString(R.string.opus_description)
        if (position >= 0) {
            binding.llOpusName.etCommonContent.setText(
                resumeBean?.opusshow!![position].opusname
            )
            binding.clOpusCreateTime.tvCommonSelectContent.text =
                resumeBean?.opusshow!![position].showtime
            binding.llOpusLink.etCommonContent.setText(
                resumeBean?.opusshow!![position].netdisklink
            )
            binding.llOpusExtractionCode.etCommonContent.setText(
                resumeBean?.opusshow!![position].netdisklinkkey
            )
            binding.clOpusContent.tvCommonHeadContent.text =
                resumeBean?.opusshow!![position].tips
        }
        // Resetting after the fields are filled makes the loaded values the unchanged baseline
        // that finish compares against.
        ClearEditText.resetTextChange()
    }

    /**
     * Copies opusshow into a mutable list, removes the entry at position, and stores the result
     * back as a read-only list. The event carries the removed index.
     */
    private fun deleteInformation() {
        if (position != -1) {
            isDelete = isDelete.not()
            val list: ArrayList<ResumeInfoBean.OpusshowBean> = ArrayList()
            list.addAll(resumeBean?.opusshow!!)
            list.removeAt(position)
            resumeBean?.opusshow = list.toList()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * Name, link and extraction code are trimmed; creation time and description are stored as
     * shown.
     */
    private fun saveInformation() {
        val list: ArrayList<ResumeInfoBean.OpusshowBean> = ArrayList()
        val bean = ResumeInfoBean.OpusshowBean(
            binding.llOpusName.etCommonContent.text.toString().trim(),
            binding.clOpusCreateTime.tvCommonSelectContent.text.toString(),
            binding.llOpusLink.etCommonContent.text.toString().trim(),
            binding.llOpusExtractionCode.etCommonContent.text.toString().trim(),
            binding.clOpusContent.tvCommonHeadContent.text.toString()
        )

        // When showorder[14].issave is 1, the existing entries are kept and the new one is
        // appended. Otherwise the flag is set to 1 and the list holds only the new entry.
        if (resumeBean?.showorder!![14].issave == 1) {
            list.addAll(resumeBean?.opusshow!!)
        } else {
            resumeBean?.showorder!![14].issave = 1
        }
        list.add(bean)
        resumeBean?.opusshow = list.toList()
        // With 3 existing entries, the new entry sits at lastIndex 3, and that index is posted.
        EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, list.lastIndex))
    }

    /**
     * Overwrites the fields of the existing bean at position in place rather than replacing the
     * list.
     */
    private fun editInformation() {
        if (!isDelete) {
            resumeBean?.opusshow!![position].opusname =
                binding.llOpusName.etCommonContent.text.toString().trim()
            resumeBean?.opusshow!![position].showtime =
                binding.clOpusCreateTime.tvCommonSelectContent.text.toString()
            resumeBean?.opusshow!![position].netdisklink =
                binding.llOpusLink.etCommonContent.text.toString().trim()
            resumeBean?.opusshow!![position].netdisklinkkey =
                binding.llOpusExtractionCode.etCommonContent.text.toString().trim()
            resumeBean?.opusshow!![position].tips =
                binding.clOpusContent.tvCommonHeadContent.text.toString()
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    /**
     * With pending edits, isFinish is cleared and the discard dialog is shown. Confirming
     * re-enters finish with isFinish true and no pending change, so super.finish and reSetDataJson
     * run.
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
     * The keyboard is hidden through the name field's window, and focus is dropped before the
     * picker or the next screen opens.
     */
    private fun clearKeyboard() {
        hideKeyboard(binding.llOpusName.etCommonContent)
        currentFocus?.clearFocus()
    }

    override fun initData() {
    }

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the activity starts. The description changes only on RESULT_OK.
     */
    private val headEnterContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                binding.clOpusContent.tvCommonHeadContent.text =
                    it.data!!.getStringExtra("enter_content")
            }
        }

    /**
     * Fields are checked in the order name, creation time, link, description; the extraction code
     * is optional. A manual save toasts the first missing field, while an autosave fails silently.
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        if (binding.llOpusName.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "作品名称为必填项", Toast.LENGTH_SHORT).show()
            }
        } else if (binding.clOpusCreateTime.tvCommonSelectContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "创作时间为必填项", Toast.LENGTH_SHORT).show()
            }
        } else if (binding.llOpusLink.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "作品链接为必填项", Toast.LENGTH_SHORT).show()
            }
        } else if (binding.clOpusContent.tvCommonHeadContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "作品说明为必填项", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Only an autosave shows the time tip with its in-animation.
            if (!isSave) {
                runOnUiThread {
                    binding.opusAutoSaveTip.autoSaveTip.text = Utils.returnHourMinutes(resources)
                    binding.opusAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimIn)
                    binding.opusAutoSaveTip.autoSaveTip.visibility = View.VISIBLE
                }
            }
            if (position == -1) {
                saveInformation()
                // After the first append the entry is treated as existing, so later saves edit it
                // instead of appending again. For example, 2 old entries give size 3 and position
                // 2.
                position = resumeBean!!.opusshow!!.size - 1
            } else {
                editInformation()
            }
            isFinish = true
            ClearEditText.resetTextChange()
            // Only a manual save closes the screen, and isFinish is already true at that point.
            if (isSave) {
                finish()
            }
        }
    }

    /**
     * Cancelling both the task and the Timer stops further runs from posting work to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
