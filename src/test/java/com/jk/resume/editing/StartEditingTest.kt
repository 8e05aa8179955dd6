/*
 * Robolectric tests of starting a new resume from the editor, and of the section overview. The
 * editor's edit button first requires sign-in. It then claims the lowest free data<n>.json slot,
 * out of ten, stamps it with the editor's template id and colour, and opens
 * ShowInformationActivity on it. The overview lists shown sections by their order field, and each
 * row opens that section's editor. Tests write resume files straight into external config storage
 * and clear activities, the shared resumeBean and sticky events after each run.
 */
package com.jk.resume.editing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.TestServer
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.activity.HopeWorkActivity
import com.jk.resume.ui.activity.ShowInformationActivity
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Start editing: the sign-in gate and the resume slot of the editor, and the section overview. */
@RunWith(RobolectricTestRunner::class)
class StartEditingTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the context again instead of caching the directory.
     */
    private val config get() = ctx.getExternalFilesDir("config")!!
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        started.reversed().forEach { it.pause().stop().destroy() }
        ShowInformationActivity.resumeBean = null
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { started.add(it); idle() }.get()

    /**
     * Copies the data.json asset into each given slot, which marks that slot as taken.
     */
    private fun seed(vararg slots: Int) = slots.forEach { File(config, "data$it.json").writeText(FileUtil.readAsset(ctx, "data.json")) }

    /**
     * Saves webViewVersion before starting, so the value is in place when the editor is created;
     * color and moduleid become the new resume's template fields.
     */
    private fun editor() = Storage.saveInt(ctx, "webViewVersion", 96).let { start(EditResumeActivity::class.java,
        Intent(ctx, EditResumeActivity::class.java).putExtra("color", "12").putExtra("moduleid", "m3")) }

    /** Lays the whole overview list out and gives its rows in order. */
    private fun rows(activity: Activity): List<View> {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_resume_information)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Depth-first search that returns the first view of cls, the root included, or null when none
     * matches.
     */
    private fun <T : View> first(root: View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    @Test
    fun signInThenFirstFreeSlotOpensOverviewAndResultReinitsPage() {
        TestServer.start()
        // Slots 1, 2, 3 and 5 are taken, so the first free slot is 4.
        seed(1, 2, 3, 5)
        val edit = editor()
        edit.findViewById<View>(R.id.iv_edit_information).performClick()
        // Not signed in: the sign-in dialog, no slot taken, nothing opened.
        val login = ShadowDialog.getLatestDialog() as FufeiCommonLoginDialog
        // Nothing started and no slot file: the sign-in gate acts before any slot is claimed.
        assertNull(shadowOf(edit).nextStartedActivity)
        assertTrue(!File(config, "data4.json").exists())
        first(login.window!!.decorView, EditText::class.java)!!.setText("13800000000")
        // Fills the dialog's first text field with a phone number and presses its first button,
        // signing in against the server.
        first(login.window!!.decorView, Button::class.java)!!.performClick()
        idle()

        edit.findViewById<View>(R.id.iv_edit_information).performClick()
        val open = shadowOf(edit).nextStartedActivity
        assertEquals(ShowInformationActivity::class.java.name, open.component!!.className)
        // 4 fills the gap below 5, rather than 6 past the highest taken slot.
        assertEquals(4, open.getIntExtra("resume_id", 0))
        val seeded = GsonUtils.fromJson(File(config, "data4.json").readText(), ResumeInfoBean::class.java)
        // The new slot's file carries the template id and colour from the editor's intent extras.
        assertEquals("m3", seeded.templateId)
        assertEquals("12", seeded.templateColorId)

        // Back from the overview hands isEdit to the editor, which re-initialises the page.
        val overview = start(ShowInformationActivity::class.java, open)
        overview.onBackPressed()
        val result = shadowOf(overview)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Robolectric does not pass results between activities, so the overview's result is handed
        // to the editor by hand.
        shadowOf(edit).receiveResult(open, result.resultCode, result.resultIntent)
        idle()
        // A javascript:init( load shows the editor rebuilt its page after the result.
        assertTrue(shadowOf(edit.findViewById<WebView>(R.id.edit_resume_webview)).lastLoadedUrl.startsWith("javascript:init("))
    }

    @Test
    fun allTenSlotsTakenShowsTheLimitAndOpensNothing() {
        // All ten slots hold a file, and a jwt is saved so the sign-in gate passes.
        seed(*(1..10).toList().toIntArray())
        Storage.saveString(ctx, "jwt", "t")
        val edit = editor()
        edit.findViewById<View>(R.id.iv_edit_information).performClick()
        assertNull(shadowOf(edit).nextStartedActivity)
        // The limit dialog's title names 10, and no activity is started.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.contains("10"))
    }

    @Test
    fun overviewListsShownSectionsInOrderAndTapOpensTheEditor() {
        val bean = GsonUtils.fromJson(FileUtil.readAsset(ctx, "data.json"), ResumeInfoBean::class.java)
        bean.showorder[16].order = 1   // letter moved up to second place
        bean.showorder[1].show = 0     // hope_work hidden
        File(config, "data6.json").writeText(GsonUtils.toJson(bean))
        val overview = start(ShowInformationActivity::class.java,
            Intent(ctx, ShowInformationActivity::class.java).putExtra("resume_id", 6))
        val shown = rows(overview)
        val titles = shown.map { it.findViewById<TextView>(R.id.tv_edit_mould_name).text.toString() }
        // Sorting by order puts the entry with order 1 right after the first row, and show 0 drops
        // that section's row entirely.
        assertEquals(listOf("个人信息", "自荐信", "教育背景", "工作经历", "项目经历", "技能特长", "证书", "兴趣爱好", "自我评价"), titles)
        // An unsaved section shows its title alone, without the personal-info block.
        assertTrue(shown[2].findViewById<View>(R.id.tv_edit_mould_name).isShown)
        assertTrue(!shown[2].findViewById<View>(R.id.basic_information_layout).isShown)

        bean.showorder[1].show = 1
        // Shows the section again and marks it saved; the opened editor receives that as isSave.
        bean.showorder[1].issave = 1
        File(config, "data6.json").writeText(GsonUtils.toJson(bean))
        val again = start(ShowInformationActivity::class.java,
            Intent(ctx, ShowInformationActivity::class.java).putExtra("resume_id", 6))
        // Once shown again, that section is row 1, right after the first row.
        rows(again)[1].performClick()
        val open = shadowOf(again).nextStartedActivity
        assertEquals(HopeWorkActivity::class.java.name, open.component!!.className)
        assertEquals(6, open.getIntExtra("dataId", 0))
        assertEquals(1, open.getIntExtra("position", -1))
        assertEquals(1, open.getIntExtra("isSave", 0))
    }
}
