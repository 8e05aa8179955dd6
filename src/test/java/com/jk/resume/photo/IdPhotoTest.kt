/*
 * Tests the ID photo flow under Robolectric. A photo is picked or taken from page 2 of the main
 * screen. The scan screen then uploads it to a local TestServer, whose address is the system
 * property resume.server, and polls for the result. The edit screen adds a background colour and
 * clothes and saves a JPEG into CertificatePhoto/ResultPhoto. The album lists that JPEG, and it
 * becomes the photo of the personal page that asked for it. start records each controller for
 * tearDown, and waitFor runs the looper's clock and also sleeps real time so background threads
 * can finish. tearDown clears sticky EventBus events and static state, so no test sees another's.
 */
package com.jk.resume.photo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.hjq.bar.TitleBar
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.TestServer
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.ui.activity.EditPhotoActivity
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.ui.activity.PersonalInformationActivity
import com.jk.resume.ui.activity.PrivateAlbumActivity
import com.jk.resume.ui.activity.ScanActivity
import com.jk.resume.ui.activity.ShowInformationActivity
import com.jk.resume.ui.activity.TakePhotoActivity
import com.jk.resume.views.ClearEditText
import com.sun.net.httpserver.HttpServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class IdPhotoTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every activity a test started, torn down in tearDown in the order they were
     * started.
     */
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        // Each screen is paused, stopped and destroyed in turn, as a real close would do.
        started.forEach { it.pause().stop().destroy() }
        EventBus.getDefault().removeAllStickyEvents()
        ClearEditText.resetTextChange()
        // A static shared between screens; left set, it would carry one test's resume into the
        // next.
        ShowInformationActivity.resumeBean = null
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()

    private fun jpeg(file: File): File {
        file.parentFile!!.mkdirs()
        // A plain gray 300×400 JPEG; the mkdirs call above lets it be written into app folders
        // that do not yet exist.
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** Runs the main looper (0.5 s of its clock per step) while OkHttp, Glide and the 5 s poll work, until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 200 steps: up to 100 s of looper clock but only about 10 s of real time, from
        // the 50 ms sleeps that give OkHttp and Glide threads time to answer.
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(50)
        }
        // Fails the test with the condition still false once the steps run out.
        assertTrue(condition())
    }

    /**
     * The scan line's two animations start each other without end, which Robolectric's animation
     * runner replays at one instant of its clock: here each plays once.
     */
    private fun startScan(intent: Intent): ScanActivity = start(ScanActivity::class.java, intent).also { scan ->
        for (name in listOf("mTop2Bottom", "mBottom2Top")) {
            (ScanActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(scan) as Animation).setAnimationListener(null)
        }
    }

    private fun idPhotoPage(): MainActivity {
        val main = start(MainActivity::class.java, Intent(ctx, MainActivity::class.java))
        // Page 2 of the home pager holds the ID photo buttons; idling lets its fragment come up.
        main.findViewById<ViewPager>(R.id.VpHome).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun row(activity: Activity, listId: Int, position: Int): View {
        val list = activity.findViewById<RecyclerView>(listId)
        // Waits until the list has bound that row, as its data may arrive from a background load.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Whether a pixel is within JPEG noise of an RGB colour. */
    private fun near(pixel: Int, rgb: Int) = listOf(16, 8, 0).all { Math.abs((pixel shr it and 0xFF) - (rgb shr it and 0xFF)) < 24 }

    /**
     * The !! calls fail the test if the result folder or its listing is missing.
     */
    private fun resultPhotos() = ctx.getExternalFilesDir("CertificatePhoto/ResultPhoto")!!.listFiles()!!.toList()

    private fun save(edit: EditPhotoActivity) {
        // The title bar sits inside the included edit_photo_title layout; calling its listener
        // directly stands in for a tap on the right-hand save action.
        val bar = edit.findViewById<View>(R.id.edit_photo_title).findViewById<TitleBar>(R.id.title_bar)
        bar.onTitleBarListener.onRightClick(bar)
        // Saving is complete once a result file exists and a dialog is showing.
        waitFor { resultPhotos().isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun pickedPhotoIsProcessedEditedSavedAndListedInTheAlbum() {
        TestServer.start()
        val main = idPhotoPage()
        main.findViewById<View>(R.id.bt_cert_select_photo).performClick()
        // The pick request is taken from the shadow, so the gallery's answer can be given back to
        // it.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = Uri.fromFile(jpeg(File(ctx.cacheDir, "gallery.jpg")))
        // Returns the JPEG's file Uri as if a gallery app had returned it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        val toScan = shadowOf(main).nextStartedActivity
        val taken = File(toScan.getStringExtra("normal_path")!!)
        // The picked photo is copied into CertificatePhoto, and that copy's path is what reaches
        // the scan.
        assertEquals(ctx.getExternalFilesDir("CertificatePhoto"), taken.parentFile)
        assertTrue(taken.exists())

        val scan = startScan(toScan)
        // peekNextStartedActivity leaves the intent in place for nextStartedActivity on the next
        // line.
        waitFor { shadowOf(scan).peekNextStartedActivity()?.component?.className == EditPhotoActivity::class.java.name }
        val toEdit = shadowOf(scan).nextStartedActivity
        val standard = File(toEdit.getBundleExtra("bundle")!!.getString("photo_path")!!)
        // The scan passes on a non-empty PNG, not the JPEG it was given.
        assertTrue(standard.name.endsWith(".png") && standard.length() > 0)
        assertTrue(scan.isFinishing)

        save(start(EditPhotoActivity::class.java, toEdit))
        val result = resultPhotos().single()
        // The saved photo is named only by digits.
        assertTrue(result.name.matches(Regex("\\d+\\.jpg")))
        val album = start(PrivateAlbumActivity::class.java, Intent(ctx, PrivateAlbumActivity::class.java))
        // The album shows exactly the one saved photo.
        assertEquals(1, album.findViewById<RecyclerView>(R.id.rv_private_album).adapter!!.itemCount)
    }

    /** The upload unreachable, or a reply without a task id: each ends the scan with its toast. */
    @Test
    fun failedScanShowsItsToastAndCloses() {
        TestServer.start()
        // Kept so the finally block can point resume.server back at TestServer.
        val server = System.getProperty("resume.server")
        // Listens on a free port and answers every path with code 500 and null data, a reply that
        // holds no task id.
        val noTask = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = "{\"code\":500,\"msg\":\"busy\",\"data\":null}".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        val dir = ctx.getExternalFilesDir("CertificatePhoto")
        try {
            // A photo each: Glide would show a photo it has already loaded at once, before the scan line is stilled.
            for ((host, name) in listOf("http://127.0.0.1:1" to "1.jpg", "http://127.0.0.1:${noTask.address.port}" to "2.jpg")) {
                System.setProperty("resume.server", host)
                // Clears the previous loop's toast, so it cannot satisfy this loop's wait.
                ShadowToast.reset()
                val scan = startScan(Intent(ctx, ScanActivity::class.java).putExtra("normal_path", jpeg(File(dir, name)).path))
                // Both the screen closing and the toast must happen before the text is checked.
                waitFor { scan.isFinishing && ShadowToast.getTextOfLatestToast() != null }
                assertEquals("制作失败！", ShadowToast.getTextOfLatestToast())
            }
        } finally {
            System.setProperty("resume.server", server)
            noTask.stop(0)
        }
    }

    /** Luban answers after launch returns: the scan uploads what it made (halved below 1280 px), not the original. */
    @Test
    fun largePhotoIsUploadedCompressed() {
        TestServer.start()
        val random = Random(1)
        // Random pixels from seed 1 compress poorly, so the 1600×2000 JPEG stays large, and the
        // run is the same every time.
        val noise = BufferedImage(1600, 2000, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 1600, 2000, IntArray(1600 * 2000) { random.nextInt() }, 0, 1600) }
        val big = File(ctx.getExternalFilesDir("CertificatePhoto"), "big.jpg").also { ImageIO.write(noise, "jpg", it) }
        val scan = startScan(Intent(ctx, ScanActivity::class.java).putExtra("normal_path", big.path))
        waitFor { shadowOf(scan).peekNextStartedActivity() != null }
        val standard = File(shadowOf(scan).nextStartedActivity.getBundleExtra("bundle")!!.getString("photo_path")!!)
        // 1600 px halved gives 800, so the scan uploaded the compressed copy.
        assertEquals(800, ImageIO.read(standard).width)
    }

    /** A photo taken sideways (EXIF: turn 90 degrees clockwise) is picked upright: its left side on top. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sidewaysPhotoIsPickedUpright() {
        val main = idPhotoPage()
        main.findViewById<View>(R.id.bt_cert_select_photo).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        val side = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
            // A 40×20 image that is blue, with its left 20×20 square red.
            eraseColor(Color.BLUE); Canvas(this).drawRect(0f, 0f, 20f, 20f, Paint().apply { color = Color.RED })
        }
        val picked = File(ctx.cacheDir, "side.jpg").also { f -> f.outputStream().use { side.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // Marks the file as needing a 90° clockwise turn to be upright.
        ExifInterface(picked.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_ROTATE_90}"); saveAttributes() }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val taken = BitmapFactory.decodeFile(shadowOf(main).nextStartedActivity.getStringExtra("normal_path"))
        // Width 20 shows the image was turned from 40×20 to 20×40.
        assertEquals(20, taken.width)
        // Pixel (10, 5) is in the top half after the turn and must be red, the colour of the
        // former left side.
        assertTrue(near(taken.getPixel(10, 5), 0xFF0000))
    }

    @Test
    fun cameraRefusedForGoodOpensTheAppSettings() {
        val main = idPhotoPage()
        main.findViewById<View>(R.id.bt_cert_take_photo).performClick()
        // Lets the explanation dialog and its companion title dialog appear before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        val dialogs = ShadowDialog.getShownDialogs()
        // Of the dialogs shown, the one with a msg view is the explanation holding the OK button.
        val explain = dialogs.first { it.findViewById<View>(R.id.msg) != null }
        assertTrue(dialogs.any { it.findViewById<android.widget.TextView>(R.id.title)?.text == "相机权限使用说明" })
        explain.findViewById<View>(R.id.ok_btn).performClick()
        val asked = shadowOf(main).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED: the camera is refused as if for good.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal is stored, and the screen sends the user to this app's settings page.
        assertTrue(Storage.getBoolean(ctx, "camera_permission_not_ask_again"))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    /** Real pixels show the chosen colour and clothes (ScanActivity, whose scan animation never ends, stays out of this mode). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savedIdPhotoWithColourAndClothesBecomesThePhotoOfThePersonalPageThatAskedForIt() {
        // Copies the bundled resume into data3.json, so resume 3 exists for both screens.
        File(ctx.getExternalFilesDir("config"), "data3.json").writeText(ctx.assets.open("data.json").reader().readText())
        start(ShowInformationActivity::class.java, Intent(ctx, ShowInformationActivity::class.java).putExtra("resume_id", 3))
        val personal = start(PersonalInformationActivity::class.java,
            Intent(ctx, PersonalInformationActivity::class.java).putExtra("dataId", 3).putExtra("position", 0))
        // With the camera already granted, the tap below opens the camera screen directly and
        // needs no permission answer.
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.CAMERA)
        personal.findViewById<View>(R.id.photo_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_take_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The personal page starts the camera screen, which is checked but never takes a picture.
        val camera = shadowOf(personal).nextStartedActivity
        assertEquals(TakePhotoActivity::class.java.name, camera.component!!.className)
        // The camera screen opens through resume (its view asks for no microphone).
        start(TakePhotoActivity::class.java, camera)

        // The camera is a device: what ScanActivity hands on for a processed picture.
        val standard = File(ctx.getExternalFilesDir("CertificatePhoto"), "2.png")
        // A blank 295×413 PNG stands in for the processed picture.
        standard.outputStream().use { Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val bundle = Bundle().apply { putString("photo_path", standard.path) }
        val edit = start(EditPhotoActivity::class.java, Intent(ctx, EditPhotoActivity::class.java).putExtra("bundle", bundle))
        // Row 1 of the colour list selects the blue background.
        row(edit, R.id.recyclerView, 1).findViewById<View>(R.id.image_out).performClick()
        edit.findViewById<View>(R.id.layout_Clothes).performClick()
        edit.findViewById<View>(R.id.txt_woman_choose).performClick()
        // The first clothes on the woman tab.
        row(edit, R.id.recyclerView_Clothes, 0).findViewById<View>(R.id.layout_Click).performClick()
        save(edit)
        // The blue background (#438EDB) around the person, the woman's first clothes (#8E1B3A) across the lower edge.
        val saved = BitmapFactory.decodeFile(resultPhotos().single().path)
        // Sampled 4 px in from the top and bottom edges at the horizontal centre.
        assertTrue(near(saved.getPixel(saved.width / 2, 4), 0x438EDB))
        assertTrue(near(saved.getPixel(saved.width / 2, saved.height - 4), 0x8E1B3A))

        val photo = File(ctx.getExternalFilesDir(null), "photo3.jpg")
        // photo3.jpg is written in the background for resume 3, so the test waits for it.
        waitFor { photo.exists() }
        val stored = Gson().fromJson(File(ctx.getExternalFilesDir("config"), "data3.json").readText(), ResumeInfoBean::class.java)
        // The resume in data3.json now holds the photo as a JPEG data URL.
        assertTrue(stored.headimg.startsWith("data:image/jpg;base64,"))
    }
}
