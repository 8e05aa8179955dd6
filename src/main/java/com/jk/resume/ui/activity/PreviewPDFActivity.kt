/*
 * Displays a PDF whose path arrives in the "path" intent extra, lets the user rename it, and saves
 * or shares a regenerated copy. initView loads the file into the PDF view and deletes it once
 * loading finishes, then builds the rename dialog; initListener wires the title bar and the two
 * buttons. download checks login and membership, then on the IO dispatcher writes
 * EditResumeActivity.fileBase64 to Documents/JkResume under the current fileName, and reports the
 * outcome on the main thread. fileName is shared between the rename dialog and download, so a
 * rename changes the saved file's name.
 */
package com.jk.resume.ui.activity

import android.annotation.SuppressLint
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
import com.jk.resume.databinding.ActivityPreviewPdfBinding
import com.jk.resume.dialog.PreviewResetNameDialog
import com.jk.resume.dialog.ResumeLoadingDialog
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.qxq.utils.QxqToastUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewPDFActivity : BaseActivity() {

    private val viewBinding: ActivityPreviewPdfBinding by lazy {
        ActivityPreviewPdfBinding.inflate(layoutInflater)
    }
    var loadingDialog : BaseDialog? = null
    private var fileName = ""
    private val TAG = "PreviewPDFActivity"

    override fun getLayoutId(): Int {
        // Returns 0 because initView sets the content from the view binding instead.
        return 0
    }

    override fun initView() {
        setContentView(viewBinding.root)
        // FLAG_SECURE is only ever added here, so it stays on until this activity is recreated,
        // even if the user logs in or becomes a member meanwhile.
        if(!Utils.isLogin(this) || !Utils.isVip(this)){
            //未登录或非会员时禁止截屏
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        loadingDialog = ResumeLoadingDialog.Builder(this)
            .create()

        // A missing extra becomes the string "null", so the file does not exist and the else
        // branch runs.
        val file = File(intent.getStringExtra("path").toString())
        // Removes every ".pdf", not only a suffix: "cv.pdf" gives "cv", and "a.pdf.pdf" gives "a".
        fileName = file.name.replace(".pdf", "")
        viewBinding.name.text = "$fileName.pdf"
        if (file.exists()){
            viewBinding.pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onLoad{
                    // The source file is removed once shown, so later saves rebuild the PDF from
                    // the base64 data rather than copying this file.
                    file.delete()
                }
                .enableAntialiasing(true)
                .spacing(0)
                .load()
        }else {
            StatisticsUtils.getInstance(this).onPageStatistics("20025","0")
        }

        initResetNameDialog()
        initSoftKeyboard()
    }

    override fun initData() {
    }

    override fun initListener() {
        super.initListener()
        viewBinding.titleBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
                // Passes the latest fileName each time, so the dialog opens with any earlier
                // rename.
                resetNameDialog
                    ?.setName(fileName)
                    ?.show()
            }

        })

        viewBinding.saveBtn.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10027","1")
            download(false)
        }

        viewBinding.shareBtn.setOnClickListener {
            download(true)
        }
    }

    val shareDialog by lazy {
        FufeiCommonShareDialog(this)
    }

    private var resetNameDialog : PreviewResetNameDialog.Builder? = null
    private fun initResetNameDialog(){
        resetNameDialog = PreviewResetNameDialog.Builder(this)
            .setResetNameDialogListener(object : PreviewResetNameDialog.ResetNameDialogListener {
                @SuppressLint("SetTextI18n")
                override fun resetName(name: String) {
                    // Updating the shared field is what makes the next download use the new name.
                    fileName = name
                    viewBinding.name.text = "$fileName.pdf"
                    resetNameDialog
                        ?.dismiss()

                }

            })
    }

    private fun download(share : Boolean){
        //判断是否登录，没有登录则跳转到登录页面
        if (!Utils.isLogin(mContext)){
            StatisticsUtils.getInstance(this).onPageStatistics("30002","0")
            FufeiCommonLoginDialog.launchActivity(mContext,"")
            return
        }

        // A non-member is sent to payment only when the stored "isShowVip" flag is true; otherwise
        // the download continues.
        if(!Utils.isVip(this) && Storage.getBoolean(this,"isShowVip")){
            val intent = Intent(this, VipPaymentActivity::class.java)
            startActivity(intent)
            return
        }

        // For fileName "cv" this targets Documents/JkResume/cv.pdf on public external storage.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path + "/JkResume", "$fileName.pdf")
        loadingDialog!!.show()
        lifecycleScope.launch (Dispatchers.IO){
            // file.parent cannot be null because the File was built with an explicit parent path.
            FileUtil.base64ToFile(EditResumeActivity.fileBase64,file.name, file.parent!!,mContext,true)
            withContext(Dispatchers.Main){
                loadingDialog!!.dismiss()
                // Success is judged only by the file existing after decoding; the share branch
                // hands the path to the share dialog, the save branch shows a toast.
                if (share && file.exists()){
                    shareDialog.setFilePath(file.absolutePath)
                }else if (!share&&file.exists()){
                    QxqToastUtil.toast(mContext,"保存成功！")
                }else {
                    QxqToastUtil.toast(mContext,"保存失败！")
                }
            }

        }
    }
}
