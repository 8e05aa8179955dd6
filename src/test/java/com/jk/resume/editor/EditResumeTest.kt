/*
 * Tests the resume editor screen under Robolectric. Each test builds EditResumeActivity from an
 * intent, then acts as the page would by calling the WebView's "jkResume" bridge or by tapping the
 * native panels. It checks the javascript: URL the activity last loaded and the resume JSON it
 * saved. The Chrome user agent set in @Before must be in place before open builds the activity.
 * Tests that open with data_id 1 first write a resume under id 1, so the activity finds one to
 * load.
 */
package com.jk.resume.editor

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboWebSettings
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditResumeTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Holds the controller of the last activity opened, so tearDown can destroy it; it stays null
     * in a test that opened none, hence the safe call.
     */
    private var controller: ActivityController<EditResumeActivity>? = null

    @Before
    fun chromiumWebView() {
        // Every device WebView names its Chrome version in the user agent; Robolectric's does not.
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 Chrome/96.0.4664.45 Mobile Safari/537.36")
    }

    @After
    fun tearDown() {
        controller?.destroy()
    }

    private fun open(intent: Intent): EditResumeActivity {
        controller = Robolectric.buildActivity(EditResumeActivity::class.java, intent).setup()
        // setup() takes the activity through create, start and resume; idleFor then moves the main
        // looper clock 600 ms, so tasks posted with a delay up to that time have run before the
        // test looks at the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return controller!!.get()
    }

    /**
     * The WebView's shadow records lastLoadedUrl, which holds each javascript: call the activity
     * makes into the page.
     */
    private fun page(activity: EditResumeActivity) =
        shadowOf(activity.findViewById<WebView>(R.id.edit_resume_webview))

    /**
     * Returns the object registered under "jkResume", cast so that tests can call its methods as
     * the page's script does.
     */
    private fun bridge(activity: EditResumeActivity) =
        page(activity).getJavascriptInterface("jkResume") as EditResumeActivity.JsObject

    /**
     * Reads back config/data1.json, the file that seed writes with id 1 and that the activity's
     * saves are checked against.
     */
    private fun saved(): ResumeInfoBean =
        GsonUtils.fromJson(File(ctx.getExternalFilesDir("config"), "data1.json").readText(), ResumeInfoBean::class.java)

    private fun seed() {
        // Starts from the bundled data.json, so every field but the name and colour is as shipped.
        val bean = GsonUtils.fromJson(FileUtil.readAsset(ctx, "data.json"), ResumeInfoBean::class.java)
        bean.name = "张三"
        bean.templateColorId = "26"
        // Id 1 matches the data_id the tests open with.
        FileUtil.writeFile(ctx, GsonUtils.toJson(bean), 1)
    }

    @Test
    fun loadSendsStoredResumeToInit() {
        seed()
        val activity = open(Intent().putExtra("data_id", 1))
        // The agent set in @Before names Chrome/96, so the activity is expected to have stored 96
        // under webViewVersion during setup.
        assertEquals(96, Storage.getInt(ctx, "webViewVersion", 0))
        bridge(activity).load()
        // Lets any work that load queued on the main looper run before the URL is read.
        shadowOf(Looper.getMainLooper()).idle()
        val url = page(activity).lastLoadedUrl
        assertTrue(url.startsWith("javascript:init({"))
        // The seeded name shows that the stored resume was sent, not the asset's default.
        assertTrue(url.contains("\"name\":\"张三\""))
        bridge(activity).dialogDismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun unsavedResumeShowsEmptyResumeInChosenColour() {
        // No data_id means no stored resume; the screen starts from template resume1 with colour
        // id 26.
        val activity = open(Intent().putExtra("moduleid", "resume1").putExtra("color", "26"))
        // The stored colour reaches the page once the colour panel is up.
        assertEquals("javascript:changeColor('1559AB','0D478D')", page(activity).lastLoadedUrl)
        bridge(activity).load()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page(activity).lastLoadedUrl.contains("\"remark\":\"我的简历\""))
        // Loading alone writes no file; a resume is saved only when a choice is made.
        assertFalse(File(ctx.getExternalFilesDir("config"), "data1.json").exists())
    }

    @Test
    fun eachPanelChoiceReachesPageAndIsSaved() {
        seed()
        val activity = open(Intent().putExtra("data_id", 1))
        // Opens a bottom panel and idles so its list rows are bound before they are tapped.
        fun panel(button: Int) {
            activity.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun tap(rv: Int, position: Int) {
            // The !! fails the test if the row at that position was never bound.
            activity.findViewById<RecyclerView>(rv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        panel(R.id.edit_color)
        tap(R.id.rv_resume_color, 5)
        assertEquals("javascript:changeColor('911C63','E2CBD7')", page(activity).lastLoadedUrl)
        // Row 5 is saved by its position, as the string "5".
        assertEquals("5", saved().templateColorId)

        panel(R.id.edit_cover)
        tap(R.id.rv_edit_cover, 3)
        assertEquals("javascript:addCoverpage('img_cover_3.jpg')", page(activity).lastLoadedUrl)
        // The cover id is saved as the image name without its extension.
        assertEquals("img_cover_3", saved().coverId)
        tap(R.id.rv_edit_cover, 0)
        // Row 0 removes the cover page, and the saved coverId becomes an empty string.
        assertEquals("javascript:removeCoverpage()", page(activity).lastLoadedUrl)
        assertEquals("", saved().coverId)

        panel(R.id.edit_letter)
        tap(R.id.rv_edit_letter, 2)
        assertEquals("javascript:addLetterpage('letter_bg_2.jpg')", page(activity).lastLoadedUrl)
        assertEquals("letter_bg_2", saved().letterId)

        panel(R.id.edit_font)
        activity.findViewById<View>(R.id.font_style_songti).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:changeFont('songti')", page(activity).lastLoadedUrl)
        assertEquals("songti", saved().textFont)
        // Each pair is a seek bar and the progress it is dragged to.
        for ((bar, progress) in listOf(R.id.seekbar_font_size to 20, R.id.seekbar_line_spacing to 12)) {
            val seekBar = activity.findViewById<SeekBar>(bar)
            val listener = shadowOf(seekBar).onSeekBarChangeListener
            // fromUser is true, as for a real drag; onStopTrackingTouch then ends the drag, which
            // is when the value is sent and saved.
            listener.onProgressChanged(seekBar, progress, true)
            listener.onStopTrackingTouch(seekBar)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Font size is saved as progress 20 unchanged, while line spacing progress 12 is sent and
        // saved as 4.
        assertEquals(20, saved().textSize)
        assertEquals("javascript:changeLineSpacing(4)", page(activity).lastLoadedUrl)
        assertEquals(4, saved().textLineSpacing)
    }

    @Test
    fun fontPanelShowsSavedLineSpacingAndPanelsComeBackAfterRecreation() {
        val bean = GsonUtils.fromJson(FileUtil.readAsset(ctx, "data.json"), ResumeInfoBean::class.java)
        bean.textLineSpacing = 5
        // Unlike seed, only the line spacing is changed, to 5.
        FileUtil.writeFile(ctx, GsonUtils.toJson(bean), 1)
        var activity = open(Intent().putExtra("data_id", 1))
        activity.findViewById<View>(R.id.edit_font).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A stored spacing of 5 shows as progress 16 on the line-spacing bar.
        assertEquals(16, activity.findViewById<SeekBar>(R.id.seekbar_line_spacing).progress)
        // A rotation rebuilds the panels from their saved state.
        activity = controller!!.recreate().get()
        // recreate returns the new activity; idling lets its restored panels finish before the bar
        // is read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(16, activity.findViewById<SeekBar>(R.id.seekbar_line_spacing).progress)
    }
}
