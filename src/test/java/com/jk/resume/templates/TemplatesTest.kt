/*
 * Robolectric tests that drive the template screens: the home template list, the resume editor,
 * the change-template screen and the guidance video. Every activity opened through start is kept
 * in started so tearDown can destroy it, and tearDown also clears the static
 * MyApplication.listJsonArray so one test's fetched list cannot leak into the next. Tests that
 * need network start TestServer, or run their own HttpServer and point the resume.server system
 * property at it. waitFor polls with real sleeps so background work can finish; it gives up
 * silently, and the assert that follows it reports the failure.
 */
package com.jk.resume.templates

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.MyApplication
import com.jk.resume.R
import com.jk.resume.TestServer
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.cloud.stored
import com.jk.resume.ui.activity.ChangeModuleActivity
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.ui.activity.TeachVideoActivity
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import com.jk.resume.views.MyJzvdStd
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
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
import org.robolectric.fakes.RoboWebSettings
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    /**
     * Controllers opened by start, destroyed in tearDown in the order they were opened.
     */
    private val started = ArrayList<ActivityController<*>>()

    /**
     * setup() takes the activity through create, start, resume and visible, then the main looper
     * is drained so work it posted has run before the activity is returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { started.add(it); idle() }.get()

    /**
     * Runs the tasks queued on the main looper that are due now, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(cond: () -> Boolean) {
        // At most 100 tries, 50 ms apart, so about 5 seconds; the sleep gives background threads
        // real time between drains of the main looper.
        repeat(100) { if (cond()) return; idle(); Thread.sleep(50) }
    }

    private fun clickRow(rv: RecyclerView, position: Int) =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @After
    fun tearDown() {
        started.forEach { it.destroy() }
        // Static state: a served list left here would turn the built-in 6 templates into 7 in the
        // next test.
        MyApplication.listJsonArray = null
    }

    @Test
    fun homeTapOpensEditorForNewResumeAndLeavingStoresNothing() {
        TestServer.start()
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        // A jwt is stored, so the checks at the end (no file, nothing uploaded) are made with a
        // token present.
        Storage.saveString(ctx, "jwt", "looked-only")
        val main = start(MainActivity::class.java)
        val rv = main.findViewById<RecyclerView>(R.id.rv_all_mould)
        // Before any refresh the list holds the 6 built-in templates.
        assertEquals(6, rv.adapter!!.itemCount)
        // Row 1 is template resume1 with colour 26, as the next asserts check.
        clickRow(rv, 1)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EditResumeActivity::class.java.name, intent.component!!.className)
        assertEquals("resume1", intent.getStringExtra("moduleid"))
        assertEquals("26", intent.getStringExtra("color"))

        // The editor paints the template's colour (position 26); looking and leaving saves and uploads nothing.
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 Chrome/96.0.4664.45 Mobile Safari/537.36")
        // Opened with the same intent the home screen started, so it carries moduleid and color.
        val editor = start(EditResumeActivity::class.java, intent)
        // idleFor moves the looper clock 1 second on, so delayed posts such as the page's colour
        // call also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("javascript:changeColor('1559AB','0D478D')", shadowOf(editor.findViewById<WebView>(R.id.edit_resume_webview)).lastLoadedUrl)
        editor.findViewById<android.view.View>(R.id.btBack).performClick()
        // About 1 second of real time for any background save or upload to show up before the
        // checks.
        repeat(20) { idle(); Thread.sleep(50) }
        assertFalse(File(ctx.getExternalFilesDir("config"), "data0.json").exists())
        assertTrue(stored(ctx).isEmpty())
    }

    @Test
    fun teachVideoButtonPlaysGuidanceVideo() {
        val main = start(MainActivity::class.java)
        main.findViewById<android.view.View>(R.id.bt_teach_video).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val video = start(TeachVideoActivity::class.java, intent).findViewById<MyJzvdStd>(R.id.video_player)
        // Only the end of the URL is checked, so the test holds whatever server base the URL
        // starts with.
        assertTrue(video.jzDataSource.currentUrl.toString().endsWith("/videos/guidance.mp4"))
    }

    @Test
    fun refreshShowsServerTemplates() {
        TestServer.start()
        val main = start(MainActivity::class.java)
        main.findViewById<android.view.View>(R.id.refresh_btn).performClick()
        val rv = main.findViewById<RecyclerView>(R.id.rv_all_mould)
        // A refresh against TestServer loads the served list of 7 templates.
        waitFor { rv.adapter!!.itemCount == 7 }
        assertEquals(7, rv.adapter!!.itemCount)
        // The refresh also downloads the preview image for resume1 into the download folder.
        waitFor { File(FileUtil.getDownloadDir(main), "template/images/resume1/show.jpg").exists() }
        assertTrue(File(FileUtil.getDownloadDir(main), "template/images/resume1/show.jpg").exists())
        // The loading dialog must close once the work is done.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun failedTemplateDownloadClosesLoadingDialog() {
        // Serves list.json but not the template zip.
        val half = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Only a path ending in list.json gets 200 with the file; every other path gets 404
            // with length -1, which tells HttpServer there is no body.
            createContext("/") { ex ->
                val body = File("stubs/server/files/paypage/jianli/list.json").readBytes()
                val found = ex.requestURI.path.endsWith("list.json")
                ex.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
                if (found) ex.responseBody.write(body)
                // Closing the exchange ends the response; without it the client would keep
                // waiting.
                ex.close()
            }
            start()
        }
        // Kept so the finally block can put the property back for later tests.
        val old = System.getProperty("resume.server")
        // half was bound to port 0, so the OS picked a free port, read back here from
        // half.address.
        System.setProperty("resume.server", "http://127.0.0.1:${half.address.port}")
        try {
            val change = start(ChangeModuleActivity::class.java)
            change.findViewById<android.view.View>(R.id.refresh_btn).performClick()
            // The dialog is checked straight after the click, before the download has failed.
            assertTrue(change.loadingDialog.isShowing)
            // Waits for both the list to arrive and the dialog to close, so the closing must
            // follow the failed zip request.
            waitFor { MyApplication.listJsonArray != null && !change.loadingDialog.isShowing }
            assertFalse(change.loadingDialog.isShowing)
            // The served list (seven templates) replaces the built-in six.
            assertEquals(7, change.findViewById<RecyclerView>(R.id.rvModule).adapter!!.itemCount)
        } finally {
            // System.setProperty throws on a null value, so a property that was absent is cleared
            // instead.
            if (old == null) System.clearProperty("resume.server") else System.setProperty("resume.server", old)
            // Stops at once, with no delay for open exchanges.
            half.stop(0)
        }
    }

    @Test
    fun changeTemplateReturnsChosenIdsToEditor() {
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 Chrome/96.0.4664.45 Mobile Safari/537.36")
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        // The 1 matches data_id 1 below and the data1.json read back at the end.
        FileUtil.writeFile(ctx, FileUtil.readAsset(ctx, "data.json"), 1)
        val editor = start(EditResumeActivity::class.java, Intent().putExtra("data_id", 1))
        editor.findViewById<android.view.View>(R.id.btChangeModule).performClick()
        // The editor asks for a result; the intent it used opens the change-template screen.
        val request = shadowOf(editor).nextStartedActivityForResult.intent
        val change = start(ChangeModuleActivity::class.java, request)
        // Row 1 again gives resume1 with colour 26.
        clickRow(change.findViewById(R.id.rvModule), 1)
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        val result = shadowOf(change).resultIntent
        assertEquals("resume1", result.getStringExtra("moduleid"))
        assertEquals("26", result.getStringExtra("color"))

        // Hands the editor the result intent as the reply to its request, as the system would when
        // the change screen finishes.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result)
        idle()
        val url = shadowOf(editor.findViewById<WebView>(R.id.edit_resume_webview)).lastLoadedUrl
        // The editor reloads the page with the new template through an init call.
        assertTrue(url.startsWith("javascript:init({"))
        // The choice is written back to the resume file, not only shown.
        val saved = GsonUtils.fromJson(File(ctx.getExternalFilesDir("config"), "data1.json").readText(), ResumeInfoBean::class.java)
        assertEquals("resume1", saved.templateId)
        assertEquals("26", saved.templateColorId)
    }
}
