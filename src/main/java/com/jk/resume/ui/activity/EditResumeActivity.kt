/*
 * Edits one saved resume by showing it in a WebView that loads a bundled HTML page and steering
 * that page with "javascript:" calls. Style choices arrive from the four tool fragments as
 * LiveData on EditResumeViewModel. Each choice is sent to the page and also written into
 * data<dataId>.json in the app's external "config" folder. The page calls back through JsObject,
 * exposed as jkResume: load() pushes the template and data, down() receives an exported file as a
 * base64 data URL, and dialogDismiss() hides the loading dialog. dataId builds every file path,
 * and files are uploaded after edits and on finish when a JWT exists.
 */
package com.jk.resume.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hyy.highlightpro.HighlightPro
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.utils.DeviceUtils
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.dialog.ResumeLoadingDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.http.ServerHost
import com.jk.resume.ui.adapter.FragmentPagerAdapter
import com.jk.resume.ui.fragment.EditColorFragment
import com.jk.resume.ui.fragment.EditCoverFragment
import com.jk.resume.ui.fragment.EditFontFragment
import com.jk.resume.ui.fragment.EditLetterFragment
import com.jk.resume.ui.viewmodel.EditResumeViewModel
import com.jk.resume.utils.ComUtils
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.jk.resume.views.MaxResumeTipDialog
import com.jk.resume.views.NoScrollViewPager
import com.jk.resume.wight.PurposeStatementDialog
import com.lihang.ShadowLayout
import com.qxq.utils.QxqHttpUtil
import com.qxq.utils.QxqLogUtil
import com.qxq.utils.QxqToastUtil
import com.qxq.utils.QxqUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditResumeActivity : BaseActivity() {
    companion object {
        @JvmField
        var fileBase64: String = ""
    }

    private val TAG = "EditResumeActivity"
    /**
     * Created on first use and scoped to this activity. Its LiveData fields are observed in
     * initListener.
     */
    private val editResumeViewModel by lazy { ViewModelProvider(this).get(EditResumeViewModel::class.java) }

    /**
     * Each view is looked up lazily, so the first access must come after the layout is set. An
     * earlier access would cache null for the life of the activity.
     */
    private val webView by lazy { findViewById<WebView>(R.id.edit_resume_webview) }
    private val wFlag by lazy { findViewById<View>(R.id.edit_resume_white) }
    private val btColor by lazy { findViewById<Button>(R.id.edit_color) }
    private val btCover by lazy { findViewById<Button>(R.id.edit_cover) }
    private val btLetter by lazy {
        findViewById<Button>(R.id.edit_letter)
    }
    private val btFont by lazy { findViewById<Button>(R.id.edit_font) }

    private val btSavePdf by lazy { findViewById<Button>(R.id.bt_save_pdf) }
    private val btSavePicture by lazy { findViewById<Button>(R.id.bt_save_picture) }

    /**
     * Pager that holds the four tool fragments. Its page indexes 0..3 are the same indexes that
     * selectTool and the button styling use.
     */
    private val vpTool by lazy { findViewById<NoScrollViewPager>(R.id.fragment_content) }

    private val btEditInformation by lazy { findViewById<LottieAnimationView>(R.id.iv_edit_information) }

    private val btChangeModule by lazy { findViewById<LinearLayout>(R.id.btChangeModule) }
    /**
     * Dividers between the tool buttons. Partition k sits between button k-1 and button k, which
     * is why pressing a button hides the dividers on either side of it.
     */
    private val partition1 by lazy { findViewById<View>(R.id.partition_1) }
    private val partition2 by lazy { findViewById<View>(R.id.partition_2) }
    private val partition3 by lazy { findViewById<View>(R.id.partition_3) }

    /**
     * Bottom sheet that holds the tool pager. mBehavior drives its expanded and collapsed states.
     */
    private val editBar by lazy { findViewById<ShadowLayout>(R.id.ll_tool_bar_shadow) }

    private val btBack by lazy { findViewById<ImageView>(R.id.btBack) }

    private val btExport by lazy { findViewById<TextView>(R.id.btExport) }

    /**
     * Defaults to false, so the button is visible. INVISIBLE rather than GONE keeps its space in
     * the layout.
     */
    private val isHideEditButton: Boolean by lazy { intent.getBooleanExtra("isHideEditBt", false) }

    /**
     * Index of the selected tool, or -1 when none is selected. toolButtonNormal(-1) matches no
     * branch, so the first selection has nothing to reset.
     */
    private var currentFrag: Int = -1

    /**
     * Created on the first showDialog() and reused after that.
     */
    private var loadingDialog: BaseDialog? = null
    /**
     * Set just before renderpdf() or renderpng() is called. down() reads it to decide between the
     * PDF path and the image path.
     */
    private var downloadType: String = "pdf"

    /**
     * Resume slot number, 1 to 10. 0 means the resume has no file yet; the edit-information click
     * assigns a slot.
     */
    private var dataId: Int = 0
    /**
     * These defaults apply to a new resume. initLocalData overwrites them from the saved file when
     * dataId is not 0.
     */
    private var moduleid: String = ""
    private var letterId: String = ""
    private var coverId: String = ""
    private var colorId: String = ""
    private var textFont: String = ""
    private var textSize: Int = 1
    private var textLineSpacing: Int = 3

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_resume
    }

    /**
     * Order matters: initLocalData must run before the fragments are built, because they are
     * constructed with moduleid, coverId, letterId and the font values.
     */
    override fun initView() {
        // Users who are not logged in or not VIP get a secure window, which blocks screenshots and
        // display on non-secure screens.
        if (!Utils.isLogin(this) || !Utils.isVip(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Caches the WebView's Chrome major version on first run only. For example, "...
        // Chrome/96.0.4664.104 Mobile ..." splits to "96.0.4664.104 Mobile ...", and the text
        // before the first '.' gives 96. reloadWebView compares this value with 79.
        if (Storage.getInt(this, "webViewVersion", 0) == 0) {
            val userAgent = webView!!.settings.userAgentString
            val versions = userAgent.split("Chrome/")
            val version =
                versions[1].substring(0, versions[1].indexOf("."))
            Storage.saveInt(this, "webViewVersion", version.toInt())
        }
        btEditInformation?.visibility = if (isHideEditButton) View.INVISIBLE else View.VISIBLE
        initLocalData()
        editResumeViewModel.setDefaultColor(colorId)
        // The order of addFragment sets the pager indexes: 0 colour, 1 cover, 2 letter, 3 font.
        val fragmentAdapter = FragmentPagerAdapter<Fragment>(this)
        fragmentAdapter.addFragment(EditColorFragment(moduleid))
        fragmentAdapter.addFragment(EditCoverFragment(coverId))
        fragmentAdapter.addFragment(EditLetterFragment(letterId))
        fragmentAdapter.addFragment(EditFontFragment(textFont, textSize, textLineSpacing))
        vpTool?.adapter = fragmentAdapter
        // The loading dialog covers the page while it loads. The page hides it through
        // jkResume.dialogDismiss() or when an export reaches down().
        showDialog()
        ComUtils.show("------------showDialog--------------------1")
        initWebView()
        initListener()
        setSheetBehavior()
    }

    /**
     * JavaScript and the bridge are set up before loadUrl, so window.jkResume is available to the
     * page from its first load.
     */
    private fun initWebView() {
        webView!!.run {
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            // Lets the page export a canvas that holds the cover and letter pictures.
            settings.allowFileAccessFromFileURLs = true
            // Only methods marked @JavascriptInterface on JsObject are callable from the page as
            // window.jkResume.*.
            addJavascriptInterface(JsObject(), "jkResume")
        }
        // The page comes from the app's assets, not the network.
        webView!!.loadUrl("file:///android_asset/resume.html")
        webView?.webChromeClient = ResumeWebChromeClient()
        webView?.webViewClient = ResumeWebViewClient()

    }

    //存储权限申请回调方法
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs only for the storage request code. On a grant it repeats the steps of the btSavePdf
        // click: show the dialog, select pdf, render.
        if (requestCode == ComUtils.STORAGE_REQUEST_CODE) {
            // Android returns empty arrays when the request was interrupted, so emptiness counts
            // as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showDialog()
                downloadType = "pdf"
                webView?.loadUrl("javascript:renderpdf()")
            } else {// 弹框告知用户：未授予读取存储权限，保存失败
                QxqToastUtil.toast(
                    mContext,
                    "保存PDF失败，请在设置->应用->权限中打开存储权限"
                )
            }
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initListener() {

        // The page's export hands its file to this listener. Only blob: URLs go further, in
        // downBlobUrl.
        webView!!.setDownloadListener { url, _, _, _, _ ->
            downBlobUrl(url)
        }
        //返回
        btBack?.setOnClickListener {
            finish()
        }
        //导出
        btExport?.setOnClickListener {

        }
        // Every LiveData observer below follows one pattern. It acts only on a non-null
        // getContentIfNotHandled() value. It shows the dialog, calls the matching page function,
        // then reads the saved ResumeInfoBean, changes one field and writes the whole bean back,
        // so the other fields in the file are kept.
        editResumeViewModel.textColor.observe(this) {
            it.getContentIfNotHandled()?.let { colorInfo ->
                toolType = 1
                showDialog()
                QxqLogUtil.e(TAG, "colorid:" + colorInfo)
                // The colour the editor opened with only repaints the page; nothing is saved.
                val changed = colorId != colorInfo[0]
                colorId = colorInfo[0]
                // colorInfo[0] is the stored colour id. Elements 1 and 2 are passed to the page
                // unchanged as two string arguments.
                webView?.loadUrl("javascript:changeColor('${colorInfo[1]}','${colorInfo[2]}')")
                if (changed) {
                    val localDataBean: ResumeInfoBean = FileUtil.getResumeInfoBean(mContext, "$dataId")
                    localDataBean.templateColorId = colorId
                    FileUtil.writeFile(mContext, GsonUtils.toJson(localDataBean), dataId)
                }
            }
        }
        // toInt() throws on text that is not a number. The same holds for the line spacing
        // handler.
        editResumeViewModel.texSize.observe(this) {
            it.getContentIfNotHandled()?.let { textSizeInfo ->
                val value = textSizeInfo.toInt()
                showDialog()
                toolType = 2
                textSize = value
                webView?.loadUrl("javascript:changeFontsize(${value})")
                val localDataBean: ResumeInfoBean = FileUtil.getResumeInfoBean(mContext, "$dataId")
                localDataBean.textSize = value
                FileUtil.writeFile(mContext, GsonUtils.toJson(localDataBean), dataId)
            }
        }
        editResumeViewModel.textFont.observe(this) {
            it.getContentIfNotHandled()?.let { fontInfo ->
                showDialog()
                toolType = 2
                textFont = fontInfo
                webView?.loadUrl("javascript:changeFont('${fontInfo}')")
                val localDataBean: ResumeInfoBean = FileUtil.getResumeInfoBean(mContext, "$dataId")
                localDataBean.textFont = fontInfo
                FileUtil.writeFile(mContext, GsonUtils.toJson(localDataBean), dataId)
            }
        }
        editResumeViewModel.textLineSpacing.observe(this) {
            it.getContentIfNotHandled()?.let { lineSpacingInfo ->
                val value = lineSpacingInfo.toInt()
                showDialog()
                toolType = 2
                textLineSpacing = value
                webView?.loadUrl("javascript:changeLineSpacing(${value})")
                val localDataBean: ResumeInfoBean = FileUtil.getResumeInfoBean(mContext, "$dataId")
                localDataBean.textLineSpacing = value
                FileUtil.writeFile(mContext, GsonUtils.toJson(localDataBean), dataId)
            }
        }
        // An empty id removes the letter page and then reloads resume.html so the page starts
        // fresh. Any other id becomes an image name: "5" gives addLetterpage('5.jpg').
        editResumeViewModel.letterId.observe(this) {
            it.getContentIfNotHandled()?.let { newLetterId ->
                showDialog()
                toolType = 3
                if (newLetterId == "") {
                    webView?.loadUrl("javascript:removeLetterpage()")
                    webView?.reload()
                } else {
                    webView?.loadUrl("javascript:addLetterpage('${newLetterId}.jpg')")
                }
                letterId = newLetterId
                val localDataBean: ResumeInfoBean = FileUtil.getResumeInfoBean(mContext, "$dataId")
                localDataBean.letterId = newLetterId
                FileUtil.writeFile(mContext, GsonUtils.toJson(localDataBean), dataId)
            }
        }
        // Same id rule as the letter, without a page reload: "" removes the cover, "7" adds
        // '7.jpg'.
        editResumeViewModel.coverId.observe(this) {
            it.getContentIfNotHandled()?.let { newCoverId ->
                showDialog()
                toolType = 4
                if (newCoverId == "") {
                    webView?.loadUrl("javascript:removeCoverpage()")
                } else {
                    webView?.loadUrl("javascript:addCoverpage('${newCoverId}.jpg')")
                }
                coverId = newCoverId
                val localDataBean: ResumeInfoBean = FileUtil.getResumeInfoBean(mContext, "$dataId")
                localDataBean.coverId = newCoverId
                FileUtil.writeFile(mContext, GsonUtils.toJson(localDataBean), dataId)
            }
        }
        //颜色
        btColor?.setOnClickListener {
            // Each tool button records a click statistic, then opens its pager index through
            // selectTool.
            StatisticsUtils.getInstance(this).onClickStatistics("10003", "0")
            selectTool(0)
        }
        //封面
        btCover?.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10004", "0")
            selectTool(1)
        }
        //信
        btLetter?.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10005", "0")
            selectTool(2)
        }
        //字体
        btFont?.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10006", "0")
            selectTool(3)
        }
        //下载PDF
        btSavePdf?.setOnClickListener {
            // Export starts only inside the PermissionsChecker callback. The denial path is
            // handled in onRequestPermissionsResult.
            ComUtils.PermissionsChecker(this) {
                showDialog()
                downloadType = "pdf"
                webView?.loadUrl("javascript:renderpdf()")
            }
        }
        //下载PNG
        btSavePicture?.setOnClickListener {
            // The image export skips the storage permission check. down() writes no file for it.
            showDialog()
            downloadType = "image"
            webView?.loadUrl("javascript:renderpng()")
        }
        btEditInformation?.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10002", "0")
            // Logged-out users get the login dialog and nothing else happens.
            if (!Utils.isLogin(mContext)) {
                FufeiCommonLoginDialog.launchActivity(mContext, "")
            } else {
                ComUtils.show("dataId==$dataId")
                // Picks the lowest free slot 1..10 from the files in "config", taking the
                // number after "data" as the slot number. With data1.json and data3.json
                // present, the slot is 2.
                if (dataId == 0) {
                    val files =
                        mContext.getExternalFilesDir("config")?.listFiles()
                    if (files.isNullOrEmpty()) {
                        dataId = 1
                    } else {
                        val list = ArrayList<Int>()
                        for (file in files) {
                            list.add(file.name.removePrefix("data").removeSuffix(".json").toInt())
                        }
                        for (index in 1..10) {
                            if (!list.contains(index)) {
                                dataId = index
                                break
                            }
                        }
                        // The limit dialog is shown once all ten slots are taken.
                        if (dataId == 0) {
                            MaxResumeTipDialog.Builder(mContext).show()
                            return@setOnClickListener
                        }
                    }
                    // The new slot file is seeded from the asset data.json plus the current
                    // template, colour and style. Each peekContent() value is null while its
                    // LiveData has no value yet, and initLocalData later maps those nulls to its
                    // defaults.
                    val destFile = File(
                        mContext.getExternalFilesDir("config")?.path!!,
                        "data${dataId}.json"
                    )
                    val outputFile = FileUtil.createFile(destFile)
                    // A failure here is only logged. ShowInformationActivity is still launched
                    // with the chosen dataId.
                    try {
                        val output = BufferedOutputStream(FileOutputStream(outputFile))
                        val data = FileUtil.readAsset(mContext, "data.json")
                        val localDataBean = GsonUtils.fromJson(data, ResumeInfoBean::class.java)
                        localDataBean.templateId = moduleid
                        localDataBean.textSize = editResumeViewModel.texSize.value?.peekContent()
                        localDataBean.templateColorId = colorId
                        localDataBean.textFont = editResumeViewModel.textFont.value?.peekContent()
                        localDataBean.textLineSpacing =
                            editResumeViewModel.textLineSpacing.value?.peekContent()
                        localDataBean.letterId = editResumeViewModel.letterId.value?.peekContent()
                        localDataBean.coverId = editResumeViewModel.coverId.value?.peekContent()
                        output.write(GsonUtils.toJson(localDataBean).toByteArray())
                        output.close()
                    } catch (ex: Exception) {
                        QxqLogUtil.e(TAG, ex.message)
                    }
                }
                // Its result comes back to startEditForData, which re-initialises the page only
                // when "isEdit" is true.
                startEditForData.launch(
                    Intent(this, ShowInformationActivity::class.java).putExtra(
                        "resume_id",
                        dataId
                    )
                )
            }
        }
        btChangeModule?.setOnClickListener {
            startModuleForData.launch(Intent(this, ChangeModuleActivity::class.java))
        }
    }


    /**
     * 保存由Blob获取的文件
     * @param url
     */
    private fun downBlobUrl(url: String) {
        QxqLogUtil.e("downBlobUrl--------$url")
        // A blob: URL can only be read inside the page, so a script is injected to fetch it there.
        // The script turns the blob into a data URL with FileReader and passes it to
        // jkResume.down. On any status other than 200, down is never called.
        if (url.startsWith("blob")) {
            val js =
                "  var request = new XMLHttpRequest();" +
                        "        request.open('GET', '${url}', true);" +
                        "        request.setRequestHeader('Content-type', 'text/plain');" +
                        "        request.responseType = 'blob';" +
                        "        request.onload = function (e) {" +
                        "            console.log('执行测试:'+this.status);" +
                        "            if (this.status === 200) {" +
                        "                var blobFile = this.response;" +
                        "                var reader = new FileReader();" +
                        "                reader.readAsDataURL(blobFile);" +
                        "                reader.onloadend = function() {" +
                        "                var base64data = reader.result;" +
                        "                window.jkResume.down(base64data);" +
                        "                }" +
                        "             }" +
                        "        };" +
                        "        request.send();"
            webView!!.loadUrl("javascript:$js")
        }
    }

    /**
     * 选择工具
     * @param index Int
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun selectTool(index: Int) {
        // Tapping the selected tool again toggles the sheet between expanded and collapsed. Other
        // sheet states, such as dragging or settling, are left as they are.
        if (currentFrag == index) {
            if (mBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (mBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            return
        }
        // Switching tools restyles both buttons. For example, going from 1 to 3 calls
        // toolButtonNormal(1), which shows partitions 1 and 2, then toolButtonPressed(3), which
        // hides partition 3.
        toolButtonNormal(currentFrag)
        currentFrag = index
        toolButtonPressed(index)
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        vpTool?.currentItem = index

    }


    /**
     * Handles the result of ChangeModuleActivity. The JSON is read before the module check, so it
     * is built even when the module has not changed.
     */
    private val startModuleForData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val json = GsonUtils.toJson(
                replaceNewLine(
                    GsonUtils.fromJson(
                        FileUtil.readFile(
                            mContext,
                            getExternalFilesDir("config")!!.path + "/data" + dataId + ".json", true
                        ), ResumeInfoBean::class.java
                    )
                )
            )
            // Missing extras fall back to "default" for the module and "89" for the colour.
            val newModuleId = it.data?.getStringExtra("moduleid") ?: "default"
            //模板未改变时不做处理
            if (newModuleId != moduleid) {
                moduleid = newModuleId
                val color = it.data?.getStringExtra("color") ?: "89"
                // setmodule must come before init so the data renders into the new template. The
                // JSON is a valid JavaScript object literal, so it is placed in the call as it is.
                webView?.run {
                    loadUrl("javascript:setmodule('${moduleid}')")
                    loadUrl("javascript:init(${json})")
                }
                // The ViewModel, the saved file, the server copy and the resume list are all
                // updated, through the MYRESUME_UPDATE event.
                editResumeViewModel.setModuleId(moduleid)
                editResumeViewModel.setDefaultColor(color)
                val localDataBean: ResumeInfoBean = FileUtil.getResumeInfoBean(mContext, "$dataId")
                localDataBean.templateId = moduleid
                localDataBean.templateColorId = color
                FileUtil.writeFile(mContext, GsonUtils.toJson(localDataBean), dataId)

                uploadDataJson()
                EventBusUtils.post(EventMessage(EventbusCode.MYRESUME_UPDATE, 1))
            }
        }
    }
    private val startEditForData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // getBooleanExtra defaults to false, so a result without "isEdit" only resumes the
            // WebView.
            reloadWebView(it.data!!.getBooleanExtra("isEdit", false))
        }
    }

    private var purposeStatementDialog: PurposeStatementDialog.Builder? = null
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs on every focus change. showGuide's stored flag limits the guide to one
        // showing, and by this point the layout gives btColor a real width.
        showGuide()
    }

    override fun onResume() {
        super.onResume()
        // Passes false, so returning to the screen only resumes the WebView and does not re-push
        // the data.
        reloadWebView(false)
    }

    /**
     * 保存信息后，将简历数据上传到服务器
     */
    private fun uploadDataJson() {
        // Without a JWT nothing is uploaded.
        val jwt = FufeiCommonDataUtil.getJWT(mContext)
        if (jwt.isEmpty()) return
        val src =
            getExternalFilesDir("config")!!.path + "/data" + dataId + ".json"
        val srcFile = File(src)
        val uploadFiles = mutableMapOf<String, String>()
        val uploadParams = mutableMapOf<String, String>(
            "soft" to "jianli",
            "jwt" to jwt,
            "mn" to DeviceUtils.getDeviceId(mContext)
        )
        // A slot with no file is skipped. For dataId 3 the request carries file "file_3" plus the
        // parameter "file_3_data_id" = "3", along with soft, jwt and mn. The result goes to
        // UploadDataJsonListener.
        if (srcFile.exists()) {
            uploadFiles["file_$dataId"] = srcFile.path
            uploadParams["file_${dataId}_data_id"] = dataId.toString()
            QxqHttpUtil.getInstance()
                .uploadBuilder()
                .setUpLoadFiles(uploadFiles)
                .setUpLoadUrl(ServerHost.url("http://resume-api.example/api/resume/data/upload"))
                .setUpLoadListener(UploadDataJsonListener())
                .startUploadFiles(uploadParams)
        }
    }

    override fun finish() {
        super.finish()
        // The upload is started after finishing is requested, so any call to finish(), including
        // the back button, uploads the current slot.
        uploadDataJson()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared export data so the next editor instance starts with none.
        fileBase64 = ""
        // The WebView is stopped, paused and emptied before destroy(). It must not be used after
        // destroy().
        webView?.stopLoading()
        webView?.onPause()
        webView?.removeAllViews()
        webView?.destroy()
    }

    override fun onPause() {
        // WebView.onPause is called before super so the page is paused while the activity is still
        // in the resumed state.
        webView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        webView?.stopLoading()
        super.onStop()
    }

    private var isEdit = false

    // 显示加载弹窗
    private fun showDialog() {
        // One dialog is created and reused. The isShowing check keeps repeated calls from showing
        // it twice.
        if (loadingDialog == null) {
            loadingDialog =
                ResumeLoadingDialog.Builder(this@EditResumeActivity)
                    .create()
        }

        if (!loadingDialog?.isShowing!!) {
            loadingDialog?.show()
        }
    }

    private var toolType = 0

    /**
     * Changes the given bean in place and returns that same bean. Every multi-line text field is
     * passed through Utils.replaceNewLine before the bean is serialised into a JavaScript call.
     */
    fun replaceNewLine(resumeBean: ResumeInfoBean): ResumeInfoBean {
        resumeBean.self_evaluation = Utils.replaceNewLine(resumeBean.self_evaluation)
        resumeBean.other_information = Utils.replaceNewLine(resumeBean.other_information)
        // Empty lists are skipped. 0..lastIndex on an empty list would be 0..-1, which does not
        // run anyway.
        if (resumeBean.education.isNotEmpty()) {
            for (i in 0..resumeBean.education.lastIndex) {
                resumeBean.education[i].tips = Utils.replaceNewLine(resumeBean.education[i].tips)
            }
        }
        if (resumeBean.workexperience.isNotEmpty()) {
            for (j in 0..resumeBean.workexperience.lastIndex) {
                resumeBean.workexperience[j].tips = Utils.replaceNewLine(resumeBean.workexperience[j].tips)
            }
        }
        if (resumeBean.projectexperience.isNotEmpty()) {
            for (k in 0..resumeBean.projectexperience.lastIndex) {
                resumeBean.projectexperience[k].tips = Utils.replaceNewLine(resumeBean.projectexperience[k].tips)
            }
        }
        if (resumeBean.schoolexperience.isNotEmpty()) {
            for (n in 0..resumeBean.schoolexperience.lastIndex) {
                resumeBean.schoolexperience[n].tips = Utils.replaceNewLine(resumeBean.schoolexperience[n].tips)
            }
        }
        if (resumeBean.practiceexperience.isNotEmpty()) {
            for (n in 0..resumeBean.practiceexperience.lastIndex) {
                resumeBean.practiceexperience[n].tips = Utils.replaceNewLine(resumeBean.practiceexperience[n].tips)
            }
        }
        if (resumeBean.treatise.isNotEmpty()) {
            for (n in 0..resumeBean.treatise.lastIndex) {
                resumeBean.treatise[n].tips = Utils.replaceNewLine(resumeBean.treatise[n].tips)
            }
        }
        if (resumeBean.opusshow.isNotEmpty()) {
            for (n in 0..resumeBean.opusshow.lastIndex) {
                resumeBean.opusshow[n].tips = Utils.replaceNewLine(resumeBean.opusshow[n].tips)
            }
        }
        if (resumeBean.award.isNotEmpty()) {
            for (n in 0..resumeBean.award.lastIndex) {
                resumeBean.award[n].tips = Utils.replaceNewLine(resumeBean.award[n].tips)
            }
        }
        if (resumeBean.skill.isNotEmpty()) {
            for (n in 0..resumeBean.skill.lastIndex) {
                resumeBean.skill[n].sk = Utils.replaceNewLine(resumeBean.skill[n].sk)

            }
        }
        // Blank letter content is left as "".
        if (resumeBean.letter.content != "") {
            resumeBean.letter.content =
                Utils.replaceNewLine(
                    resumeBean.letter.content
                )
        }
        if (resumeBean.self_evaluation != "") {
            resumeBean.self_evaluation =
                Utils.replaceNewLine(resumeBean.self_evaluation)
        }
        if (resumeBean.other_information != "") {
            resumeBean.other_information =
                Utils.replaceNewLine(resumeBean.other_information)
        }

        return resumeBean
    }

    /** 关闭目的宣言弹窗 */
    private fun dismissPurposeStatementDialog() {
        // Does nothing when the dialog builder is null.
        if (purposeStatementDialog != null) {
            purposeStatementDialog!!.dismiss()
        }
    }

    private fun showGuide() {
        // The flag is saved in the show callback, so the guide appears once per install. The width
        // of the colour button is passed as the size to all three highlight parameters.
        if (Storage.getInt(this, "editResumeActIsFirst", 0) == 0) {
            val length: Int = btColor!!.width
            HighlightPro.with(this)
                .setHighlightParameter(GuideRestyleButtonsHighlight(length))
                .setHighlightParameter(GuideEditButtonHighlight(length))
                .setHighlightParameter(GuideExportButtonsHighlight(length))
                .setBackgroundColor(Color.parseColor("#80000000")) //设置整个引导层的背景颜色
                .setOnShowCallback { Storage.saveInt(this, "editResumeActIsFirst", 1) }
                .show()
        }
    }

    /**
     * "data_id" 0 means a new resume, taken from the template and colour extras. Otherwise the
     * saved file supplies every value, and null fields fall back to the same defaults as the
     * fields above, with "heiti" for the font.
     */
    private fun initLocalData() {
        dataId = intent.getIntExtra("data_id", 0)
        if (dataId == 0) {
            moduleid = intent.getStringExtra("moduleid") ?: "default"
            // A new resume defaults to colour "88", while a saved file with no colour falls back
            // to "89".
            colorId = intent.getStringExtra("color") ?: "88"
        } else {
            val localDataBean: ResumeInfoBean =
                FileUtil.getResumeInfoById(dataId, mContext)
            moduleid = localDataBean.templateId ?: "default"
            colorId = localDataBean.templateColorId ?: "89"
            coverId = localDataBean.coverId ?: ""
            letterId = localDataBean.letterId ?: ""
            textFont = localDataBean.textFont ?: "heiti"
            textSize = localDataBean.textSize ?: 1
            textLineSpacing = localDataBean.textLineSpacing ?: 3
        }
    }

    /**
     * BottomSheetBehavior.from throws unless editBar's layout params carry a BottomSheetBehavior
     * inside a CoordinatorLayout.
     */
    private val mBehavior by lazy { BottomSheetBehavior.from(editBar) }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun setSheetBehavior() {
        // Keeps the tool button styling in line when the user drags the sheet. Expanded and
        // half-expanded mark the button pressed, collapsed marks it normal, and other states
        // change nothing.
        mBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        toolButtonPressed(currentFrag)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        toolButtonNormal(currentFrag)
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Only isEdit reads the slot file again and re-runs init. Each call ends with
     * WebView.onResume().
     */
    private fun reloadWebView(isEdit: Boolean) {
        if (isEdit) {
            showDialog()
            val json: String = GsonUtils.toJson(
                replaceNewLine(
                    GsonUtils.fromJson(
                        FileUtil.readFile(mContext, getExternalFilesDir("config")!!.path + "/data" + dataId + ".json", true), ResumeInfoBean::class.java
                    )
                )
            )
            // On WebView builds with a Chrome major version below 79, as cached in initView, the
            // page is reloaded before init is sent.
            if (Storage.getInt(this, "webViewVersion", 0) < 79) {
                webView?.reload()
            }
            webView?.loadUrl("javascript:init(${json})")
            // After an edit, the changed file is uploaded right away.
            uploadDataJson()
        }
        webView?.onResume()
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun toolButtonNormal(index: Int) {
        // Restores black text, clears the background and shows the dividers next to button index.
        // Any index outside 0..3, such as -1, changes nothing.
        when (index) {
            0 -> {
                partition1?.visibility = View.VISIBLE
                btColor?.setTextColor(resources.getColor(R.color.black, null))
                btColor?.background = null
            }
            1 -> {
                partition1?.visibility = View.VISIBLE
                partition2?.visibility = View.VISIBLE
                btCover?.setTextColor(resources.getColor(R.color.black, null))
                btCover?.background = null
            }
            2 -> {
                partition2?.visibility = View.VISIBLE
                partition3?.visibility = View.VISIBLE
                btLetter?.setTextColor(resources.getColor(R.color.black, null))
                btLetter?.background = null
            }
            3 -> {
                partition3?.visibility = View.VISIBLE
                btFont?.setTextColor(resources.getColor(R.color.black, null))
                btFont?.background = null
            }
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun toolButtonPressed(index: Int) {
        // Sets the highlight text colour and pressed background. It hides the dividers on both
        // sides so they do not cut into the highlighted button.
        when (index) {
            0 -> {
                partition1?.visibility = View.INVISIBLE
                btColor?.setTextColor(resources.getColor(R.color.color_4277FF, null))
                btColor?.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_edit_resume_button_pressed, null)
            }
            1 -> {
                partition1?.visibility = View.INVISIBLE
                partition2?.visibility = View.INVISIBLE
                btCover?.setTextColor(resources.getColor(R.color.color_4277FF, null))
                btCover?.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_edit_resume_button_pressed, null)
            }
            2 -> {
                partition2?.visibility = View.INVISIBLE
                partition3?.visibility = View.INVISIBLE
                btLetter?.setTextColor(resources.getColor(R.color.color_4277FF, null))
                btLetter?.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_edit_resume_button_pressed, null)
            }
            3 -> {
                partition3?.visibility = View.INVISIBLE
                btFont?.setTextColor(resources.getColor(R.color.color_4277FF, null))
                btFont?.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_edit_resume_button_pressed, null)
            }
        }
    }

    override fun initData() {}

    /**
     * Calls from JavaScript arrive on a WebView background thread, not the main thread. That is
     * why WebView and dialog work is posted through lifecycleScope, which runs on Main.
     */
    inner class JsObject {
        @JavascriptInterface
        override fun toString(): String {
            return "injectedObject"
        }

        @JavascriptInterface
        fun load() {
            val json = GsonUtils.toJson(
                replaceNewLine(
                    GsonUtils.fromJson(
                        FileUtil.readFile(mContext, getExternalFilesDir("config")!!.path + "/data" + dataId + ".json", true), ResumeInfoBean::class.java
                    )
                )
            )
            lifecycleScope.launch {
                webView?.loadUrl("javascript:setmodule('${moduleid}')")
                webView?.loadUrl("javascript:init(${json})")
            }
        }

        @JavascriptInterface
        fun down(base64: String) {
            // The data URL is kept both in memory and in Storage under "fileBase64".
            fileBase64 = base64
            Storage.saveString(mContext, "fileBase64", base64)
            val localDataBean: ResumeInfoBean = FileUtil.getResumeInfoById(dataId, mContext)
            // The file name is the resume's remark followed by a 14-digit time stamp. For example,
            // remark "abc" gives "abc" plus the digits, then ".pdf" or ".png".
            val fileName: String =
                localDataBean.remark + QxqUtils.getTime("yyyyMMddHHmmss")
            if (downloadType == "pdf") {
                // The PDF is written on IO; dismissing the dialog and starting the preview are
                // UI calls on Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    val pdfDir = getExternalFilesDir("pdf")!!.path
                    FileUtil.base64ToFile(base64, "$fileName.pdf", pdfDir, mContext, false)
                    withContext(Dispatchers.Main) {
                        loadingDialog!!.dismiss()
                        val intent =
                            Intent(this@EditResumeActivity, PreviewPDFActivity::class.java)
                        intent.putExtra("path", "$pdfDir/$fileName.pdf")
                        intent.putExtra("moduleid", moduleid)
                        intent.putExtra("data_id", dataId)
                        intent.putExtra("fileName", "$fileName.pdf")
                        startActivity(intent)
                    }
                }
            } else {
                // The image branch writes no file. It opens the preview with the module, data id
                // and a ".png" name, and the image itself stays in fileBase64 and in Storage.
                loadingDialog!!.dismiss()
                startActivity(
                    Intent(this@EditResumeActivity, PreviewImageActivity::class.java)
                        .putExtra("moduleid", moduleid).putExtra("data_id", dataId)
                        .putExtra("fileName", "$fileName.png")
                )
            }
        }

        @JavascriptInterface
        fun dialogDismiss() {
            // Posted to Main because the page calls this from the bridge thread. It dismisses the
            // dialog only when one exists and is showing.
            lifecycleScope.launch {
                if (loadingDialog != null && loadingDialog?.isShowing!!) {
                    loadingDialog?.dismiss()
                }
            }
        }
    }


}
