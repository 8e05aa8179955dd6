/*
 * Drives a resume's profile photo through the real screens under Robolectric, then checks three
 * results: the photo<n>.jpg file, the headimg Base64 string in config/data<n>.json, and the photo
 * views on the overview row. Each test first seeds data<n>.json with seed, opens the overview with
 * overview, and clicks through the photo dialog with choose. The activities it would launch
 * (gallery, cropper, album, camera) are answered by feeding results back through
 * shadowOf(...).receiveResult. Every controller goes into started so tearDown can destroy it.
 * tearDown also clears static and sticky state, which would otherwise leak into the next test.
 */
package com.jk.resume.photo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.jk.resume.R
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.activity.PersonalInformationActivity
import com.jk.resume.ui.activity.PrivateAlbumActivity
import com.jk.resume.ui.activity.ShowInformationActivity
import com.jk.resume.ui.activity.TakePhotoActivity
import com.jk.resume.utils.FileUtil
import com.jk.resume.views.ClearEditText
import com.yalantis.ucrop.UCrop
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    /**
     * The application's external files directory holds both the config JSON and the photo files
     * the tests inspect.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Controllers are kept in start order, and tearDown destroys them in that same order.
     */
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        // The camera path posts a sticky EventMessage, and sticky events outlive the activities
        // that sent them.
        EventBus.getDefault().removeAllStickyEvents()
        ClearEditText.resetTextChange()
        // The overview keeps the loaded resume in this static field, so without this reset a later
        // test could see this test's bean.
        ShowInformationActivity.resumeBean = null
    }

    /**
     * Advances the main looper by 50 ms of virtual time, so runnables posted with a short delay
     * run too, not only the ones already queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * setup() takes the activity through create, start, resume and visible before the test touches
     * its views.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()

    /** Resume n as the editor seeds it, its personal information saved (the overview shows the photo only then). */
    private fun seed(n: Int) {
        val bean = Gson().fromJson(ctx.assets.open("data.json").reader().readText(), ResumeInfoBean::class.java)
        bean.showorder[0].issave = 1
        // Resume id n maps to the file data<n>.json, which lets tests check that working on one id
        // leaves another id's files alone.
        File(ctx.getExternalFilesDir("config"), "data$n.json").writeText(Gson().toJson(bean))
    }

    /**
     * Reads back what the activities wrote, so assertions see the persisted JSON rather than the
     * in-memory bean.
     */
    private fun stored(n: Int): ResumeInfoBean =
        Gson().fromJson(File(ctx.getExternalFilesDir("config"), "data$n.json").readText(), ResumeInfoBean::class.java)

    private fun photo(n: Int) = File(ctx.getExternalFilesDir(null), "photo$n.jpg")

    /**
     * Writes a real 300x400 JPEG at quality 90, so any code that decodes or Base64-encodes the
     * file gets valid image bytes.
     */
    private fun jpeg(file: File): File {
        // mkdirs is needed because the crop output path and the album folder may not exist yet in
        // a fresh test sandbox.
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** Glide loads off the main thread: idle until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls up to 100 times, each time running the looper for 50 ms and sleeping 50 ms of real
        // time, so it waits about 5 s of wall time before the final assertion fails.
        repeat(100) { if (condition()) return; idle(); Thread.sleep(50) }
        assertTrue(condition())
    }

    private fun overview(n: Int): ShowInformationActivity =
        start(ShowInformationActivity::class.java, Intent(ctx, ShowInformationActivity::class.java).putExtra("resume_id", n))

    /**
     * Adapter position 0 is the row these tests click for the photo and for personal information.
     */
    private fun infoRow(show: ShowInformationActivity) =
        show.findViewById<RecyclerView>(R.id.rv_resume_information).findViewHolderForAdapterPosition(0) as ShowInformationActivity.InformationViewHolder

    private fun choose(buttonId: Int) {
        // Always clicks inside the most recently shown dialog, so it must come right after the
        // click that opened that dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(buttonId).performClick(); idle()
    }

    @Test
    fun galleryPickIsCroppedIntoThePhotoOfResumeTwoAndClearEmptiesIt() {
        seed(2)
        val show = overview(2)
        infoRow(show).binding.ivShowSelectImage.performClick(); idle()
        // Before any photo exists, the dialog hides its clear option.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_clear_avatar).visibility)
        choose(R.id.bt_select_from_album)
        // nextStartedActivityForResult removes the intent from the queue, so a second call returns
        // the next launch, here the crop request.
        val pick = shadowOf(show).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = Uri.fromFile(jpeg(File(ctx.cacheDir, "gallery.jpg")))
        shadowOf(show).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked)); idle()
        val crop = shadowOf(show).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        // UCrop never runs under Robolectric, so the test writes the JPEG at the output Uri the
        // activity asked for, standing in for the cropper's result.
        val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        jpeg(File(output.path!!))
        shadowOf(show).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output)); idle()

        // Resume 2 gets photo2.jpg and a data:image/jpg Base64 headimg, while photo1.jpg must stay
        // absent, which proves the id chooses the file.
        assertTrue(photo(2).exists())
        assertTrue(stored(2).headimg.startsWith("data:image/jpg;base64,"))
        assertEquals(View.VISIBLE, infoRow(show).binding.ivShowSelectImage.visibility)
        assertFalse(photo(1).exists())

        infoRow(show).binding.ivShowSelectImage.performClick(); idle()
        // Clearing deletes photo2.jpg, empties headimg, and brings back the tvSelectImage prompt
        // in place of the image.
        choose(R.id.bt_clear_avatar)
        assertFalse(photo(2).exists())
        assertEquals("", stored(2).headimg)
        assertEquals(View.VISIBLE, infoRow(show).binding.tvSelectImage.visibility)
    }

    @Test
    fun albumPickOnThePersonalPageBecomesThePhotoOfResumeThree() {
        seed(3)
        val show = overview(3)
        infoRow(show).itemView.performClick()
        val personal = start(PersonalInformationActivity::class.java, shadowOf(show).nextStartedActivity)
        personal.findViewById<View>(R.id.photo_layout).performClick(); idle()
        choose(R.id.bt_select_from_app)
        val albumIntent = shadowOf(personal).nextStartedActivityForResult
        // The private-album pick is launched with request code 4.
        assertEquals(4, albumIntent.requestCode)

        // The photo file is named after this epoch-millisecond value, and both time labels in the
        // album row are expected to show that same instant formatted with Locale.CHINA.
        val millis = 1_600_000_000_000L
        val saved = jpeg(File(ctx.getExternalFilesDir("CertificatePhoto/ResultPhoto"), "$millis.jpg"))
        val album = start(PrivateAlbumActivity::class.java, albumIntent.intent)
        val item = album.findViewById<RecyclerView>(R.id.rv_private_album).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(millis), item.findViewById<TextView>(R.id.time_y_m_d).text)
        assertEquals(SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(millis), item.findViewById<TextView>(R.id.time_h_m_s).text)
        item.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        // The album returns the chosen file's path in the normal_path extra, with RESULT_OK.
        assertEquals(saved.path, shadowOf(album).resultIntent.getStringExtra("normal_path"))

        shadowOf(personal).receiveResult(albumIntent.intent, Activity.RESULT_OK, shadowOf(album).resultIntent)
        // Storing the picked photo finishes off the main thread, so the test polls until headimg
        // is filled.
        waitFor { stored(3).headimg.isNotEmpty() }
        assertTrue(photo(3).exists())
        assertTrue(stored(3).headimg.startsWith("data:image/jpg;base64,"))
    }

    @Test
    fun cameraExplainsAsksAndOnDenialTellsWhereToAllowIt() {
        seed(2)
        val show = overview(2)
        infoRow(show).binding.ivShowSelectImage.performClick(); idle()
        choose(R.id.bt_take_photo)
        val explain = ShadowDialog.getLatestDialog()
        // An explanation dialog appears before the system permission request, and its text is
        // matched exactly.
        assertEquals("用于拍照权限，读取手机存储中文件，进行编辑，制作，保存，分享等操作。", explain.findViewById<TextView>(R.id.msg).text)
        explain.findViewById<View>(R.id.ok_btn).performClick(); idle()
        val asked = shadowOf(show).lastRequestedPermission
        // Only CAMERA is requested, and the denial is delivered by calling
        // onRequestPermissionsResult directly.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        show.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)); idle()
        assertEquals("打开相机失败，请在设置->应用->权限中打开相机权限", ShadowToast.getTextOfLatestToast())

        // Allowed: the camera screen opens and the overview is marked as the page that asked.
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.CAMERA)
        infoRow(show).binding.ivShowSelectImage.performClick(); idle()
        choose(R.id.bt_take_photo)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick(); idle()
        // With the permission granted, the dialog's OK opens TakePhotoActivity without asking
        // again.
        assertEquals(TakePhotoActivity::class.java.name, shadowOf(show).nextStartedActivity.component!!.className)
        // The sticky RESUME_PAGE event is how the camera screen learns which page asked for the
        // photo.
        assertEquals(EventbusCode.RESUME_PAGE, EventBus.getDefault().getStickyEvent(EventMessage::class.java)!!.code)
    }

    /** A photo file that can't be read gives an empty Base64 instead of crashing the page that stores it. */
    @Test
    fun unreadablePhotoGivesAnEmptyBase64() {
        // Passing a path that does not exist must return an empty string.
        assertEquals("", FileUtil.imageToBase64(File(ctx.cacheDir, "none.jpg").path))
    }
}
