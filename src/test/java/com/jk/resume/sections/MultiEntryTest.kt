/*
 * Drives the multi-entry resume sections under Robolectric. openList taps a section's row on the
 * overview of resume n and starts the list page. The list page's add button opens a section editor
 * with position -1, and tapping a row opens the editor with that row's index. Editors write
 * entries into the static ShowInformationActivity.resumeBean and persist them to
 * config/data<n>.json, which stored reads back. Autosave writes are only posted, so tests call
 * idle before checking them. tearDown destroys every controller and resets the static and sticky
 * state, so each test starts from a fresh seed.
 */
package com.jk.resume.sections

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.PickerDialog
import com.google.gson.Gson
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.cloud.autosave
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.ui.activity.*
import com.jk.resume.utils.CommonItemTouchHelper
import com.jk.resume.views.ClearEditText
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MultiEntryTest {
    /**
     * Supplies the external files directory where the config JSON lives.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        EventBus.getDefault().removeAllStickyEvents()
        // ClearEditText keeps its text-change state across screens, so it is reset here or the
        // next test would inherit pending edits.
        ClearEditText.resetTextChange()
        ShowInformationActivity.resumeBean = null
    }

    /**
     * Runs the main looper for 50 ms of virtual time, so dialogs and autosave posts have run
     * before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** data<n>.json seeded from the asset the way the editor seeds a new resume, all sections shown. */
    private fun seed(n: Int) {
        val bean = Gson().fromJson(ctx.assets.open("data.json").reader().readText(), ResumeInfoBean::class.java)
        // Every section is made visible, so openList can find a row for any tr value.
        bean.showorder.forEach { it.show = 1 }
        File(ctx.getExternalFilesDir("config"), "data$n.json").writeText(Gson().toJson(bean))
    }

    private fun stored(n: Int): ResumeInfoBean =
        Gson().fromJson(File(ctx.getExternalFilesDir("config"), "data$n.json").readText(), ResumeInfoBean::class.java)

    /**
     * The activity class comes from the intent's component, so one helper can start whichever
     * editor or list page a click asked for.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
            .also { started += it }.get()

    /**
     * Takes the next queued launch off the shadow, so each started activity is read exactly once.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /**
     * Each form row is an include that reuses the same inner ids, so the include id picks the row
     * and the inner id picks the widget.
     */
    private fun field(a: Activity, include: Int, id: Int): TextView = a.findViewById<View>(include).findViewById(id)

    /** Opens the picker behind the view and confirms its current choice. */
    private fun pick(view: View) {
        // Confirming without turning the wheel stores the picker's first or default value.
        view.performClick(); idle()
        (ShadowDialog.getLatestDialog() as PickerDialog).okView.performClick(); idle()
    }

    private fun row(rv: RecyclerView, position: Int): View {
        // Scrolling first ensures the row has a view holder; without it
        // findViewHolderForAdapterPosition can return null.
        rv.scrollToPosition(position); idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The overview of resume n and the list page its row for section tr opens. */
    private fun openList(n: Int, tr: String): MultipleDataShowActivity {
        val show = start<ShowInformationActivity>(Intent(ctx, ShowInformationActivity::class.java).putExtra("resume_id", n))
        val rows = show.findViewById<RecyclerView>(R.id.rv_resume_information)
        // This rebuilds the adapter's row order (visible slots sorted by order), so the index of
        // tr is the row to tap.
        val shown = ShowInformationActivity.resumeBean!!.showorder.filter { it.show == 1 }.sortedBy { it.order }
        row(rows, shown.indexOfFirst { it.tr == tr }).performClick()
        val intent = next(show)
        // The list page gets the resume id in the dataId extra, and every editor it opens carries
        // that id forward.
        assertEquals(n, intent.getIntExtra("dataId", 0))
        return start(intent)
    }

    private fun addEducation(list: MultipleDataShowActivity, school: String) {
        list.findViewById<View>(R.id.bt_add_multiple_data).performClick()
        val intent = next(list)
        // Position -1 tells the editor it is adding a new entry rather than editing one.
        assertEquals(-1, intent.getIntExtra("position", 0))
        val ed = start<EducationBgActivity>(intent)
        field(ed, R.id.ll_school_name, R.id.et_common_content).text = school
        field(ed, R.id.ll_education_major, R.id.et_common_content).text = "计算机"
        pick(field(ed, R.id.cl_education_level, R.id.tv_common_select_content))
        pick(field(ed, R.id.cl_entry_school_time, R.id.tv_common_select_content))
        pick(field(ed, R.id.cl_leave_school_time, R.id.tv_common_select_content))
        ed.findViewById<View>(R.id.bt_information_save).performClick(); idle()
        // A complete form saves and finishes the editor.
        assertTrue(ed.isFinishing)
    }

    @Test
    fun listAddsSortsAndDeletesEntriesOfResumeThree() {
        seed(3)
        val list = openList(3, "education")
        addEducation(list, "甲大学")
        addEducation(list, "乙大学")
        val rv = list.findViewById<RecyclerView>(R.id.rv_multiple_data)
        assertEquals(2, rv.adapter!!.itemCount)
        // Entries are stored in the order they were added.
        assertEquals(listOf("甲大学", "乙大学"), stored(3).education.map { it.school })
        // Accepting the level picker without turning it stores its first option.
        assertEquals("初中及以下", stored(3).education[0].level)
        // Picked dates are stored as year.month, for example 2024.3.
        assertTrue(stored(3).education[0].begin.matches(Regex("\\d{4}\\.\\d{1,2}")))

        // Sort mode; the second row is dragged above the first (the moves ItemTouchHelper reports to the page's helper).
        val bar = list.findViewById<TitleBar>(R.id.tb_multiple_data)
        // The title bar's right button toggles sort mode, which shows the drag handle on each row.
        bar.onTitleBarListener.onRightClick(bar); idle()
        assertEquals(View.VISIBLE, row(rv, 1).findViewById<View>(R.id.iv_multiple_data_sort).visibility)
        // Drag gestures cannot be simulated here, so the test gets the page's private commonHelper
        // by reflection and calls its callbacks directly.
        val helper = MultipleDataShowActivity::class.java.getDeclaredField("commonHelper")
            .apply { isAccessible = true }.get(list) as CommonItemTouchHelper
        val dragged = rv.findViewHolderForAdapterPosition(1)!!
        helper.onMove(rv, dragged, rv.findViewHolderForAdapterPosition(0)!!)
        // clearView ends the drag, the point at which the helper's move is treated as finished.
        helper.clearView(rv, dragged)
        bar.onTitleBarListener.onRightClick(bar); idle()

        // Open the first row (now 乙) and delete it.
        row(rv, 0).performClick()
        val intent = next(list)
        // After the move, row 0 opens at position 0 and shows the entry that used to be second.
        assertEquals(0, intent.getIntExtra("position", -1))
        val ed = start<EducationBgActivity>(intent)
        assertEquals("乙大学", field(ed, R.id.ll_school_name, R.id.et_common_content).text.toString())
        ed.findViewById<View>(R.id.bt_information_delete).performClick(); idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("是否删除此条信息？删除后将\n不可恢复", confirm.findViewById<TextView>(R.id.title).text.toString())
        confirm.findViewById<View>(R.id.ok_btn).performClick(); idle()
        assertTrue(ed.isFinishing)
        // The confirmed delete removes the entry from the list page.
        assertEquals(1, rv.adapter!!.itemCount)
        // The stored order is checked only after the list page finishes.
        list.finish()
        assertEquals(listOf("甲大学"), stored(3).education.map { it.school })
        // Working on resume 3 must not create data1.json.
        assertFalse(File(ctx.getExternalFilesDir("config"), "data1.json").exists())
    }

    @Test
    fun autosaveSavesOnTheUiThreadAndLaterEditsStayWithTheNewEntry() {
        seed(6)
        val ed = start<EducationBgActivity>(next(openList(6, "education").apply { findViewById<View>(R.id.bt_add_multiple_data).performClick() }))
        val school = field(ed, R.id.ll_school_name, R.id.et_common_content)
        school.text = "甲大学"
        field(ed, R.id.ll_education_major, R.id.et_common_content).text = "计算机"
        for (id in listOf(R.id.cl_education_level, R.id.cl_entry_school_time, R.id.cl_leave_school_time)) pick(field(ed, id, R.id.tv_common_select_content))
        // autosave only queues the save: the bean is unchanged until the main looper runs.
        autosave(ed)
        assertFalse(ShowInformationActivity.resumeBean!!.education.any { it.school == "甲大学" })
        idle()
        assertEquals(listOf("甲大学"), ShowInformationActivity.resumeBean!!.education.map { it.school })
        // The edit made after the autosave replaces that entry instead of adding a second one, so
        // only the new school name is stored.
        school.text = "乙大学"
        autosave(ed); idle()
        ed.findViewById<View>(R.id.bt_information_save).performClick(); idle()
        assertEquals(listOf("乙大学"), stored(6).education.map { it.school })

        val opus = start<OpusShowActivity>(next(openList(6, "opusshow").apply { findViewById<View>(R.id.bt_add_multiple_data).performClick() }))
        field(opus, R.id.ll_opus_name, R.id.et_common_content).text = "海报"
        field(opus, R.id.ll_opus_link, R.id.et_common_content).text = "pan.example/1"
        field(opus, R.id.cl_opus_content, R.id.tv_common_head_content).text = "设计"
        pick(field(opus, R.id.cl_opus_create_time, R.id.tv_common_select_content))
        autosave(opus)
        assertTrue(ShowInformationActivity.resumeBean!!.opusshow.none { it.opusname == "海报" })
        idle()
        // The autosaved work is appended as the last opusshow entry.
        assertEquals("海报", ShowInformationActivity.resumeBean!!.opusshow.last().opusname)

        // Text typed after an autosave still asks before leaving; confirming keeps the autosaved entry.
        val pr = start<ProjectExperienceActivity>(next(openList(6, "projectexperience").apply { findViewById<View>(R.id.bt_add_multiple_data).performClick() }))
        val name = field(pr, R.id.ll_project_name, R.id.et_common_content)
        name.text = "商城"
        field(pr, R.id.ll_project_major, R.id.et_common_content).text = "开发"
        for (id in listOf(R.id.cl_project_start_time, R.id.cl_project_end_time)) pick(field(pr, id, R.id.tv_common_select_content))
        autosave(pr); idle()
        name.text = "商城二期"
        // finish() is held back while typed text is unsaved: a confirm dialog appears and the page
        // stays open.
        pr.finish(); idle()
        assertFalse(pr.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick(); idle()
        assertTrue(pr.isFinishing)
        // Confirming leaves the page, and the stored project keeps the autosaved name, not the
        // later edit.
        assertEquals(listOf("商城"), stored(6).projectexperience.map { it.projectname })
    }

    @Test
    fun everySectionOpensFromTheOverviewAndRefusesAnEmptyForm() {
        seed(2)
        // Each triple lists a section tag, the editor its add button must open, and the toast an
        // empty save must show.
        val sections = listOf(
            Triple("education", EducationBgActivity::class.java, "学校名称为必填项"),
            Triple("workexperience", WorkExperienceActivity::class.java, "公司名称为必填项"),
            Triple("projectexperience", ProjectExperienceActivity::class.java, "项目名称为必填项"),
            Triple("schoolexperience", SchoolExperienceActivity::class.java, "组织名称为必填项"),
            Triple("practiceexperience", InternExperienceActivity::class.java, "公司名称为必填项"),
            Triple("treatise", TreatiseActivity::class.java, "论文或期刊标题为必填项"),
            Triple("opusshow", OpusShowActivity::class.java, "作品名称为必填项"),
            Triple("award", AwardsActivity::class.java, "奖项名称为必填项"),
            Triple("skill", SkillActivity::class.java, "技能名称为必填项"),
        )
        // Each pass opens a fresh overview and list page for resume 2, and all of them stay in
        // started until tearDown.
        for ((tr, editor, message) in sections) {
            val list = openList(2, tr)
            list.findViewById<View>(R.id.bt_add_multiple_data).performClick()
            val intent = next(list)
            assertEquals(editor.name, intent.component!!.className)
            assertEquals(2, intent.getIntExtra("dataId", 0))
            val form = start<Activity>(intent)
            form.findViewById<View>(R.id.bt_information_save).performClick(); idle()
            // tr is the assertion message, so a failure names the section.
            assertEquals(tr, message, ShadowToast.getTextOfLatestToast())
            // A refused save keeps the editor open.
            assertFalse(tr, form.isFinishing)
        }
    }

    @Test
    fun skillKeepsItsDegreeAndADegreeOnlyEditIsSaved() {
        seed(4)
        val list = openList(4, "skill")
        list.findViewById<View>(R.id.bt_add_multiple_data).performClick()
        var skill = start<SkillActivity>(next(list))
        field(skill, R.id.ll_skill_name, R.id.et_common_content).text = "Kotlin"
        val degree = field(skill, R.id.cl_skill_degree, R.id.tv_common_select_content)
        degree.performClick(); idle()
        (ShadowDialog.getLatestDialog() as OptionPicker).run { wheelView.value = 2; okView.performClick() }; idle()
        skill.findViewById<View>(R.id.bt_information_save).performClick(); idle()
        assertEquals("3", stored(4).skill[0].state)

        row(list.findViewById(R.id.rv_multiple_data), 0).performClick()
        skill = start(next(list))
        val shown = field(skill, R.id.cl_skill_degree, R.id.tv_common_select_content)
        // When the entry is reopened, the stored state is shown as its label.
        assertEquals("熟练-80", shown.text.toString())
        shown.performClick(); idle()
        (ShadowDialog.getLatestDialog() as OptionPicker).run { wheelView.value = 3; okView.performClick() }; idle()
        skill.findViewById<View>(R.id.bt_information_save).performClick(); idle()
        // A save that changes only the degree still goes through and finishes the editor.
        assertTrue(skill.isFinishing)
        assertEquals("4", stored(4).skill[0].state)
    }

    @Test
    fun typedDatesAreStoredAndUnsavedEditsAskBeforeLeaving() {
        seed(5)
        val list = openList(5, "award")
        list.findViewById<View>(R.id.bt_add_multiple_data).performClick()
        var award = start<AwardsActivity>(next(list))
        field(award, R.id.ll_treatise_or_award_name, R.id.et_common_content).text = "一等奖学金"
        // tv_common_head_enter opens a dialog for typing the date instead of picking it.
        award.findViewById<View>(R.id.cl_post_or_get_time).findViewById<View>(R.id.tv_common_head_enter).performClick(); idle()
        val typed = ShadowDialog.getLatestDialog()
        typed.findViewById<TextView>(R.id.et_head_enter_content).text = "2019.6"
        typed.findViewById<View>(R.id.head_enter_save).performClick(); idle()
        award.findViewById<View>(R.id.bt_information_save).performClick(); idle()
        assertTrue(award.isFinishing)
        // The typed date is stored exactly as entered.
        assertEquals("2019.6", stored(5).award[0].awadtime)

        // Edit the name, then leave: the unsaved-changes question comes, and confirming keeps the stored entry.
        row(list.findViewById(R.id.rv_multiple_data), 0).performClick()
        award = start(next(list))
        field(award, R.id.ll_treatise_or_award_name, R.id.et_common_content).text = "二等奖"
        award.finish(); idle()
        // Editing the name and then calling finish brings up the unsaved-changes dialog instead of
        // leaving.
        assertFalse(award.isFinishing)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("信息还未保存，返回将不会\n保存修改内容，是否继续返回?", ask.findViewById<TextView>(R.id.title).text.toString())
        ask.findViewById<View>(R.id.ok_btn).performClick(); idle()
        assertTrue(award.isFinishing)
        // Confirming discards the edit, so the stored name is still the one saved first.
        assertEquals("一等奖学金", stored(5).award[0].awadname)
    }
}
