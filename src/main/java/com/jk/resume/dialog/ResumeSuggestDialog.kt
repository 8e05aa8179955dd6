/*
 * Shows a bottom-anchored dialog that walks the user through resume sections still worth filling
 * in, one suggestion at a time. The caller passes the section list, the list of currently shown
 * sections and a portrait flag to setSuggestList. It builds a queue of suggestions, drops saved or
 * hidden sections, records each remaining one's index in the shown list and displays the first.
 * setResumeIndex stores the id that is passed on to editing screens. Skip then moves through the
 * queue and counts down, while write closes the dialog and opens the editing screen matching the
 * current suggestion's tr key.
 */
package com.jk.resume.dialog

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.bean.SuggestBean
import com.jk.resume.ui.activity.CertificateAndIntrestActivity
import com.jk.resume.ui.activity.HopeWorkActivity
import com.jk.resume.ui.activity.LetterActivity
import com.jk.resume.ui.activity.MultipleDataShowActivity
import com.jk.resume.ui.activity.PersonalInformationActivity
import com.jk.resume.utils.StatisticsUtils
import kotlin.math.abs

/**
 * Holds only the Builder, through which the dialog is set up and shown.
 */
class ResumeSuggestDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Stays 0 if setResumeIndex is never called.
         */
        private var resumeIndex = 0
        /**
         * Number of suggestions not yet skipped. It starts at the queue size and drops by one on
         * each skip, so the current suggestion's index is always suggestList.size minus this
         * value.
         */
        private var suggestNumber = 0
        /**
         * These lookups run on first use, after init has set the layout, and their results are
         * used only through safe calls.
         */
        private val suggestOrder by lazy { findViewById<TextView>(R.id.tv_suggest_order) }
        private val btWrite by lazy { findViewById<TextView>(R.id.bt_write) }
        private val btSkip by lazy { findViewById<TextView>(R.id.bt_skip) }
        private val btClose by lazy { findViewById<ImageView>(R.id.bt_close) }
        private val suggestString by lazy { findViewById<TextView>(R.id.tv_suggest_string) }
        /**
         * Queue of suggestions in display order. Only setSuggestList adds or removes entries;
         * onClick just reads them.
         */
        private var suggestList = ArrayList<SuggestBean>()
        init {
            setContentView(R.layout.dialog_resume_suggest)
            setAnimStyle(AnimAction.ANIM_IOS)
            // Anchored at the bottom and lifted by the Y offset, with the screen behind left
            // undimmed.
            setGravity(Gravity.BOTTOM)
            setYOffset(100)
            setBackgroundDimEnabled(false)
            // All three buttons go to onClick below, which dispatches on the view id.
            setOnClickListener(btClose, btSkip, btWrite)
        }

        /**
         * Fills the queue in a fixed order: portrait (only when hasPortrait is false), hope_work,
         * education, workexperience, skill, certificate, interest, letter. Each entry starts with
         * position 0 and is matched to entries of list and shownList by its tr key.
         */
        fun setSuggestList(
            list: List<ResumeInfoBean.ShoworderBean>,
            shownList: ArrayList<ResumeInfoBean.ShoworderBean>,
            hasPortrait: Boolean
        ): Builder {
            // The portrait suggestion depends only on hasPortrait. It is added first, so when
            // present it is the first one shown.
            if (!hasPortrait) {
                //添加头像选项
                suggestList.add(
                    SuggestBean(
                        "portrait",
                        "<p> <span style=\"font-family:宋体; font-size:9pt; color:#FFAF5C; background-color: #FFFFFF\">头像</span>\n" +
                                "        <span style=\"font-family:宋体; font-size:9pt; color:#556374\">有一个好的头像更容易被记住，建议加上白底/灰底/蓝底证件照或者职业照，加强HR印象。</span>\n" +
                                "    </p>",
                        0
                    )
                )
            }
            //添加求职意向
            suggestList.add(
                SuggestBean(
                    "hope_work",
                    "<p>" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#FFAF5C; background-color: #FFFFFF\">求职意向</span>\n" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#556374\">求职意向是简历中不可或缺的一部分，向HR清晰展示出“我求职什么岗位，期望在什么城市”，根据你投递的公司岗位填写更精准。</span>\n" +
                            "    </p>",
                    0
                )
            )
            //添加教育背景
            suggestList.add(
                SuggestBean(
                    "education",
                    "<p>" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#FFAF5C; background-color: #FFFFFF\">教育背景</span>\n" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#556374\">对于应届生来说，教育背景是简历中一个很重要的信息，一般按照时间逆序的写法来写，主要是个人从大学阶段到毕业前所获得的学历，时间上需要衔接。</span>\n" +
                            "    </p>",
                    0
                )
            )
            //添加工作经验
            suggestList.add(
                SuggestBean(
                    "workexperience",
                    "<p>" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#FFAF5C; background-color: #FFFFFF\">工作经历</span>\n" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#556374\">工作/实习经历很加分！马上完善公司名称及职位，详细内容分条罗列，展示自己通过某些动作或技能达到可量化的结果。如果目前还没有，别慌，我们继续梳理。</span>\n" +
                            "    </p>",
                    0
                )
            )
            //添加职业技能
            suggestList.add(
                SuggestBean(
                    "skill",
                    "<p>" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#FFAF5C; background-color: #FFFFFF\">职业技能</span>\n" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#556374\">填写针对求职意向所具备的特定技能，你擅长的优于你会做的，选择熟练度，更清楚展示你的能力！</span>\n" +
                            "    </p>",
                    0
                )
            )
            //添加资质证书
            suggestList.add(
                SuggestBean(
                    "certificate",
                    "<p>" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#FFAF5C; background-color: #FFFFFF\">资质证书</span>\n" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#556374\">资格证书有没有取得英语四级、普通话、计算机二级等证书，记得展示！专业度更强的证书更加分，证书不嫌多。</span>\n" +
                            "    </p>",
                    0
                )
            )
            //添加兴趣爱好
            suggestList.add(
                SuggestBean(
                    "interest",
                    "<p> <span style=\"font-family:宋体; font-size:9pt; color:#FFAF5C; background-color: #FFFFFF\">兴趣爱好</span>\n" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#556374\">表现我们为自己感兴趣的东西做过些什么，比如:长跑(4次马拉松)，丰富你的个性，让HR对你产生聊一聊的兴趣。</span>\n" +
                            "    </p>",
                    0
                )
            )
            //添加自荐信
            suggestList.add(
                SuggestBean(
                    "letter",
                    "<p> <span style=\"font-family:宋体; font-size:9pt; color:#FFAF5C; background-color: #FFFFFF\">自荐信</span>\n" +
                            "        <span style=\"font-family:宋体; font-size:9pt; color:#556374\">好的自荐信就是你的广告语！快速让HR认为你就是TA要招的那个人，先尝试写写看吧！</span>\n" +
                            "    </p>",
                    0
                )
            )
            // Positions are written only when at least one entry in list is unsaved and shown.
            // Otherwise every suggestion keeps position 0.
            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    // A section leaves the queue when it is saved (issave 1) or hidden (show 0).
                    // Example: without a portrait the queue holds 7 entries; if list marks
                    // education saved and letter hidden, 5 remain.
                    if (list[i].issave == 1 || list[i].show == 0) {
                        //已保存以及不展示的标签，建议里面要去除
                        for (j in suggestList.indices) {
                            if (list[i].tr == suggestList[j].tr) {
                                // The break right after the removal stops the scan before it can
                                // index past the shortened list, and only the first matching
                                // suggestion is removed.
                                suggestList.removeAt(j)
                                break
                            }
                        }
                    } else {
                        // For every unsaved, shown section, this rescans all of shownList and
                        // sets each suggestion's position to the index of its tr there. The result
                        // is the same on every pass. A suggestion with no match in shownList
                        // keeps position 0.
                        for (j in shownList.indices) {
                            // Inner scan finds the suggestion whose tr equals this shownList
                            // entry, so j is that section's index in shownList.
                            for (k in suggestList.indices) {
                                if (shownList[j].tr == suggestList[k].tr) {
                                    suggestList[k].position = j
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // The queue size becomes the countdown start. The count label shows that number with a
            // unit suffix, and the HTML of the first queued suggestion is rendered into the text
            // view.
            suggestNumber = suggestList.size
            suggestOrder?.text = suggestNumber.toString() + "个"
            suggestString?.text = Html.fromHtml(suggestList[0].suggestString, Html.FROM_HTML_MODE_COMPACT)
            return this
        }

        /**
         * 简历位置
         */
        fun setResumeIndex(index: Int): Builder {
            // Passed unchanged to the editing screen as "dataId".
            this.resumeIndex = index
            return this
        }

        /**
         * Close only dismisses. Skip and write both log a statistics event first, then act on the
         * suggestion at index suggestList.size minus suggestNumber.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.bt_close -> {
                    dismiss()
                }
                R.id.bt_skip -> {
                    StatisticsUtils.getInstance(context).onClickStatistics("10041", "0")
                    // Worked example with 5 queued suggestions: suggestNumber goes from 5 to 4 and
                    // the index shown becomes |4 - 5| = 1. After four skips it is 1 and the index
                    // is 4, the last entry. The fifth skip reaches 0 and closes the dialog.
                    suggestNumber--
                    if (suggestNumber == 0) {
                        dismiss()
                    } else {
                        // The label shows how many suggestions remain, counting the one now on
                        // screen.
                        suggestOrder?.text = suggestNumber.toString() + "个"
                        suggestString?.text = Html.fromHtml(
                            suggestList[abs(suggestNumber - suggestList.size)].suggestString, Html.FROM_HTML_MODE_COMPACT
                        )
                    }
                }
                R.id.bt_write -> {
                    StatisticsUtils.getInstance(context).onClickStatistics("10042", "0")
                    // Dismissing does not touch suggestNumber, so currentIndex, read afterwards,
                    // still names the suggestion that was on screen.
                    dismiss()
                    // Same formula as skip, for example 0 when nothing has been skipped yet.
                    val currentIndex: Int = abs(suggestNumber - suggestList.size)
                    val intent = Intent()
                    // This dialog always sends isSave as 0.
                    intent.putExtra("isSave", 0)
                    // This is the section's index in shownList, which the editing screen receives
                    // as "position".
                    intent.putExtra("position", suggestList[currentIndex].position)
                    intent.putExtra("dataId", resumeIndex)
                    // The tr key picks the target screen, and each branch logs its own statistics
                    // event before launching. A key not listed here starts nothing, even though
                    // the dialog is already closed.
                    when (suggestList[currentIndex].tr) {
                        "letter" -> {
                            //自荐信
                            StatisticsUtils.getInstance(context).onClickStatistics("10023", "0")
                            // The letter screen gets only the shared extras isSave, position and
                            // dataId.
                            intent.setClass(context, LetterActivity::class.java)
                            startActivity(intent)
                        }
                        "education" -> {
                            //教育背景
                            StatisticsUtils.getInstance(context).onClickStatistics("10012", "0")
                            // Education, skill and workexperience all open
                            // MultipleDataShowActivity and are told apart only by mould_id values
                            // 1, 9 and 2.
                            intent.setClass(context, MultipleDataShowActivity::class.java)
                            intent.putExtra("mould_id", 1)
                            startActivity(intent)
                        }
                        "skill" -> {
                            //职业技能
                            StatisticsUtils.getInstance(context).onClickStatistics("10015", "1")
                            intent.setClass(context, MultipleDataShowActivity::class.java)
                            intent.putExtra("mould_id", 9)
                            startActivity(intent)
                        }
                        "workexperience" -> {
                            //工作经历
                            StatisticsUtils.getInstance(context).onClickStatistics("10013", "0")
                            intent.setClass(context, MultipleDataShowActivity::class.java)
                            intent.putExtra("mould_id", 2)
                            startActivity(intent)
                        }
                        "hope_work" -> {
                            //求职意向
                            StatisticsUtils.getInstance(context).onClickStatistics("10008", "0")
                            // The hope_work screen receives only the shared extras.
                            intent.setClass(context, HopeWorkActivity::class.java)
                            startActivity(intent)
                        }
                        "interest" -> {
                            //兴趣爱好
                            StatisticsUtils.getInstance(context).onClickStatistics("10017", "0")
                            // Interest and certificate both open CertificateAndIntrestActivity and
                            // are told apart by type 1 and type 0.
                            intent.setClass(context, CertificateAndIntrestActivity::class.java)
                            intent.putExtra("type", 1)
                            startActivity(intent)
                        }
                        "portrait" -> {
                            //头像
                            StatisticsUtils.getInstance(context).onClickStatistics("10007", "0")
                            // Portrait opens the personal information screen with the same shared
                            // extras.
                            intent.setClass(context, PersonalInformationActivity::class.java)
                            startActivity(intent)
                        }
                        "certificate" -> {
                            //资质证书
                            StatisticsUtils.getInstance(context).onClickStatistics("10016", "0")
                            intent.setClass(context, CertificateAndIntrestActivity::class.java)
                            intent.putExtra("type", 0)
                            startActivity(intent)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
