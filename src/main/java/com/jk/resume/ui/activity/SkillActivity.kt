/*
 * Edits one entry of the skills list in the shared resumeBean: a skill name typed into a text
 * field and a proficiency level picked from a four-item wheel. The "position" extra picks the
 * mode. With -1, the default, saving appends a new entry, and with any other value that entry is
 * loaded and edited in place. Save, edit and delete each post a MULTIPLEDATA_UPDATE event carrying
 * an index so listeners can refresh. finish() uses ClearEditText's static text-change flag to ask
 * for confirmation before unsaved edits are dropped. Text chosen on the example screen comes back
 * through a CHOOSE_EXAMPLE event and fills the name field.
 */
package com.jk.resume.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.bean.GoodsCategoryBean
import com.jk.resume.bean.QuestionBean
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivitySkillBinding
import com.jk.resume.dialog.QuestionDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.activity.ShowInformationActivity.Companion.resumeBean
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.wight.DeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkillActivity : BaseActivity() {

    /**
     * Toggled by deleteInformation; once true, saveInformation and editInformation do nothing.
     */
    private var isDelete = false
    /**
     * When still true at finish() time, Utils.reSetDataJson runs after the screen closes. finish()
     * clears it whenever the text-change flag is set.
     */
    var isFinish = false
    private val binding: ActivitySkillBinding by lazy {
        ActivitySkillBinding.inflate(layoutInflater)
    }
    private var position = 0
    /**
     * One-based level id matching skillDegreeList ids, with 0 meaning none chosen. It is stored as
     * a string in SkillBean.state.
     */
    private var skillState = 0
    /**
     * The ids 1 to 4 are the same state strings that initInformation's when branches map back to
     * these labels.
     */
    private val skillDegreeList = arrayListOf(
        GoodsCategoryBean(1, "一般-50"),
        GoodsCategoryBean(2, "良好-65"),
        GoodsCategoryBean(3, "熟练-80"),
        GoodsCategoryBean(4, "精通-95")
    )
    /**
     * Its end listener, set in initView, starts saveTipAnimOut, so the auto-save tip slides in and
     * then straight out.
     */
    private val saveTipAnimIn: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_in)
    }
    private val saveTipAnimOut: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_out)
    }
    /**
     * Returns 0 because initView sets the content view from the view binding instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Defaults to 1 when the extra is absent and is passed to Utils.reSetDataJson in finish().
     */
    private val resumeIndex by lazy {
        intent.getIntExtra("dataId", 1)
    }

    override fun initView() {
        setContentView(binding.root)
        initInformation()
        binding.llSkillTitleBar.titleBar.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(titleBar: View?) {
                clearKeyboard()
                // Reuses this activity's own intent, so the dataId and position extras also reach
                // ExampleActivity, with type 1 added.
                intent.putExtra("type", 1)
                intent.setClass(this@SkillActivity, ExampleActivity::class.java)
                startActivity(intent)
            }

            override fun onTitleClick(titleBar: View?) {

            }
        }
        binding.clSkillDegree.tvCommonSelectContent.setOnClickListener {
            clearKeyboard()

            val picker = OptionPicker(this)
            picker.setOnOptionPickedListener { index, item ->
                skillState = index + 1
                binding.clSkillDegree.tvCommonSelectContent.text =
                    picker.wheelView.formatItem(item)
            }
            picker.setData(skillDegreeList)
            picker.titleView.text = resources.getString(R.string.skill_degree)
            picker.titleView.textSize = 16f
            picker.okView.textSize = 16f
            picker.cancelView.textSize = 16f
            picker.show()
        }
        binding.btSaveAndDelete.btInformationSave.setOnClickListener {
            saveOrEditInfo(true)
        }
        binding.llSkillName.btQuestion.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10038", "0")
            val questionList = ArrayList<QuestionBean>()
            questionList.add(QuestionBean(R.string.skill_title, R.string.skill_text))
            QuestionDialog.Builder(this)
                .setTitle(resources.getString(R.string.skill_name))
                .setData(questionList)
                .show()
        }
        binding.btSaveAndDelete.btInformationDelete.setOnClickListener {
            DeleteDialog(
                this,
                "是否删除此条信息？删除后将\n不可恢复"
            ) {
                // Deletion runs only after the dialog is confirmed. The flag is reset before
                // finish(), so finish() sees no pending text change and keeps isFinish true.
                deleteInformation()
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        }
        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.skillAutoTip.autoSaveTip.startAnimation(saveTipAnimOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    private fun initInformation() {
        // -1 (also the default) means a new skill; any other value indexes resumeBean.skill.
        position = intent.getIntExtra("position", -1)
        binding.llSkillTitleBar.titleBar.title =
            resources.getString(R.string.mt_professional_skills)
        binding.llSkillTitleBar.titleBar.rightTitle =
            resources.getString(R.string.practical_case)
        binding.llSkillTitleBar.titleBar.rightTitleColor =
            resources.getColor(R.color.color_4277FF, null)
        binding.llSkillTitleBar.titleBar.rightTitleSize = 15f
        binding.llSkillName.tvCommonTitle.text = resources.getString(R.string.skill_name)
        binding.llSkillName.btQuestion.visibility = View.VISIBLE
        binding.clSkillDegree.tvCommonSelectTitle.text = resources.getString(R.string.skill_degree)
        binding.clSkillDegree.tvCommonSelectContent.hint =
            resources.getString(R.string.skill_degree_content_hint)
        binding.clSkillDegree.tvCommonHeadEnter.visibility = View.INVISIBLE
        binding.clSkillDegree.viewCommonSeparate.visibility = View.INVISIBLE
        if (position >= 0) {
            binding.llSkillName.etCommonContent.setText(resumeBean?.skill!![position].sk)
            // A state that is not numeric becomes 0. A state outside "1" to "4" leaves the level
            // text empty, which saveOrEditInfo later rejects as a missing level.
            skillState = resumeBean?.skill!![position].state.toIntOrNull() ?: 0
            when (resumeBean?.skill!![position].state) {
                "1" -> {
                    binding.clSkillDegree.tvCommonSelectContent.text = "一般-50"
                }
                "2" -> {
                    binding.clSkillDegree.tvCommonSelectContent.text = "良好-65"
                }
                "3" -> {
                    binding.clSkillDegree.tvCommonSelectContent.text = "熟练-80"
                }
                "4" -> {
                    binding.clSkillDegree.tvCommonSelectContent.text = "精通-95"
                }
            }
        }
        // Reset after filling the fields, so the loaded values are not counted as user edits.
        ClearEditText.resetTextChange()
    }

    private fun saveInformation() {
        if (!isDelete) {
            val skillList = ArrayList<ResumeInfoBean.SkillBean>().apply {
                add(
                    ResumeInfoBean.SkillBean(
                        binding.llSkillName.etCommonContent.text.toString().trim(),
                        skillState.toString()
                    )
                )
            }
            // If the showorder entry at index 8 is already marked saved, the existing skills go in
            // front of the new one. Otherwise the new entry alone replaces the list and the mark
            // is set to 1.
            if (resumeBean!!.showorder[8].issave == 1) {
                skillList.addAll(0, resumeBean?.skill!!)
            } else {
                resumeBean!!.showorder[8].issave = 1
            }
            resumeBean?.skill = skillList.toList()
            // lastIndex is the new entry's position; with two existing skills it is 2.
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, skillList.lastIndex))
        }
    }

    private fun editInformation() {
        if (!isDelete) {
            val skills = resumeBean?.skill!!

            // Mutates the entry in place rather than replacing the list.
            skills[position].sk = binding.llSkillName.etCommonContent.text.toString().trim()
            skills[position].state = skillState.toString()

            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    private fun deleteInformation() {
        if (this.position != -1) {
            isDelete = !isDelete
            // Copies the list, removes the entry at position and assigns the copy back to
            // resumeBean.skill.
            ArrayList<ResumeInfoBean.SkillBean>().apply {
                addAll(resumeBean?.skill!!)
                removeAt(position)
                resumeBean?.skill = this
            }
            EventBusUtils.post(EventMessage(EventbusCode.MULTIPLEDATA_UPDATE, position))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<Any>?) {
        // Only CHOOSE_EXAMPLE is handled; its data is written into the skill name field as text.
        when (event!!.code) {
            EventbusCode.CHOOSE_EXAMPLE -> {
                binding.llSkillName.etCommonContent.setText(event.data.toString())
                return
            }
        }
    }

    override fun finish() {
        // With unsaved edits, isFinish is cleared and the dialog below is shown. Confirming sets
        // isFinish, resets the flag and calls finish() again, which then closes the screen and
        // runs reSetDataJson.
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

    private fun clearKeyboard() {
        hideKeyboard(binding.llSkillName.etCommonContent)
        currentFocus?.clearFocus()
    }

    private fun saveOrEditInfo(isSave: Boolean) {
        // The name is checked before the level. With isSave false, a failed check returns silently
        // with no toast.
        if (binding.llSkillName.etCommonContent.text.toString().trim() == "") {
            if (isSave) {
                Toast.makeText(this, "技能名称为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (binding.clSkillDegree.tvCommonSelectContent.text.toString() == "") {
            if (isSave) {
                Toast.makeText(this, "熟练程度为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Only the silent path shows the auto-save tip, stamped with the hour and minute from
        // Utils.returnHourMinutes.
        if (!isSave) {
            runOnUiThread {
                binding.skillAutoTip.autoSaveTip.text = Utils.returnHourMinutes(resources)
                binding.skillAutoTip.autoSaveTip.startAnimation(saveTipAnimIn)
                binding.skillAutoTip.autoSaveTip.visibility = View.VISIBLE
            }
        }
        if (position == -1) {
            saveInformation()
        } else {
            // An existing entry is rewritten only when the text-change flag shows the user edited
            // something.
            if (ClearEditText.isTextChange) {
                editInformation()
            }
        }
        // Marks the screen as saved, so a later finish() closes directly and runs reSetDataJson.
        isFinish = true
        ClearEditText.resetTextChange()
        if (isSave) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
