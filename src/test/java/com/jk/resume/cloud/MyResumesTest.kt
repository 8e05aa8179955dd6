/*
 * Robolectric tests of resume backup, the My resumes page and restore, all against the one shared
 * replacement server. Tests write data<id>.json files into external config storage and drive the
 * editor and MainActivity through Screens. They check the server side with stored(), which asks
 * the server directly, and use waitFor because uploads land some time after the action. The jwt
 * saved in Storage decides which user the server files resumes under, and Screens closes every
 * activity it started after each test.
 */
package com.jk.resume.cloud

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.TestServer
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.utils.FileUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

/** Backup from the editor, the My resumes page (list, rename, delete) and restore at sign-in, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyResumesTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val screens = Screens()
    /**
     * Lazy, so the directory is looked up only when a test first needs it; the data<id>.json files
     * live here.
     */
    private val config by lazy { ctx.getExternalFilesDir("config")!! }

    @Before
    fun server() {
        TestServer.start()
        Storage.saveInt(ctx, "editResumeActIsFirst", 1)
    }

    @After
    fun close() = screens.closeAll()

    private fun stored() = stored(ctx)

    private fun backUp(vararg ids: Int) = screens.backUp(ctx, *ids)

    /**
     * The My resumes list is pager item 1; idling lets its fragment build the view before the
     * lookup.
     */
    private fun myResumesPage(main: MainActivity): RecyclerView {
        main.findViewById<ViewPager>(R.id.VpHome).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        return main.findViewById(R.id.rv_myResume)
    }

    /**
     * Scrolls first, because the holder for a position that is not laid out is null.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun editorBacksUpAndMyResumesListsRenamesAndDeletes() {
        // Signs in as user-a by writing the jwt directly, without the sign-in dialog.
        Storage.saveString(ctx, "jwt", "user-a")
        seedResume(ctx, 1, "甲")
        seedResume(ctx, 2, "乙")
        // Backs up both resumes first, so the list waited for below can reach two rows.
        backUp(1, 2)
        val list = myResumesPage(screens.start(Intent(), MainActivity::class.java))
        waitFor("two rows") { list.adapter?.itemCount == 2 }
        list.row(0).findViewById<View>(R.id.tv_export_resume).performClick()
        // The Export button starts the editor with the row's data_id and isHideEditBt true, the
        // same extras Screens.editor sets for export.
        val export = shadowOf(list.context as MainActivity).nextStartedActivity
        assertEquals(EditResumeActivity::class.java.name, export.component!!.className)
        assertEquals(1, export.getIntExtra("data_id", 0))
        assertTrue(export.getBooleanExtra("isHideEditBt", false))

        list.row(0).findViewById<View>(R.id.btRemark).performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.etRename).setText("丙")
        rename.findViewById<View>(R.id.btSure).performClick()
        // The rename reaches the local file at once; the server copy follows later, hence the
        // wait.
        assertEquals("丙", FileUtil.getResumeInfoBean(ctx, "1").remark)
        waitFor("the new remark on the server") { stored()["1"]?.remark == "丙" }

        list.row(1).findViewById<View>(R.id.iv_function_bar).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete_resume).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_delete_tip_ok).performClick()
        // Delete removes the local file and the row at once, then the server entry, leaving only
        // data_id 1.
        assertFalse(File(config, "data2.json").exists())
        assertEquals(1, list.adapter!!.itemCount)
        waitFor("the delete on the server") { stored().keys == setOf("1") }
    }

    @Test
    fun signingInAgainRestoresABackedUpResumeAndItsPhoto() {
        val main = screens.start(Intent(), MainActivity::class.java)
        // Signs in through the Mine page's dialog with a phone number, so the jwt comes from the
        // server's sign-in.
        signIn(main, "13800000000")
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // The photo goes in as a base64 JPEG data URI in headimg; the restore must turn it back
        // into photo3.jpg.
        seedResume(ctx, 3, "甲", "data:image/jpg;base64," + Base64.encodeToString(jpeg, Base64.NO_WRAP))
        backUp(3)
        val json = File(config, "data3.json")
        // Keeps the backed-up text, then deletes the file, so only a restore can bring it back.
        val backedUp = json.readText()
        json.delete()

        // Signing out and in again with the same number is what triggers the restore.
        minePage(main).button("退出登录").performClick()
        signIn(main, "13800000000")
        waitFor("the restore") { json.exists() }
        // The restore must write back exactly the text that was uploaded.
        assertEquals(backedUp, json.readText())
        assertTrue(File(ctx.getExternalFilesDir(""), "photo3.jpg").exists())
    }

    @Test
    fun signedOutThePageShowsNoListAndTheEditorUploadsNothing() {
        seedResume(ctx, 1, "甲")
        // Leaves the editor while signed out, when its finish must upload nothing.
        screens.editor(ctx, 1).findViewById<View>(R.id.btBack).performClick()
        val main = screens.start(Intent(), MainActivity::class.java)
        myResumesPage(main)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.my_resume_default).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rv_myResume).visibility)
        // A jwt is set only now, so stored() has a user to ask about; the empty answer shows
        // nothing was filed under that user.
        Storage.saveString(ctx, "jwt", "user-b")
        assertTrue(stored().isEmpty())
    }
}
