/*
 * Runs a full-screen CameraView tied to this activity's lifecycle, with buttons that switch camera
 * facing, toggle the flash and its icon, close the screen, or take a picture. When a picture is
 * ready, it is written as a JPEG named by the current millisecond time under the app's external
 * "CertificatePhoto" directory. Front-camera shots are decoded to a bitmap and mirrored first,
 * while other shots are written directly. ScanActivity is then opened with the saved path in
 * "normal_path", and this screen finishes as soon as the picture arrives.
 */
package com.jk.resume.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.databinding.ActivityTakePhotoBinding
import com.jk.resume.utils.FileUtil
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import java.io.File

class TakePhotoActivity : BaseActivity() {

    /**
     * False means the flash is off; each press flips it after applying the opposite mode.
     */
    private var flashStatus = false
    private val binding: ActivityTakePhotoBinding by lazy {
        ActivityTakePhotoBinding.inflate(layoutInflater)
    }
    /**
     * True means the next press of the flip button selects the back camera.
     */
    private var facingStatus = true

    override fun getLayoutId(): Int {
        // The content view is set here from the binding, and 0 is returned as the layout id.
        setContentView(binding.root)
        return 0
    }

    override fun initView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // On API 28 and later, content extends into the display cutout on the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // Binding to the lifecycle lets CameraView open and close the camera along with this
        // activity.
        binding.camera.setLifecycleOwner(this)
        binding.takepicture.setOnClickListener {
            binding.camera.takePicture()
        }
        binding.btOverturn.setOnClickListener {
            binding.camera.facing = if (facingStatus) {
                Facing.BACK
            } else {
                Facing.FRONT
            }
            facingStatus = !facingStatus
        }
        binding.btFlash.setOnClickListener {
            // The flash mode and the icon are both chosen from the old flashStatus before it is
            // flipped, so the first press sets ON and shows the on icon.
            binding.camera.flash = if (!flashStatus) {
                Flash.ON
            } else {
                Flash.OFF
            }
            binding.icFlash.background =
                ResourcesCompat.getDrawable(
                    resources,
                    if (!flashStatus) {
                        R.mipmap.icon_flash_on
                    } else {
                        R.mipmap.icon_flash_off
                    },
                    null
                )
            flashStatus = !flashStatus
        }
        binding.btCloseCamera.setOnClickListener {
            finish()
        }
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // The timestamp name keeps each shot in its own file, for example
                // CertificatePhoto/<millis>.jpg.
                val filePath = "${getExternalFilesDir("CertificatePhoto")!!.path}/${System.currentTimeMillis()}.jpg"
                when (result.facing) {
                    Facing.FRONT -> {
                        // Front camera pictures are mirrored horizontally before saving
                        result.toBitmap {
                            if (it != null) {
                                val m = Matrix()
                                // A scale of -1 on x mirrors the image horizontally. createBitmap
                                // with filtering on builds the mirrored copy that gets saved.
                                m.setScale(-1F, 1F)
                                FileUtil.saveBitmap(
                                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, m, true),
                                    filePath
                                )
                                val intent = Intent(this@TakePhotoActivity, ScanActivity::class.java)
                                intent.putExtra("normal_path", filePath)
                                startActivity(intent)
                            }
                        }
                    }
                    else -> {
                        // The file is written asynchronously. A null result in the callback opens
                        // nothing, while a success passes the written file's path on.
                        result.toFile(File(filePath)) {
                            if (it != null) {
                                val intent = Intent(this@TakePhotoActivity, ScanActivity::class.java)
                                intent.putExtra("normal_path", it.path)
                                startActivity(intent)
                            }
                        }
                    }
                }
                // Runs right after the asynchronous conversion is requested, so ScanActivity is
                // started from a callback after this screen has begun finishing.
                finish()
            }
        })
    }

    override fun initData() {

    }

}
