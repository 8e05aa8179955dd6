/*
 * Shows a resume image, read as base64 from Storage under "fileBase64", in a zoomable view and
 * lets the user save or share it. initView sets the content and blocks screenshots for users who
 * are not logged-in VIPs. initListener sends the title bar's right button to share and the save
 * button, after a permission check, to save. Both paths go through download, which requires login
 * and, when "isShowVip" is set, VIP status. It then writes EditResumeActivity.fileBase64 on an IO
 * coroutine and checks the DCIM file on the main thread.
 */
package com.jk.resume.ui.activity

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.hjq.bar.OnTitleBarListener
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.dialog.FufeiCommonShareDialog
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.databinding.ActivityPreviewImageBinding
import com.jk.resume.dialog.ResumeLoadingDialog
import com.jk.resume.utils.ComUtils
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.jk.resume.wight.PurposeStatementDialog
import com.qxq.utils.QxqToastUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewImageActivity : BaseActivity() {

    /**
     * Created in initView; download dereferences it with !!, so initView must run before any click
     * reaches download.
     */
    var loadingDialog: BaseDialog? = null
    private val viewBinding: ActivityPreviewImageBinding by lazy {
        ActivityPreviewImageBinding.inflate(layoutInflater)
    }
    private var purposeStatementDialog: PurposeStatementDialog.Builder? = null
    private var TAG = "PreviewImageActivity"
    private var fileName = ""

    /**
     * Returns 0 because initView sets the content from viewBinding.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setContentView(viewBinding.root)
        // Block screenshots unless the user is a logged-in VIP
        if (!(Utils.isLogin(this) && Utils.isVip(this))) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        loadingDialog = ResumeLoadingDialog.Builder(this).create()
        // If the extra is missing, toString on the null value gives the text "null", which then
        // becomes the file name.
        fileName = intent.getStringExtra("fileName").toString()
        viewBinding.sketchImageView.setZoomEnabled(true)
        val base64 = Storage.getString(mContext, "fileBase64")
        val displayResult = base64?.let { viewBinding.sketchImageView.displayImage(it) }
        // displayResult is null when nothing is stored under "fileBase64", and that case is
        // recorded as statistic "20026".
        if (displayResult == null) {
            StatisticsUtils.getInstance(this).onPageStatistics("20026", "0")
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onTitleClick(view: View) {
            }

            override fun onRightClick(view: View) {
                // The right title-bar button shares the image rather than saving it.
                download(true)
            }
        })
        viewBinding.saveBtn.setOnClickListener {
            // Saving runs only inside the permission checker's callback.
            ComUtils.PermissionsChecker(this) {
                download(false)
            }
        }
    }

    internal val shareDialog: FufeiCommonShareDialog by lazy {
        FufeiCommonShareDialog(this)
    }

    override fun initData() {
    }

    private fun download(isShare: Boolean) {
        if (!Utils.isLogin(mContext)) {
            StatisticsUtils.getInstance(this).onPageStatistics("30002", "0")
            FufeiCommonLoginDialog.launchActivity(mContext, "")
            return
        }
        // A non-VIP is sent to payment only when "isShowVip" is true; otherwise the download goes
        // ahead.
        if (!Utils.isVip(this) && Storage.getBoolean(this,"isShowVip")){
            startActivity(Intent(this,VipPaymentActivity::class.java))
            return
        }
        // The same path is used to skip work when the file already exists and to check the result
        // after writing.
        val file = File("${Environment.getExternalStorageDirectory()}/DCIM/${fileName}")
        if (isShare) {
            // An existing file is handed to the share dialog without being written again.
            if (!file.exists()) {
                loadingDialog!!.show()
                lifecycleScope.launch(Dispatchers.IO) {
                    FileUtil.savePrivatePng(
                        EditResumeActivity.fileBase64,
                        fileName,
                        "${Environment.getExternalStorageDirectory()}/DCIM"
                    )
                    // Switches back to the main thread, because the dialog and toasts need it.
                    withContext(Dispatchers.Main) {
                        loadingDialog!!.dismiss()
                        // Success is judged only by whether the file now exists.
                        if (file.exists()) {
                            shareDialog.setImagePath(file.path)
                        } else {
                            QxqToastUtil.toast(mContext, "发生未知错误！图片保存失败")
                        }
                    }
                }
            } else {
                shareDialog.setImagePath(file.path)
            }
        } else {
            if (file.exists()) {
                // An existing file counts as already saved and is not overwritten.
                QxqToastUtil.toast(mContext, "图片已保存！")
            } else {
                loadingDialog!!.show()
                lifecycleScope.launch(Dispatchers.IO) {
                    // savePng gets no directory, yet the result is checked against the DCIM path
                    // built above.
                    FileUtil.savePng(EditResumeActivity.fileBase64, mContext, fileName)
                    withContext(Dispatchers.Main) {
                        loadingDialog!!.dismiss()
                        if (file.exists()) {
                            QxqToastUtil.toast(mContext, "图片保存成功！")
                        } else {
                            QxqToastUtil.toast(mContext, "发生未知错误！图片保存失败")
                        }
                    }
                }
            }
        }
    }
}
