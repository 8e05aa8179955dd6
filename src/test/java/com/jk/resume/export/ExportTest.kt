/*
 * Tests export from the editor under Robolectric with native graphics. Each test seeds resume 1
 * titled "求职简历" and opens the editor through Screens. It taps the PDF or image button, then passes
 * a base64 data URL to jkResume.down as the page would. It then follows the started intent into
 * the preview screen. There the file name is checked as title plus 14 digits, and the save or
 * share action must pass a gate: a sign-in dialog, then the payment page. The Storage keys jwt and
 * userIsVip carry that gate's state, and screens closes every screen after each test.
 */
package com.jk.resume.export

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hjq.bar.TitleBar
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.cloud.Screens
import com.jk.resume.cloud.seedResume
import com.jk.resume.cloud.waitFor
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.activity.PreviewImageActivity
import com.jk.resume.ui.activity.PreviewPDFActivity
import com.jk.resume.ui.activity.VipPaymentActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** Export as PDF and as image from the editor: the page's data URL -> preview -> gate -> file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Opens the editor and previews and closes them all in close().
     */
    private val screens = Screens()
    /**
     * A minimal one-page PDF with a 72×72 point MediaBox; the written and saved files must equal
     * these bytes exactly.
     */
    private val pdf = ("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 72 72]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").toByteArray()

    @After
    fun close() = screens.closeAll()

    /** Opens resume 1 as the My resumes page's Export does, taps [button] and hands the page's result to jkResume.down. */
    private fun export(button: Int, js: String, dataUrl: String): Intent {
        // The title every exported file name must begin with, as the regexes below check.
        seedResume(ctx, 1, "求职简历")
        Storage.saveInt(ctx, "editResumeActIsFirst", 1)
        val editor = screens.editor(ctx, 1, export = true)
        val webView = editor.findViewById<WebView>(R.id.edit_resume_webview)
        editor.findViewById<View>(button).performClick()
        // The button asks the page to render; the page's answer arrives through down.
        assertEquals(js, shadowOf(webView).lastLoadedUrl)
        (shadowOf(webView).getJavascriptInterface("jkResume") as EditResumeActivity.JsObject).down(dataUrl)
        // nextStartedActivity hands out each intent only once, so the one found while polling is
        // kept in next.
        var next: Intent? = null
        waitFor("the preview") { shadowOf(editor).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Takes the bar's last child as its right-hand action, so this relies on the TitleBar's child
     * order.
     */
    private fun rightButton(bar: TitleBar): View = bar.getChildAt(bar.childCount - 1)

    /** Tapping [button]: signed out -> sign-in; signed in, unpaid -> payment page; then the test makes the user paid. */
    private fun passGate(screen: android.app.Activity, button: View) {
        // A preview screen must set FLAG_SECURE before any tap.
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        button.performClick()
        // With no jwt stored, the first tap shows the sign-in dialog.
        assertTrue(ShadowDialog.getLatestDialog() is FufeiCommonLoginDialog)
        Storage.saveString(ctx, "jwt", "token-1")
        button.performClick()
        // With a jwt stored but no VIP flag, the tap opens the payment page instead.
        assertEquals(VipPaymentActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        Storage.saveBoolean(ctx, "userIsVip", true)
        // Now both signed in and paid, this tap performs the real action.
        button.performClick()
    }

    @Test
    fun pdfGoesToPreviewIsRenamedAndSavedOnlyPastTheGate() {
        // NO_WRAP keeps the base64 free of line breaks, so the data URL stays a single string.
        val intent = export(R.id.bt_save_pdf, "javascript:renderpdf()",
            "data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP))
        assertEquals(PreviewPDFActivity::class.java.name, intent.component!!.className)
        val written = File(intent.getStringExtra("path")!!)
        // The title is followed by 14 digits and .pdf; the name is given as the message so a
        // failure shows it.
        assertTrue(written.name, written.name.matches(Regex("求职简历\\d{14}\\.pdf")))
        assertArrayEquals(pdf, written.readBytes())

        val preview = screens.start(intent, PreviewPDFActivity::class.java)
        val name = preview.findViewById<TextView>(R.id.name)
        assertEquals(written.name, name.text.toString())
        // The preview's right title button opens the rename dialog.
        rightButton(preview.findViewById(R.id.titleBar)).performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.nameEdit).setText("我的简历")
        rightButton(rename.findViewById(R.id.titleBar)).performClick()
        // The typed name gets .pdf added and replaces the one shown.
        assertEquals("我的简历.pdf", name.text.toString())

        passGate(preview, preview.findViewById(R.id.saveBtn))
        waitFor("the save") { ShadowToast.getTextOfLatestToast() == "保存成功！" }
        // The file saves under Documents/JkResume with the renamed name.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "JkResume/我的简历.pdf")
        assertArrayEquals(pdf, saved.readBytes())
    }

    @Test
    fun imageGoesToPreviewAndIsSharedAsPngOnlyPastTheGate() {
        // A blank 30×40 PNG, built in memory with native graphics.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val intent = export(R.id.bt_save_picture, "javascript:renderpng()",
            "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP))
        assertEquals(PreviewImageActivity::class.java.name, intent.component!!.className)
        // The image is passed by name, not by path, and is found in DCIM after the share.
        val fileName = intent.getStringExtra("fileName")!!
        assertTrue(fileName, fileName.matches(Regex("求职简历\\d{14}\\.png")))

        val preview = screens.start(intent, PreviewImageActivity::class.java)
        val shown = (preview.findViewById<ImageView>(R.id.sketchImageView).drawable as BitmapDrawable).bitmap
        // The preview decodes the exported image at its own width of 30.
        assertEquals(30, shown.width)

        // While the image can't be written (here DCIM is a file), sharing tells of the failure and shares nothing.
        val dcim = File("${Environment.getExternalStorageDirectory()}/DCIM").apply { writeText("") }
        // Sharing sits behind the same gate as saving PDFs.
        passGate(preview, rightButton(preview.findViewById(R.id.titleBar)))
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "发生未知错误！图片保存失败" }
        // After the failure no share screen opens.
        assertNull(shadowOf(preview).nextStartedActivity)
        dcim.delete()
        // Once the file DCIM is removed, the user is still paid, so this tap shares without
        // meeting the gate.
        rightButton(preview.findViewById(R.id.titleBar)).performClick()
        var share: Intent? = null
        waitFor("the share") { shadowOf(preview).nextStartedActivity?.also { share = it } != null }
        // Sharing opens a chooser rather than naming a target app.
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        val bytes = File("${Environment.getExternalStorageDirectory()}/DCIM/$fileName").readBytes()
        // Only the 8-byte header is compared, plus the decoded height below, so the test holds
        // whether or not the PNG is re-encoded on save.
        assertArrayEquals(png.copyOf(8), bytes.copyOf(8))
        assertEquals(40, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).height)
    }
}
