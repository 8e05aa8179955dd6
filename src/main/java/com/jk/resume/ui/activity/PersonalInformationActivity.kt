/*
 * Edits the personal-information section of the resume held in the shared resumeBean, with the
 * photo kept as photo<resumeIndex>.jpg in the app's external files directory. initInformation
 * fills the fields from resumeBean when the isSave extra is 1. saveOrEditInfo checks the required
 * fields and copies every field back, either from the save button (with toasts, then closing) or
 * every two minutes from the timer (silently, with a time tip). Photos come from the camera, the
 * private album (code 4) or the system picker (code 5, then UCrop). The file is written, encoded
 * into headimg and announced with INFORMATION_UPDATE. finish() uses ClearEditText.isTextChange and
 * isFinish to decide between closing and asking first.
 */
package com.jk.resume.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.GoodsCategoryBean
import com.jk.resume.bean.QuestionBean
import com.jk.resume.dialog.QuestionDialog
import com.jk.resume.dialog.SelectPhotoDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.activity.ShowInformationActivity.Companion.resumeBean
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.jk.resume.views.ClearEditText
import com.jk.resume.views.MyText
import com.jk.resume.wight.PerCunDialog
import com.jk.resume.wight.DeleteDialog
import com.qxq.utils.QxqToastUtil
import com.yalantis.ucrop.UCrop
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalInformationActivity : BaseActivity() {
    private val btBack: TitleBar? by lazy {
        findViewById(R.id.personal_information_activity_back)
    }
    private val photoLayout: ConstraintLayout? by lazy {
        findViewById(R.id.photo_layout)
    }
    private val btSave: Button? by lazy {
        findViewById(R.id.bt_personal_information_save)
    }
    private val etName: ClearEditText? by lazy {
        findViewById(R.id.et_person_name)
    }
    private val etPhoneNumber: ClearEditText? by lazy {
        findViewById(R.id.et_phone_number)
    }
    private val etEmail: ClearEditText? by lazy {
        findViewById(R.id.et_email)
    }
    private val etPersonalIntroduce: ClearEditText? by lazy {
        findViewById(R.id.et_personal_profile)
    }
    private val etWeChat: ClearEditText? by lazy {
        findViewById(R.id.et_we_chat_number)
    }
    private val etCurrentCity: ClearEditText? by lazy {
        findViewById(R.id.et_current_city)
    }
    private val etNationality: ClearEditText? by lazy {
        findViewById(R.id.et_nationality)
    }
    private val etHometown: ClearEditText? by lazy {
        findViewById(R.id.et_hometown)
    }
    private val etHeight: ClearEditText? by lazy {
        findViewById(R.id.tv_height)
    }
    private val etWeight: ClearEditText? by lazy {
        findViewById(R.id.ed_weight)
    }
    private val tvSex: MyText? by lazy {
        findViewById(R.id.tv_sex_select)
    }
    private val tvAge: MyText? by lazy {
        findViewById(R.id.tv_age)
    }
    private val tvWorkAge: MyText? by lazy {
        findViewById(R.id.tv_work_age)
    }
    private val tvHighestEducation: MyText? by lazy {
        findViewById(R.id.tv_highest_education)
    }
    private val tvMaritalStatus: MyText? by lazy {
        findViewById(R.id.tv_marital_status)
    }
    private val tvPoliticalStatus: MyText? by lazy {
        findViewById(R.id.tv_political_status)
    }
    /**
     * Internal so a photo listener outside this class can clear the shown photo.
     */
    internal val ivSelectImage: ImageView? by lazy {
        findViewById(R.id.personal_select_image)
    }
    private val btExample: ImageView? by lazy {
        findViewById(R.id.bt_personal_introduction_example)
    }
    /**
     * Internal for the same reason as ivSelectImage; made visible again when the photo is cleared.
     */
    internal val textUploadPhoto: TextView? by lazy {
        findViewById(R.id.tv_personal_select_image)
    }
    private val saveTipLayout: LinearLayout? by lazy {
        findViewById(R.id.personal_auto_save_tip)
    }
    /**
     * Looked up inside saveTipLayout rather than the whole window, so it is null if that layout is
     * missing.
     */
    private val saveTipContent: TextView? by lazy {
        saveTipLayout?.findViewById(R.id.auto_save_tip)
    }
    private val oneFieldName: EditText? by lazy {
        findViewById(R.id.et_field_1)
    }
    private val oneFieldContent: EditText? by lazy {
        findViewById(R.id.et_field_content_1)
    }
    private val twoFieldName: EditText? by lazy {
        findViewById(R.id.et_field_2)
    }
    private val twoFieldContent: EditText? by lazy {
        findViewById(R.id.et_field_content_2)
    }
    private val mailboxQuestion: ImageView? by lazy {
        findViewById(R.id.bt_mailbox_question)
    }
    private val nationQuestion: ImageView? by lazy {
        findViewById(R.id.bt_nation_question)
    }
    private val heightQuestion: ImageView? by lazy {
        findViewById(R.id.bt_height_question)
    }
    private val weightQuestion: ImageView? by lazy {
        findViewById(R.id.bt_weight_question)
    }
    private val saveTipAnimIn: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_in)
    }
    private val saveTipAnimOut: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.save_tip_out)
    }
    /**
     * A single OptionPicker is shared by all six selectors. Each click replaces its data, title
     * and listener before show(), so a pick always writes into the field whose click opened it
     * last.
     */
    private val picker: OptionPicker? by lazy {
        OptionPicker(this)
    }
    /**
     * Defaults to 1 when no dataId extra is passed. It names the photo file (dataId 3 gives
     * photo3.jpg) and is passed to Utils.reSetDataJson.
     */
    internal val resumeIndex: Int by lazy {
        intent.getIntExtra("dataId", 1)
    }
    /**
     * Timer runs its tasks on its own background thread, not the main thread, so saveTipTask
     * hands saveOrEditInfo(false) to the UI thread.
     */
    private val timer = Timer()
    /**
     * Gate read by finish(). It is set true after a save passes validation or after the discard
     * dialog is confirmed, and forced false while edits are unsaved.
     */
    var isFinish = false
    /**
     * Read from the position extra in initInformation and sent as the data of every
     * INFORMATION_UPDATE event.
     */
    var position: Int = 0
    /**
     * The auto-save is skipped while isBackground() is true. The task itself keeps firing every
     * two minutes until onDestroy cancels it.
     */
    private val saveTipTask = object : TimerTask() {
        override fun run() = runOnUiThread {
            if (!isBackground()) {
                saveOrEditInfo(false)
            }
        }
    }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. When permission is granted it opens TakePhotoActivity and
     * posts PERSONAL_PAGE as a sticky event, so a subscriber that registers later still receives
     * it.
     */
    val requestCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result ->
        if (result) {
            startActivity(Intent(this, TakePhotoActivity::class.java))
            //发送消息
            EventBusUtils.postSticky(EventMessage(EventbusCode.PERSONAL_PAGE, ""))
        } else {
            QxqToastUtil.toast(mContext, "打开相机失败，请在设置->应用->权限中打开相机权限")
        }
    }
    override fun getLayoutId() = R.layout.activity_personal_information

    /**
     * initInformation runs first so the fields are filled, and the change flag reset, before any
     * listener or the auto-save timer exists.
     */
    override fun initView() {
        initInformation()
        btSave?.setOnClickListener {
            saveOrEditInfo(true)
        }
        btExample?.setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", 4)
            intent.setClass(this, ExampleActivity::class.java)
            startActivity(intent)
        }
        photoLayout?.setOnClickListener {
            selectPhoto()
        }
        btBack?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}
        })
        tvHighestEducation?.setOnClickListener {
            clearKeyboard()
            // The listener is set anew on each click because the picker is shared; the index
            // argument is ignored here.
            picker?.setOnOptionPickedListener { _: Int, item: Any ->
                tvHighestEducation?.let {
                    // formatItem turns the picked GoodsCategoryBean into the text shown in the
                    // field.
                    it.text = picker?.wheelView!!.formatItem(item)
                }
            }
            picker!!.apply {
                setData(highestEducationList)
                titleView.text = resources.getString(R.string.education_level)
                titleView.textSize = 16f
                okView.textSize = 16f
                cancelView.textSize = 16f
                show()
            }
        }
        tvSex?.setOnClickListener {
            clearKeyboard()
            picker?.setOnOptionPickedListener { _: Int, item: Any ->
                tvSex?.let {
                    it.text = picker?.wheelView!!.formatItem(item)
                }
            }
            picker!!.apply {
                setData(sexList)
                titleView.text = resources.getString(R.string.sex)
                titleView.textSize = 16f
                okView.textSize = 16f
                cancelView.textSize = 16f
                show()
            }
        }
        tvMaritalStatus?.setOnClickListener {
            clearKeyboard()
            picker?.setOnOptionPickedListener { index: Int, item: Any ->
                if (index == 0) {
                    tvMaritalStatus?.let {
                        it.text = ""
                    }
                } else {
                    tvMaritalStatus?.let {
                        it.text = picker?.wheelView!!.formatItem(item)
                    }
                }
            }
            picker!!.apply {
                setData(maritalStatusList)
                titleView.text = resources.getString(R.string.marital_status)
                titleView.textSize = 16f
                okView.textSize = 16f
                cancelView.textSize = 16f
                show()
            }
        }
        tvPoliticalStatus?.setOnClickListener {
            clearKeyboard()
            picker?.setOnOptionPickedListener { index: Int, item: Any ->
                if (index == 0) {
                    tvPoliticalStatus?.let {
                        it.text = ""
                    }
                }else{
                    tvPoliticalStatus?.let {
                        it.text = picker?.wheelView!!.formatItem(item)
                    }
                }
            }
            picker!!.apply {
                setData(politicalStatusList)
                titleView.text = resources.getString(R.string.political_status)
                titleView.textSize = 16f
                okView.textSize = 16f
                cancelView.textSize = 16f
                show()
            }
        }
        tvWorkAge?.setOnClickListener {
            clearKeyboard()
            picker?.setOnOptionPickedListener { _: Int, item: Any ->
                tvWorkAge?.let {
                    it.text = picker?.wheelView!!.formatItem(item)
                }
            }
            picker!!.apply {
                setData(workAgeList)
                titleView.text = resources.getString(R.string.working_years)
                titleView.textSize = 16f
                okView.textSize = 16f
                cancelView.textSize = 16f
                show()
            }
        }
        tvAge?.setOnClickListener {
            clearKeyboard()
            picker?.setOnOptionPickedListener { _: Int, item: Any ->
                tvAge?.let {
                    it.text = picker?.wheelView!!.formatItem(item)
                }
            }
            picker!!.apply {
                setData(ageList)
                titleView.text = resources.getString(R.string.age)
                titleView.textSize = 16f
                okView.textSize = 16f
                cancelView.textSize = 16f
                show()
            }
        }
        // Each help icon opens a QuestionDialog with one title/text pair. All four icons report
        // the same click id, 10038.
        mailboxQuestion?.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10038", "0")
            val data = ArrayList<QuestionBean>()
            data.add(QuestionBean(R.string.mailbox_title, R.string.mailbox_text))
            QuestionDialog.Builder(this).setTitle("邮箱").setData(data).show()
        }
        nationQuestion?.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10038", "0")
            val data = ArrayList<QuestionBean>()
            data.add(QuestionBean(R.string.nation_title, R.string.nation_text))
            QuestionDialog.Builder(this).setTitle("民族").setData(data).show()
        }
        heightQuestion?.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10038", "0")
            val data = ArrayList<QuestionBean>()
            data.add(QuestionBean(R.string.height_title, R.string.height_text))
            QuestionDialog.Builder(this).setTitle("身高").setData(data).show()
        }
        weightQuestion?.setOnClickListener {
            StatisticsUtils.getInstance(this).onClickStatistics("10038", "0")
            val data = ArrayList<QuestionBean>()
            data.add(QuestionBean(R.string.weight_title, R.string.weight_text))
            QuestionDialog.Builder(this).setTitle("体重").setData(data).show()
        }
        // When the in-animation ends the out-animation starts, so each auto-save tip plays in then
        // out.
        saveTipAnimIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) { }

            override fun onAnimationRepeat(animation: Animation?) { }
            override fun onAnimationEnd(animation: Animation?) {
                saveTipContent?.startAnimation(saveTipAnimOut)
            }

        })
        // 每两分钟自动保存一次
        timer.schedule(saveTipTask, 120000, 120000)
    }

    /**
     * All setup is done in initView.
     */
    override fun initData() {}

    private fun initInformation() {
        // Only when isSave is 1 are the fields filled from resumeBean; otherwise the form starts
        // empty apart from the photo views.
        val isSave = intent.getIntExtra("isSave", 0)
        position = intent.getIntExtra("position", 0)
        if (isSave == 1) {
            etName?.let {
                it.setText(resumeBean?.name)
            }
            etPhoneNumber?.let {
                it.setText(resumeBean?.phone)
            }
            etEmail?.let {
                it.setText(resumeBean?.email)
            }
            etHometown?.let {
                it.setText(resumeBean?.native_place)
            }
            etCurrentCity?.let {
                it.setText(resumeBean?.place)
            }
            etNationality?.let {
                it.setText(resumeBean?.nation)
            }
            etWeChat?.let {
                it.setText(resumeBean?.wechat)
            }
            etPersonalIntroduce?.let {
                it.setText(resumeBean?.personal_introduce)
            }
            tvWorkAge?.let {
                it.text = resumeBean?.workage
            }
            tvAge?.let {
                it.text = resumeBean?.age
            }
            tvSex?.let {
                it.text = resumeBean?.sex
            }
            tvMaritalStatus?.let {
                it.text = resumeBean?.marital_status
            }
            tvHighestEducation?.let {
                it.text = resumeBean?.highest_education
            }
            tvPoliticalStatus?.let {
                it.text = resumeBean?.political_status
            }
            etHeight?.let {
                it.setText(resumeBean?.bodyheight)
            }
            etWeight?.let {
                it.setText(resumeBean?.bodyweight)
            }
            oneFieldName?.let {
                it.setText(resumeBean?.custom_field_1Name)
            }
            oneFieldContent?.let {
                it.setText(resumeBean?.custom_field_1)
            }
            twoFieldName?.let {
                it.setText(resumeBean?.custom_field_2Name)
            }
            twoFieldContent?.let {
                it.setText(resumeBean?.custom_field_2)
            }
            // The same photo<resumeIndex>.jpg name is used by selectPhoto, the crop result and
            // setPhoto, so a photo saved by any of them is found here.
            val photoPath = "${mContext.getExternalFilesDir("")?.path}/photo$resumeIndex.jpg"
            val file = File(photoPath)
            if (file.exists()) {
                // The authority string has to match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    mContext,
                    "com.jk.resume.fileProvider",
                    file
                )
                // use closes the stream. decodeStream returns null for data it cannot decode, and
                // the null bitmap is then set on the view.
                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ivSelectImage?.let {
                    it.setImageBitmap(bitmap)
                }
                textUploadPhoto?.let {
                    it.setVisibility(View.INVISIBLE)
                }
            }
        }
        // Clears ClearEditText's change flag after the fields are filled, so finish() starts with
        // no pending edits.
        ClearEditText.resetTextChange()
    }

    /**
     * Delivered on the main thread. event!! throws if a null event arrives, and codes other than
     * the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<Any>?) {
        when (event!!.code) {
            //选择示例
            EventbusCode.CHOOSE_EXAMPLE -> {
                etPersonalIntroduce?.let {
                    it.setText(event.data.toString())
                }
            }
            // The payload is a file path, passed as text to setPhoto, which ignores an empty path.
            EventbusCode.CERTIFICATE_PHOTO_SAVE_PERSONAL -> {
                if (event.data != null)
                    setPhoto(event.data.toString())
            }
        }
    }

    /**
     * Trace with unsaved edits: isTextChange forces isFinish to false, so DeleteDialog is shown.
     * Confirming sets isFinish, clears the flag and calls finish() again, which now reaches
     * super.finish() and reSetDataJson. After saveOrEditInfo succeeds, isFinish is already true
     * and the flag is clear, so the data is written on close.
     */
    override fun finish() {
        if (ClearEditText.isTextChange) {
            isFinish = false
        }
        if (isFinish) {
            super.finish()
            // super.finish() only asks for the activity to close, so this call still runs with a
            // live context.
            Utils.reSetDataJson(this, resumeIndex)
        }
        if (ClearEditText.isTextChange) {
            DeleteDialog(this, "信息还未保存，返回将不会\n保存修改内容，是否继续返回?") {
                isFinish = true
                ClearEditText.resetTextChange()
                finish()
            }
        } else {
            super.finish()
        }
    }

    //从相册获取图片
    internal fun takePictures() {
        // The result comes back through onActivityResult with request code 5 and is sent on to
        // cropping.
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        startActivityForResult(intent, 5)
    }

    /**
     * Results that are not RESULT_OK, or have no data Intent, skip all three branches. Code 4 is
     * the private album, code 5 is the system picker, and UCrop.REQUEST_CROP is the crop started
     * from code 5.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                4 -> {
                    data.getStringExtra("normal_path")?.let {
                        setPhoto(it)
                    }
                }
                5 -> {
                    // data.data!! throws if the picker returns no Uri.
                    val uri = data.data!!
                    Utils.startCrop(uri, this, resumeIndex)
                }
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        // getExternalFilesDir(null)!! throws if external storage is unavailable.
                        val photoPath = "${mContext.getExternalFilesDir(null)!!.path}/photo$resumeIndex.jpg"
                        var bitmap: Bitmap? =
                            contentResolver.openInputStream(resultUri)?.use { BitmapFactory.decodeStream(it) }
                        if (bitmap != null) {
                            // The scaled bitmap is the one that is shown and written; a null
                            // result from compressScale ends the branch with nothing saved.
                            bitmap = FileUtil.compressScale(bitmap)
                            if (bitmap != null) {
                                ivSelectImage?.let {
                                    it.setImageBitmap(bitmap)
                                }
                                textUploadPhoto?.let {
                                    it.setVisibility(View.INVISIBLE)
                                }
                                // FileOutputStream truncates an existing photo file, so a new crop
                                // replaces the old photo. JPEG quality 100 applies only the
                                // scaling done by compressScale.
                                val bos = BufferedOutputStream(FileOutputStream(photoPath))
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                                bos.flush()
                                bos.close()
                                if (resumeBean != null) {
                                    resumeBean?.let {
                                        // The data URI is built from the file written just above,
                                        // so it must come after the write.
                                        it.headimg =
                                            "data:image/jpg;base64,${FileUtil.imageToBase64(photoPath)}"
                                    }
                                }
                                Utils.reSetDataJson(this, resumeIndex)
                                ifChangePost()
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A plain post, not sticky, so only subscribers registered at this moment receive the update.
     */
    internal fun ifChangePost() {
        EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE, position))
    }

    /**
     * Run before every picker and before the photo dialog so no text field keeps focus or the
     * keyboard while they are open.
     */
    private fun clearKeyboard() {
        hideKeyboard(tvWorkAge)
        //清除焦点
        this.currentFocus?.clearFocus()
    }

    /**
     * The clear button is offered only when the photo file exists. That case goes to
     * PhotoSelectListener, whose onClearPhoto deletes the file; here onClearPhoto does nothing
     * because there is no file.
     */
    private fun selectPhoto() {
        clearKeyboard()
        val photoPath = "${mContext.getExternalFilesDir("")?.path}/photo$resumeIndex.jpg"
        val file = File(photoPath)
        if (file.exists()) {
            SelectPhotoDialog.Builder(this)
                .setIsShowClearBt(true)
                .setYOffset(70)
                .setListener(PhotoSelectListener(file, this))
                .show()
        } else {
            // Without a file the clear button is hidden. This inline listener repeats the camera,
            // private album and system picker paths.
            SelectPhotoDialog.Builder(this)
                .setIsShowClearBt(false)
                .setYOffset(70)
                .setListener(object : SelectPhotoDialog.OnSelectPhotoListener {
                    override fun onTakePhoto(dialog: BaseDialog?) {
                        StatisticsUtils.getInstance(this@PersonalInformationActivity).onPageStatistics("20027", "0")
                        //判断出拍照的权限
                        PerCunDialog(this@PersonalInformationActivity, "用于拍照权限，读取手机存储中文件，进行编辑，制作，保存，分享等操作。") {
                            requestCameraPermission.launch(Manifest.permission.CAMERA)
                        }
                    }

                    override fun onSelectPhoto(dialog: BaseDialog?, isPrivate: Boolean) {
                        if (isPrivate) {
                            StatisticsUtils.getInstance(this@PersonalInformationActivity).onPageStatistics("20028", "0")
                            // Request code 4 is matched in onActivityResult, which expects a
                            // normal_path extra.
                            startActivityForResult(Intent(this@PersonalInformationActivity, PrivateAlbumActivity::class.java), 4)
                        }else{
                            takePictures()
                        }
                    }

                    override fun onClearPhoto(dialog: BaseDialog?) {}
                }).show()
        }
    }

    /**
     * Required fields are checked in this order: name, phone, sex, email, age, work age,
     * education, city. The first empty one returns. A manual save (isSave true) shows a toast for
     * it, while the auto-save returns silently. For example, an auto-save with only the email
     * empty changes nothing and shows no tip. Each text!! throws if that view was not found.
     */
    private fun saveOrEditInfo(isSave: Boolean) {
        if (etName?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "姓名为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etPhoneNumber?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "手机号为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (tvSex?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "性别为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etEmail?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "邮箱为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (tvAge?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "年龄为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (tvWorkAge?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "工作年限为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (tvHighestEducation?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "最高学历为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (etCurrentCity?.text!!.isEmpty()) {
            if (isSave) {
                Toast.makeText(this, "现住城市为必填项", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Only the auto-save shows the timestamp tip.
        if (!isSave) {
            // Both callers already run on the UI thread, where runOnUiThread executes the block at
            // once.
            runOnUiThread {
                saveTipContent?.let {
                    it.text =  Utils.returnHourMinutes(it.resources)
                    it.startAnimation(saveTipAnimIn)
                    it.setVisibility(View.VISIBLE)
                }
            }
        }
        // If resumeBean is null no field is copied, yet the update event, isFinish and the flag
        // reset below still happen. showorder must have at least one entry or index 0 throws.
        // Typed text is trimmed, while picker texts, height and weight are stored as shown.
        resumeBean?.let {
            it.showorder[0].issave = 1
            it.name = etName?.text.toString().trim()
            it.phone = etPhoneNumber?.text.toString().trim()
            it.email = etEmail?.text.toString().trim()
            it.native_place = etHometown?.text.toString().trim()
            it.place = etCurrentCity?.text.toString().trim()
            it.nation = etNationality?.text.toString().trim()
            it.wechat = etWeChat?.text.toString().trim()
            it.personal_introduce = etPersonalIntroduce?.text.toString().trim()
            it.workage = tvWorkAge?.text.toString()
            it.age = tvAge?.text.toString()
            it.sex = tvSex?.text.toString()
            it.highest_education = tvHighestEducation?.text.toString()
            it.marital_status = tvMaritalStatus?.text.toString()
            it.political_status = tvPoliticalStatus?.text.toString()
            it.custom_field_1Name = oneFieldName?.text.toString().trim()
            it.custom_field_1 = oneFieldContent?.text.toString().trim()
            it.custom_field_2Name = twoFieldName?.text.toString().trim()
            it.custom_field_2 = twoFieldContent?.text.toString().trim()
            it.bodyheight = etHeight?.text!!.toString()
            it.bodyweight = etWeight?.text!!.toString()
        }
        // Only resumeBean in memory is changed here; the write through reSetDataJson happens in
        // finish() once isFinish is true.
        ifChangePost()
        // A later back press then closes without the discard dialog and persists the data.
        isFinish = true
        ClearEditText.resetTextChange()
        if (isSave) {
            finish()
        }
    }

    /**
     * Property initializers run during construction, so these lists exist before any picker can be
     * opened. The marital list starts with the id-0 entry that clears the field.
     */
    private val maritalStatusList = arrayListOf(
        GoodsCategoryBean(0, "不填写"),
        GoodsCategoryBean(1, "未婚"),
        GoodsCategoryBean(2, "已婚"),
        GoodsCategoryBean(3, "离婚"),
        GoodsCategoryBean(4, "丧偶")
    )

    /**
     * 26 options, passed to the picker for the work-age field.
     */
    private val workAgeList = arrayListOf(
        GoodsCategoryBean(1, "应届生"),
        GoodsCategoryBean(2, "在校生"),
        GoodsCategoryBean(3, "1年"),
        GoodsCategoryBean(4, "1年半"),
        GoodsCategoryBean(5, "2年 "),
        GoodsCategoryBean(6, "2年半"),
        GoodsCategoryBean(7, "3年"),
        GoodsCategoryBean(8, "3年半"),
        GoodsCategoryBean(9, "4年"),
        GoodsCategoryBean(10, "5年"),
        GoodsCategoryBean(11, "6年"),
        GoodsCategoryBean(12, "7年"),
        GoodsCategoryBean(13, "8年"),
        GoodsCategoryBean(14, "9年"),
        GoodsCategoryBean(15, "10年"),
        GoodsCategoryBean(16, "11年"),
        GoodsCategoryBean(17, "12年"),
        GoodsCategoryBean(18, "13年"),
        GoodsCategoryBean(19, "14年"),
        GoodsCategoryBean(20, "15年"),
        GoodsCategoryBean(21, "16年"),
        GoodsCategoryBean(22, "17年"),
        GoodsCategoryBean(23, "18年"),
        GoodsCategoryBean(24, "19年"),
        GoodsCategoryBean(25, "20年"),
        GoodsCategoryBean(26, "20年以上")
    )

    /**
     * Ages 16 to 69, 54 entries.
     */
    private val ageList = arrayListOf(
        GoodsCategoryBean(1, "16岁"),
        GoodsCategoryBean(2, "17岁"),
        GoodsCategoryBean(3, "18岁"),
        GoodsCategoryBean(4, "19岁"),
        GoodsCategoryBean(5, "20岁"),
        GoodsCategoryBean(6, "21岁"),
        GoodsCategoryBean(7, "22岁"),
        GoodsCategoryBean(8, "23岁"),
        GoodsCategoryBean(9, "24岁"),
        GoodsCategoryBean(10, "25岁"),
        GoodsCategoryBean(11, "26岁"),
        GoodsCategoryBean(12, "27岁"),
        GoodsCategoryBean(13, "28岁"),
        GoodsCategoryBean(14, "29岁"),
        GoodsCategoryBean(15, "30岁"),
        GoodsCategoryBean(16, "31岁"),
        GoodsCategoryBean(17, "32岁"),
        GoodsCategoryBean(18, "33岁"),
        GoodsCategoryBean(19, "34岁"),
        GoodsCategoryBean(20, "35岁"),
        GoodsCategoryBean(21, "36岁"),
        GoodsCategoryBean(22, "37岁"),
        GoodsCategoryBean(23, "38岁"),
        GoodsCategoryBean(24, "39岁"),
        GoodsCategoryBean(25, "40岁"),
        GoodsCategoryBean(26, "41岁"),
        GoodsCategoryBean(27, "42岁"),
        GoodsCategoryBean(28, "43岁"),
        GoodsCategoryBean(29, "44岁"),
        GoodsCategoryBean(30, "45岁"),
        GoodsCategoryBean(31, "46岁"),
        GoodsCategoryBean(32, "47岁"),
        GoodsCategoryBean(33, "48岁"),
        GoodsCategoryBean(34, "49岁"),
        GoodsCategoryBean(35, "50岁"),
        GoodsCategoryBean(36, "51岁"),
        GoodsCategoryBean(37, "52岁"),
        GoodsCategoryBean(38, "53岁"),
        GoodsCategoryBean(39, "54岁"),
        GoodsCategoryBean(40, "55岁"),
        GoodsCategoryBean(41, "56岁"),
        GoodsCategoryBean(42, "57岁"),
        GoodsCategoryBean(43, "58岁"),
        GoodsCategoryBean(44, "59岁"),
        GoodsCategoryBean(45, "60岁"),
        GoodsCategoryBean(46, "61岁"),
        GoodsCategoryBean(47, "62岁"),
        GoodsCategoryBean(48, "63岁"),
        GoodsCategoryBean(49, "64岁"),
        GoodsCategoryBean(50, "65岁"),
        GoodsCategoryBean(51, "66岁"),
        GoodsCategoryBean(52, "67岁"),
        GoodsCategoryBean(53, "68岁"),
        GoodsCategoryBean(54, "69岁")
    )

    private val sexList = arrayListOf(
        GoodsCategoryBean(1, "男"),
        GoodsCategoryBean(2, "女")
    )

    private val highestEducationList = arrayListOf(
        GoodsCategoryBean(1, "初中及以下"),
        GoodsCategoryBean(2, "高中"),
        GoodsCategoryBean(3, "中专"),
        GoodsCategoryBean(4, "大专"),
        GoodsCategoryBean(5, "本科"),
        GoodsCategoryBean(6, "硕士"),
        GoodsCategoryBean(7, "博士"),
        GoodsCategoryBean(8, "博士后")
    )

    /**
     * Like maritalStatusList, this list starts with an id-0 entry that the picker listener turns
     * into a blank field.
     */
    private val politicalStatusList = arrayListOf(
        GoodsCategoryBean(0, "不填写"),
        GoodsCategoryBean(1, "群众"),
        GoodsCategoryBean(2, "中共党员"),
        GoodsCategoryBean(3, "中共预备党员"),
        GoodsCategoryBean(4, "共青团员"),
        GoodsCategoryBean(5, "民革党员"),
        GoodsCategoryBean(6, "民盟盟员"),
        GoodsCategoryBean(7, "民建会员"),
        GoodsCategoryBean(8, "民进会员"),
        GoodsCategoryBean(9, "农工党党员"),
        GoodsCategoryBean(10, "致公党党员"),
        GoodsCategoryBean(11, "九三学社社员"),
        GoodsCategoryBean(12, "台盟盟员"),
        GoodsCategoryBean(13, "无党派人士")
    )

    /**
     * Glide loads the path asynchronously, so the steps below run later, in setResource. This is
     * the same show, save, encode and notify sequence as the crop result, but without
     * compressScale.
     */
    private fun setPhoto(originPath: String?) {
        if (originPath.isNullOrEmpty()) {
            return
        }
        val photoPath = "${mContext.getExternalFilesDir(null)!!.path}/photo$resumeIndex.jpg"
        Glide.with(this).asBitmap().load(originPath).into(object :
            ImageViewTarget<Bitmap>(ivSelectImage) {
            override fun setResource(resource: Bitmap?) {
                // A null resource does nothing, so the shown photo and saved data stay as they
                // were.
                resource?.let {
                    ivSelectImage?.let {
                        it.setImageBitmap(resource)
                    }
                    // The bitmap must be saved before imageToBase64 reads photoPath below.
                    FileUtil.saveBitmap(resource, photoPath)
                    textUploadPhoto?.let {
                        it.setVisibility(View.INVISIBLE)
                    }
                    if (resumeBean != null) {
                        resumeBean?.let {
                            it.headimg =
                                "data:image/jpg;base64,${FileUtil.imageToBase64(photoPath)}"
                        }
                    }
                    // Persists the new headimg at once, unlike saveOrEditInfo, which leaves the
                    // write to finish().
                    Utils.reSetDataJson(mContext, resumeIndex)
                    ifChangePost()
                }
            }
        })
    }

    /**
     * Cancelling the task and the Timer stops the auto-save, and ends the Timer's background
     * thread, once the activity is gone. purge drops the cancelled task from the queue.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveTipTask.cancel()
        timer.cancel()
        timer.purge()
    }
}
