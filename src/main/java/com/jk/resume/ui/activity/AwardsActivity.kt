/*
 * Edits one award entry of the resume held in ShowInformationActivity's shared resumeBean, either
 * adding a new one (position -1) or changing the one at the given position. initView wires up the
 * name field, a year-month wheel or a typed-date dialog, and a content screen launched for a
 * result. The save button validates and then calls saveInformation or editInformation; the delete
 * button calls deleteInformation. Each of these posts MULTIPLEDATA_UPDATE with the affected index.
 * isDelete, isFinish and ClearEditText's shared isTextChange flag together decide in finish
 * whether to leave directly, reset the resume data, or ask before discarding unsaved edits.
 */
package com.jk.resume.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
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
import com.jk.resume.databinding.ActivityTreatiseAndAwardBinding
import com.jk.resume.dialog.HeadEnterDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.activity.ShowInformationActivity.Companion.resumeBean
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText.Companion.isTextChange
import com.jk.resume.views.ClearEditText.Companion.resetTextChange
import com.jk.resume.wight.DeleteDialog

class AwardsActivity : BaseActivity() {

    private val binding by lazy { ActivityTreatiseAndAwardBinding.inflate(layoutInflater) }
    /**
     * Index into resumeBean.award, where -1 means a new entry; after a new entry is saved it
     * points at the last index.
     */
    private var position: Int = 0
    /**
     * Set by deleteInformation; once true, save and edit do nothing.
     */
    private var isDelete: Boolean = false
    /**
     * True once the page may close for good, in which case finish also resets the resume data by
     * resumeIndex; it is forced back to false while isTextChange is set.
     */
    var isFinish: Boolean = false

    private val resumeIndex by lazy {
        // Which resume finish resets; 1 when the extra is absent.
        intent.getIntExtra("dataId", 1)
    }

    /**
     * The in animation chains into the out animation through the listener set in initView.
     */
    private val saveTipAnimIn by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_in)
    }
    private val saveTipAnimOut by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_out)
    }

    /**
     * 更新页面内容
     */
    private val headEnterContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a RESULT_OK return replaces the content text, and the enter_content extra is
            // read through a non-null assertion, so such a result must carry data.
            if (it.resultCode == Activity.RESULT_OK) {
                binding.clTreatiseOrAwardContent.tvCommonHeadContent.text =
                    it.data!!.getStringExtra("enter_content")
            }
        }

    /**
     * Returns no layout id; initView sets the content from the view binding instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setContentView(binding.root)

        initInformation()

        // Opens a year-month wheel limited to 1 Jan 1980 through today, starting at today; a pick
        // writes year.month without padding, so 2021 and 3 give 2021.3.
        binding.clPostOrGetTime.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            // 只选择年月
            wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )
            picker.setOnDatePickedListener { year, month, _ ->
                binding.clPostOrGetTime.tvCommonSelectContent.text = "$year.$month"
            }
            // 设置文字大小16sp
            picker.titleView.text = resources.getString(R.string.award_time)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            // 联动滚动时不重置已选项
            wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }

        // As an alternative to the wheel, whatever text the user types is taken as the time as it
        // is.
        binding.clPostOrGetTime.tvCommonHeadEnter.setOnClickListener {
            HeadEnterDialog.Builder(this)
                .setTitle(resources.getString(R.string.award_time))
                .setTip(resources.getString(R.string.tip_enter_year_month))
                .setListener(object : HeadEnterDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        binding.clPostOrGetTime.tvCommonSelectContent.text = content
                    }
                }).show()
        }

        // Passes the current content with mould_id 8 to CommonTipContentActivity; the edited text
        // comes back through headEnterContent.
        binding.clTreatiseOrAwardContent.tvCommonHeadContent.setOnClickListener {
            clearKeyboard()
            val intent = Intent(this, CommonTipContentActivity::class.java)
            intent.putExtra("mould_id", 8)
            intent.putExtra(
                "content",
                binding.clTreatiseOrAwardContent.tvCommonHeadContent.text.toString()
            )
            headEnterContent.launch(intent)
        }

        binding.btSaveAndDelete.btInformationSave.setOnClickListener {
            saveOrEditInfo()
        }

        binding.btSaveAndDelete.btInformationDelete.setOnClickListener {
            // On confirm the entry is removed, pending-edit tracking is cleared and isFinish is
            // set, so finish closes without a prompt.
            DeleteDialog(this, "是否删除此条信息？") {
                deleteInformation()
                resetTextChange()
                isFinish = true
                finish()
            }
        }

        binding.treatiseOrAwardTitleBar.titleBar.setOnTitleBarListener(object :
            OnTitleBarListener {
            // Goes through the overridden finish, so unsaved edits trigger the discard prompt.
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onTitleClick(view: View) {}

            override fun onRightClick(view: View) {}

        })

        // Each run of the in animation is followed by the out animation on the tip view.
        saveTipAnimIn.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.treatiseAutoSaveTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    private fun initInformation() {
        // -1 when the caller gave no position, which marks a new entry.
        position = intent.getIntExtra("position", -1)

        binding.treatiseOrAwardTitleBar.titleBar.title = resources.getString(R.string.mt_awards)
        binding.llTreatiseOrAwardName.tvCommonTitle.text =
            resources.getString(R.string.award_name)
        binding.clPostOrGetTime.tvCommonSelectTitle.text =
            resources.getString(R.string.award_time)
        binding.clTreatiseOrAwardContent.tvCommonHeadTitle.text =
            resources.getString(R.string.award_content)

        // Fills the form from the stored award at position; assumes resumeBean is set and position
        // is within award.
        if (position >= 0) {
            binding.llTreatiseOrAwardName.etCommonContent.setText(resumeBean!!.award[position].awadname)
            binding.clPostOrGetTime.tvCommonSelectContent.text =
                resumeBean!!.award[position].awadtime
            binding.clTreatiseOrAwardContent.tvCommonHeadContent.text =
                resumeBean!!.award[position].tips
        }
        // Clears the change flag so the values filled in here are not counted as unsaved edits.
        resetTextChange()
    }

    /**
     * 删除当前页面信息
     */
    private fun deleteInformation() {
        // 标记已删除，之后不再保存或编辑
        if (position != -1) {
            // Flips the flag rather than setting it; a single delete on a page leaves it true.
            isDelete = !isDelete

            // Builds a copy without the entry and reassigns award instead of changing the list in
            // place.
            val newList = mutableListOf<ResumeInfoBean.AwardBean>()
            newList.addAll(resumeBean!!.award)
            newList.removeAt(position)
            resumeBean!!.award = newList.toList()

            // Listeners receive the index that was removed.
            EventBusUtils.post(
                EventMessage(
                    EventbusCode.MULTIPLEDATA_UPDATE,
                    position
                )
            )
        }
    }

    /**
     * 保存当前页面信息
     */
    private fun saveInformation() {
        // 已删除时不再保存
        if (!isDelete) {
            val newList = mutableListOf<ResumeInfoBean.AwardBean>()
            val awardBean = ResumeInfoBean.AwardBean(
                binding.llTreatiseOrAwardName.etCommonContent.text.toString().trim(),
                binding.clPostOrGetTime.tvCommonSelectContent.text.toString().trim(),
                binding.clTreatiseOrAwardContent.tvCommonHeadContent.text.toString()
            )
            // showorder[15] records whether the award section was saved before. If it was, the
            // entry is appended to the existing list; if not, the list starts empty and the flag
            // is set, so an unsaved section holding two leftover items ends up with only this one.
            if (resumeBean!!.showorder[15].issave == 1) {
                newList.addAll(resumeBean!!.award)
            } else {
                resumeBean!!.showorder[15].issave = 1
            }
            newList.add(awardBean)
            resumeBean!!.award = newList.toList()
            // Posts the index of the new entry, which is the last one.
            EventBusUtils.post(
                EventMessage(
                    EventbusCode.MULTIPLEDATA_UPDATE,
                    newList.lastIndex
                )
            )
        }
    }

    /**
     * 编辑当前页面信息
     */
    private fun editInformation() {
        // 已删除时不再修改
        if (!isDelete) {
            // Changes the stored entry in place; the name is trimmed, but time and content are
            // kept as shown.
            resumeBean!!.award[position].also {
                it.awadname = binding.llTreatiseOrAwardName.etCommonContent.text.toString().trim()
                it.awadtime = binding.clPostOrGetTime.tvCommonSelectContent.text.toString()
                it.tips = binding.clTreatiseOrAwardContent.tvCommonHeadContent.text.toString()
            }
            EventBusUtils.post(
                EventMessage(
                    EventbusCode.MULTIPLEDATA_UPDATE,
                    position
                )
            )
        }
    }

    override fun finish() {
        // Unsaved edits always block a direct close, whatever set isFinish.
        if (isTextChange) isFinish = false
        // A confirmed close also resets the resume with index resumeIndex through
        // Utils.reSetDataJson.
        if (isFinish) {
            super.finish()
            // 根据Id重置当前简历
            Utils.reSetDataJson(this, resumeIndex)
        }

        // On confirm the flag is cleared and finish runs again with isFinish true, which takes the
        // reset branch above.
        if (isTextChange) {
            DeleteDialog(this, "信息还未保存，返回将不会\n保存修改内容，是否继续返回?") {
                isFinish = true
                resetTextChange()
                finish()
            }
        } else super.finish()
    }

    /**
     * 清除键盘并失去焦点
     */
    private fun clearKeyboard() {
        // Hides the keyboard for the name field and drops focus before the date wheel or the
        // content screen opens.
        hideKeyboard(binding.llTreatiseOrAwardName.etCommonContent)
        currentFocus?.clearFocus()
    }

    /**
     * 保存数据
     */
    private fun saveOrEditInfo() {
        // Name and time are both required after trimming; only the first empty one is reported,
        // and nothing is saved.
        if (binding.llTreatiseOrAwardName.etCommonContent.text.toString().trim() == "") {
            Toast.makeText(this, "奖项名称为必填项", Toast.LENGTH_SHORT).show()
        } else if (binding.clPostOrGetTime.tvCommonSelectContent.text.toString().trim() == "") {
            Toast.makeText(this, "获奖时间为必填项", Toast.LENGTH_SHORT).show()
        } else {
            // 保存数据
            if (position == -1) {
                saveInformation()
                // Points position at the appended entry so the page now refers to it; if the
                // section was unsaved before, this is index 0.
                position = resumeBean!!.award.size - 1
            } else {
                editInformation()
            }
            // Clearing the change flag and setting isFinish make finish close without a prompt and
            // reset the resume data.
            resetTextChange()
            isFinish = true
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
