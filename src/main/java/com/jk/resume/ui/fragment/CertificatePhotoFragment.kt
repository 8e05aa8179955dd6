/*
 * Entry screen for certificate photos: the user either picks an image from the gallery or takes
 * one with the camera, and a banner shows sample images with a page indicator. Picking opens the
 * system image picker; onActivityResult decodes the returned Uri, saves it as a timestamped JPEG
 * in the app's external "CertificatePhoto" directory and opens ScanActivity with that path. Taking
 * a photo first checks camera permission; if it is missing, a PerCunDialog is built whose callback
 * launches requestCameraPermission, and the purpose-statement dialog is shown unless a stored flag
 * records "don't ask again". The permission callback dismisses that dialog, then opens
 * TakePhotoActivity or updates the flag and sends the user to settings or shows a toast.
 */
package com.jk.resume.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.bean.DataBean
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.ui.activity.ScanActivity
import com.jk.resume.ui.activity.TakePhotoActivity
import com.jk.resume.ui.adapter.ImageAdapter
import com.jk.resume.utils.AdapterUtils
import com.jk.resume.utils.BitmapUtil
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.PermissionUtils
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.wight.PerCunDialog
import com.jk.resume.wight.PurposeStatementDialog
import com.qxq.utils.QxqLogUtil
import com.qxq.utils.QxqToastUtil
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import java.io.File

class CertificatePhotoFragment : BaseFragment<MainActivity>() {
    /**
     * Each view is looked up lazily and may be null, so the `?.let` blocks in initView skip wiring
     * for any id missing from the layout.
     */
    private val imageIndicator: ImageView? by lazy { findViewById<ImageView>(R.id.image_indicator) }
    private val textView: TextView? by lazy {
        findViewById<TextView>(R.id.text1)
    }
    private val btSelectPhoto: TextView? by lazy {
        findViewById<TextView>(R.id.bt_cert_select_photo)
    }
    private val btTakePhoto: TextView? by lazy {
        findViewById<TextView>(R.id.bt_cert_take_photo)
    }
    private val banner: Banner<DataBean, ImageAdapter>? by lazy {
        findViewById<Banner<DataBean, ImageAdapter>>(
            R.id.banner
        )
    }

    /**
     * Stays null until showPurposeStatementDialog first runs and is then reused, so
     * dismissPurposeStatementDialog does nothing before the first show.
     */
    private var purposeStatementDialog: PurposeStatementDialog.Builder? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_make_photo_entry
    }

    override fun initView() {
        // 适配刘海屏
        textView?.let {
            // Pushes the title down by the top system-window inset so it clears the status bar or
            // cutout; the cast requires the TextView's parent to be a LinearLayout, and the insets
            // are returned so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v: View, insets: WindowInsetsCompat ->
                (v.layoutParams as LinearLayout.LayoutParams).topMargin = insets.systemWindowInsetTop
                insets
            }
        }
        btSelectPhoto?.let {
            it.setOnClickListener { v: View? ->
                StatisticsUtils.getInstance(requireContext()).onPageStatistics("20028", "0")
                val pickIntent = Intent()
                // This string is Intent.ACTION_PICK; together with the external images Uri it asks
                // for one image from shared storage.
                pickIntent.action = "android.intent.action.PICK"
                pickIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                pickIntent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // onActivityResult does not check request code 5; it treats any RESULT_OK result
                // that carries a data Uri the same way.
                startActivityForResult(pickIntent, 5)
            }
        }
        btTakePhoto?.let {
            it.setOnClickListener {
                // Logs a page event before the permission check; the two buttons report different
                // event codes.
                StatisticsUtils.getInstance(requireContext()).onPageStatistics("20027", "0")
                // Without camera permission, this path reaches the system prompt only through the
                // PerCunDialog callback.
                if (!PermissionUtils.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    )
                ) {
                    PerCunDialog(
                        requireActivity(),
                        "用于拍照权限，读取手机存储中文件，进行编辑，制作，保存，分享等操作。"
                    ) {
                        requestCameraPermission.launch(Manifest.permission.CAMERA)
                    }
                    // The flag is written by requestCameraPermission after a denial; once it is
                    // true the purpose statement is skipped, but the PerCunDialog is still built.
                    if (!Storage.getBoolean(
                            requireContext(),
                            "camera_permission_not_ask_again"
                        )
                    ) {
                        showPurposeStatementDialog()
                    }
                } else {
                    val intent = Intent(requireContext(), TakePhotoActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        banner?.let { bannerView ->
            bannerView.setAdapter(ImageAdapter(AdapterUtils.standardData))
            bannerView.addOnPageChangeListener(object : OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The indicator is updated during scrolling rather than on selection, so it
                    // follows the page being scrolled from; positions above 3 leave the image
                    // unchanged.
                    when (position) {
                        0 -> {
                            imageIndicator!!.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    bannerView.resources,
                                    R.mipmap.icon_standard_circle1,
                                    null
                                )
                            )
                        }

                        1 -> {
                            imageIndicator!!.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    bannerView.resources,
                                    R.mipmap.icon_standard_circle2,
                                    null
                                )
                            )

                        }

                        2 -> {
                            imageIndicator!!.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    bannerView.resources,
                                    R.mipmap.icon_standard_circle3,
                                    null
                                )
                            )
                        }

                        3 -> {
                            imageIndicator!!.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    bannerView.resources,
                                    R.mipmap.icon_standard_circle4,
                                    null
                                )
                            )
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    override fun initData() {
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    private val requestCameraPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        dismissPurposeStatementDialog()
        // The purpose dialog is dismissed first, whatever the outcome.
        if (isGranted) startActivity(
            Intent(
                requireContext(),
                TakePhotoActivity::class.java
            )
        ) else {
            // After a denial, a false rationale result means the prompt will not appear again, so
            // the flag becomes true and the app-details settings screen opens instead of the
            // toast.
            val isNotAskAgain = !PermissionUtils.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            Storage.saveBoolean(
                requireContext(),
                "camera_permission_not_ask_again",
                isNotAskAgain
            )
            if (isNotAskAgain) {
                PermissionUtils.startApplicationDetailsActivity(requireActivity())
            } else {
                // 权限请求被拒绝
                QxqToastUtil.toast(requireContext(), "打开相机失败，请在设置->应用->权限中打开相机权限")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.data?.let {
                    val bitmap = BitmapUtil.getBitmapFromUri(it, requireContext())
                    // The name is the current time in milliseconds, so picks made in different
                    // milliseconds get distinct files.
                    val fileName = System.currentTimeMillis().toString() + ".jpg"
                    //保存图片到应用外部文件目录
                    val directory: File? = requireContext().getExternalFilesDir(
                        "CertificatePhoto"
                    )
                    // If decoding fails or getExternalFilesDir returns null (storage unavailable),
                    // nothing is saved and only an error is logged.
                    if (bitmap != null && directory != null) {
                        FileUtil.saveBitmap(
                            bitmap, // 图片
                            fileName,   // 文件名
                            directory.path  // 文件夹
                        )
                        val scanIntent = Intent(requireContext(), ScanActivity::class.java)
                        // ScanActivity reads the saved file's full path from the "normal_path"
                        // extra, built from the same directory and name used by saveBitmap.
                        scanIntent.putExtra("normal_path", directory.path + "/" + fileName)
                        startActivity(scanIntent)
                    } else {
                        QxqLogUtil.e("图片获取失败")
                    }
                }
            }
        }
    }

    /**
     * 展示目的说明对话框
     */
    private fun showPurposeStatementDialog() {
        // The builder is created once and kept, so later calls show the same camera-purpose dialog
        // again.
        if (purposeStatementDialog == null) {
            purposeStatementDialog =
                PurposeStatementDialog.Builder(requireContext()).setPermissionType(
                    Manifest.permission.CAMERA
                )
        }
        purposeStatementDialog!!.show()
    }

    /**
     * 隐藏目的说明对话框
     */
    private fun dismissPurposeStatementDialog() {
        // Does nothing if the dialog was never built.
        purposeStatementDialog?.dismiss()
    }
}
