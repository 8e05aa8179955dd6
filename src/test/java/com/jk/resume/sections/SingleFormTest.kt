/*
 * Runs each single-form section (personal info, desired job, free text, postgraduate, cover
 * letter, interests) on resume 3. overview seeds config/data3.json from the data.json asset with
 * the chosen showorder slots made visible, then starts the overview into show. row and open depend
 * on show, so every test must call overview first. open starts whatever editor a row's click asks
 * for. Results are read back from the file through saved and from the overview rows, which are
 * laid out by hand so that every row has a view holder.
 */
package com.jk.resume.sections

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.PickerDialog
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.cloud.autosave
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.ui.activity.CommonTipContentActivity
import com.jk.resume.ui.activity.ShowInformationActivity
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import com.jk.resume.views.ClearEditText
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The single-form sections, each opened from the section overview, saved and shown there. */
@RunWith(RobolectricTestRunner::class)
class SingleFormTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val started = ArrayList<ActivityController<*>>()
    /**
     * Set by overview, and row and open fail if that was never called.
     */
    private lateinit var show: ShowInformationActivity

    @After
    fun tearDown() {
        // Destroys screens in reverse start order, so editors go before the overview that opened
        // them.
        started.reversed().forEach { it.pause().stop().destroy() }
        ShowInformationActivity.resumeBean = null
        ClearEditText.resetTextChange()
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { started.add(it); idle() }.get()

    /**
     * Reads through GsonUtils, the same serializer overview used to seed the file.
     */
    private fun saved() = GsonUtils.fromJson(File(ctx.getExternalFilesDir("config"), "data3.json").readText(), ResumeInfoBean::class.java)

    /** The overview of resume 3 (all sections empty, [shown] slots made visible). */
    private fun overview(vararg shown: Int) {
        val bean = GsonUtils.fromJson(FileUtil.readAsset(ctx, "data.json"), ResumeInfoBean::class.java)
        // The arguments are indices into showorder; only those slots are forced visible, and the
        // rest keep the asset's setting.
        shown.forEach { bean.showorder[it].show = 1 }
        File(ctx.getExternalFilesDir("config"), "data3.json").writeText(GsonUtils.toJson(bean))
        show = start(ShowInformationActivity::class.java, Intent(ctx, ShowInformationActivity::class.java).putExtra("resume_id", 3))
    }

    private fun row(tr: String): View {
        val rv = show.findViewById<RecyclerView>(R.id.rv_resume_information)
        // Measuring and laying out at 1080x20000 makes the list tall enough that every row gets a
        // view holder without scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        // This recomputes the adapter's order (visible slots sorted by order), so the index of tr
        // is that section's row.
        val index = ShowInformationActivity.resumeBean!!.showorder.filter { it.show == 1 }.sortedBy { it.order }.indexOfFirst { it.tr == tr }
        return rv.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Taps the overview row of section [tr] and starts the editor it asks for. */
    private fun open(tr: String): Activity {
        row(tr).performClick()
        val intent = shadowOf(show).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Unlike the other helpers this does not idle, so the pick is expected to apply right away.
     */
    private fun pickFirst(view: View) {
        view.performClick()
        (ShadowDialog.getLatestDialog() as PickerDialog).okView.performClick()
    }

    /**
     * root lets a test find a title bar that sits inside an include, as the interest form does.
     */
    private fun back(activity: Activity, barId: Int, root: View = activity.window.decorView) {
        val bar = root.findViewById<TitleBar>(barId)
        bar.onTitleBarListener.onLeftClick(bar)
        idle()
    }

    @Test
    fun personalChecksRequiredFieldsThenSavesAndOverviewShowsIt() {
        overview()
        val form = open("info")
        form.findViewById<View>(R.id.bt_personal_information_save).performClick()
        assertEquals("姓名为必填项", ShadowToast.getTextOfLatestToast())
        // The first empty required field is reported, and the form stays open.
        assertFalse(form.isFinishing)

        form.findViewById<EditText>(R.id.et_person_name).setText("李雷")
        form.findViewById<EditText>(R.id.et_phone_number).setText("13800000000")
        form.findViewById<EditText>(R.id.et_email).setText("li@example.com")
        form.findViewById<EditText>(R.id.et_current_city).setText("北京")
        form.findViewById<EditText>(R.id.tv_height).setText("175")
        // The pickers start empty: unpicked, the save is refused and nothing is stored.
        form.findViewById<View>(R.id.bt_personal_information_save).performClick()
        assertEquals("性别为必填项", ShadowToast.getTextOfLatestToast())
        // The refused save stored nothing, so slot 0 still has issave 0.
        assertEquals(0, saved().showorder[0].issave)
        for (id in listOf(R.id.tv_sex_select, R.id.tv_age, R.id.tv_work_age, R.id.tv_highest_education)) pickFirst(form.findViewById(id))
        form.findViewById<View>(R.id.bt_personal_information_save).performClick()
        idle()

        assertTrue(form.isFinishing)
        val bean = saved()
        // The first pickers give 男, 16岁 and 初中及以下, and political status stays empty because it is
        // never set.
        assertEquals(listOf("李雷", "男", "16岁", "175", "初中及以下", ""), listOf(bean.name, bean.sex, bean.age, bean.bodyheight, bean.highest_education, bean.political_status))
        assertEquals(1, bean.showorder[0].issave)
        // The overview row is refreshed with the saved name.
        assertEquals("李雷", row("info").findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun hopeWorkTakesSalaryFromPickerAndAutosaves() {
        overview()
        val form = open("hope_work")
        form.findViewById<View>(R.id.hope_career_layout).findViewById<EditText>(R.id.et_common_content).setText("前端开发")
        form.findViewById<View>(R.id.hope_city_layout).findViewById<EditText>(R.id.et_common_content).setText("上海")
        pickFirst(form.findViewById<View>(R.id.hope_salary_layout).findViewById(R.id.tv_common_select_content))
        // The two-minute autosave shows its tip; leaving then needs no prompt.
        autosave(form)
        idle()
        // The tip ends with 已自动保存 once the posted autosave has run.
        assertTrue(form.findViewById<TextView>(R.id.auto_save_tip).text.endsWith("已自动保存"))
        // After the autosave, back leaves without a prompt.
        back(form, R.id.hope_work_back)

        assertTrue(form.isFinishing)
        // Slot 1 holds the desired-job section's saved flag.
        assertEquals("1K-2K", saved().hope_work.salary)
        assertEquals(1, saved().showorder[1].issave)
        // The row title joins career and salary with three spaces.
        assertEquals("前端开发   1K-2K", row("hope_work").findViewById<TextView>(R.id.tv_item_title).text.toString())
    }

    @Test
    fun leavingWithUnsavedTextAsksFirst() {
        overview(3)
        val self = open("self_evaluation")
        self.findViewById<EditText>(R.id.et_enter_content).setText("认真负责")
        back(self, R.id.bt_enter_content_title)
        assertFalse(self.isFinishing)
        // Cancelling the prompt keeps the page open with its text.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_btn).performClick()
        assertFalse(self.isFinishing)
        self.findViewById<View>(R.id.bt_save_or_add).performClick()
        idle()
        assertTrue(self.isFinishing)
        // The explicit save stores the text and shows it on the overview row.
        assertEquals("认真负责", saved().self_evaluation)
        assertEquals("认真负责", row("self_evaluation").findViewById<TextView>(R.id.tv_single_item).text.toString())

        // Confirming the prompt leaves without keeping the text.
        val other = open("other_information")
        other.findViewById<EditText>(R.id.et_enter_content).setText("驾照C1")
        back(other, R.id.bt_enter_content_title)
        // Confirming the prompt leaves without saving, so the text stays empty and slot 3's issave
        // stays 0.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(other.isFinishing)
        assertEquals("", saved().other_information)
        assertEquals(0, saved().showorder[3].issave)
    }

    @Test
    fun postgraduateSavesScores() {
        overview(4)
        val form = open("ostgraduate")
        form.findViewById<View>(R.id.ll_apply_for_college).findViewById<EditText>(R.id.et_common_content).setText("北大")
        form.findViewById<View>(R.id.ll_apply_for_major).findViewById<EditText>(R.id.et_common_content).setText("数学")
        form.findViewById<EditText>(R.id.et_all_score_content).setText("400")
        // Each subject row is an include with the same et_score_content id, so the include id
        // picks the subject.
        for ((id, score) in listOf(R.id.cl_subject_one to "70", R.id.cl_subject_two to "80", R.id.cl_subject_three to "120", R.id.cl_subject_four to "130")) {
            form.findViewById<View>(id).findViewById<EditText>(R.id.et_score_content).setText(score)
        }
        // The two-minute autosave fires on its Timer's own thread; the form is saved once the UI thread runs it.
        autosave(form)
        assertEquals(0, ShowInformationActivity.resumeBean!!.ostgraduate.subjectScore5)
        idle()
        // The total typed into et_all_score_content is stored as subjectScore5.
        assertEquals(400, ShowInformationActivity.resumeBean!!.ostgraduate.subjectScore5)
        form.findViewById<View>(R.id.bt_information_save).performClick()
        idle()

        assertTrue(form.isFinishing)
        val pg = saved().ostgraduate
        assertEquals(listOf(400, 70, 130), listOf(pg.subjectScore5, pg.subjectScore1, pg.subjectScore4))
        // subjectName1 keeps the form's default subject name.
        assertEquals("政治", pg.subjectName1)
        // The row title joins college and major with a hyphen.
        assertEquals("北大-数学", row("ostgraduate").findViewById<TextView>(R.id.tv_item_title).text.toString())
    }

    @Test
    fun letterTakesItsTextFromTheTipScreenAndShowsTheBackgroundTipOnce() {
        overview()
        val letter = open("letter")
        letter.findViewById<View>(R.id.cl_et_letter_content).findViewById<View>(R.id.tv_common_head_content).performClick()
        val ask = shadowOf(letter).nextStartedActivity
        // The letter asks the tip screen for its text with mould id 9.
        assertEquals(9, ask.getIntExtra("mould_id", 0))
        val tip = start(CommonTipContentActivity::class.java, ask)
        tip.findViewById<EditText>(R.id.et_enter_content).setText("您好，我想应聘。")
        back(tip, R.id.bt_enter_content_title)
        // Feeding the tip screen's own result code and intent back gives the letter the typed
        // text.
        shadowOf(letter).receiveResult(ask, shadowOf(tip).resultCode, shadowOf(tip).resultIntent)

        letter.findViewById<View>(R.id.bt_cover_letter_save).findViewById<View>(R.id.bt_information_only_save).performClick()
        val once = ShadowDialog.getLatestDialog()
        // The first letter save shows a one-time dialog that must be confirmed before the save
        // finishes.
        once.findViewById<View>(R.id.bt_sure).performClick()
        idle()
        assertTrue(letter.isFinishing)
        assertEquals("您好，我想应聘。", saved().letter.content)
        // Slot 16 holds the letter section's saved flag.
        assertEquals(1, saved().showorder[16].issave)

        val again = open("letter")
        again.findViewById<View>(R.id.ll_et_end_words).findViewById<EditText>(R.id.et_common_content).setText("此致")
        again.findViewById<View>(R.id.bt_cover_letter_save).findViewById<View>(R.id.bt_information_only_save).performClick()
        idle()
        // The second save shows no new dialog: the latest dialog is still the first one.
        assertSame(once, ShadowDialog.getLatestDialog())
        assertEquals("此致", saved().letter.peroration)
    }

    @Test
    fun interestsKeepTemplateAndTypedItemsOnLeaving() {
        overview()
        val form = open("interest")
        val templates = form.findViewById<android.view.ViewGroup>(R.id.listLayout)
        templates.getChildAt(0).performClick()
        // Clicking the same template again shows a duplicate toast and does not add it twice.
        templates.getChildAt(0).performClick()
        assertEquals("此爱好已存在", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.et_item_enter).setText("围棋")
        form.findViewById<View>(R.id.insertBtn).performClick()
        back(form, R.id.title_bar, form.findViewById(R.id.interest_title_bar))
        // Leaving through the title bar saves without a prompt, keeping the template item and the
        // typed item in that order.
        assertTrue(form.isFinishing)
        assertEquals(listOf("篮球", "围棋"), saved().interest.map { it.value })
        // Slot 10 holds the interest section's saved flag.
        assertEquals(1, saved().showorder[10].issave)
    }
}
