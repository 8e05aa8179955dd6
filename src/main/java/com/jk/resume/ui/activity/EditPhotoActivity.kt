package com.jk.resume.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.BackGroundItemBean
import com.jk.resume.bean.ClothesBean
import com.jk.resume.bean.ImageMode
import com.jk.resume.databinding.ActivitySolaPhoto2Binding
import com.jk.resume.dialog.PhotoSaveTipDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.adapter.BackgroundAdapter
import com.jk.resume.ui.adapter.ClothesAdapter
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import com.jk.resume.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Edits the ID photo that ScanActivity got back from the photo service (a picture of the person
 * with a transparent background): shows it with its pixel and millimetre size, lets the user pick
 * the background colour and the clothes laid over the lower part of the photo, and saves the
 * result into CertificatePhoto/ResultPhoto, the folder the private album lists. When the photo
 * was taken for a resume page, that page gets the saved path.
 */
class EditPhotoActivity : BaseActivity() {

    private val binding by lazy { ActivitySolaPhoto2Binding.inflate(layoutInflater) }

    // 白、蓝、红、灰四种证件照底色
    private val backgroundColors = listOf("#FFFFFF", "#438EDB", "#D9001B", "#D6D6D6")

    private var photo: Bitmap? = null
    private var backgroundColor = Color.WHITE
    private var clothes: Bitmap? = null
    private val clothesAdapter by lazy { ClothesAdapter(this) }

    // 男装、女装、童装: each group's clothes pictures and captions, from assets.
    private val clothesGroups: Map<String, List<ClothesBean>> by lazy {
        GsonUtils.fromJson(FileUtil.readAsset(this, "clothes/clothes.json"), object : TypeToken<Map<String, List<ClothesBean>>>() {}.type)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setContentView(binding.root)
        binding.editPhotoTitle.titleBar.title = "编辑证件照"
        binding.editPhotoTitle.titleBar.rightTitle = "保存"
        binding.editPhotoTitle.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
                savePhoto()
            }
        })
        // The colour photo is laid exactly over the area in which iv_photo2 draws its size marks.
        binding.ivPhoto.scaleType = ImageView.ScaleType.FIT_XY
        binding.ivPhoto2.setImageDrawable(null)
        binding.ivPhoto2.setItemSize { rect ->
            val params = binding.ivPhoto.layoutParams as ViewGroup.MarginLayoutParams
            val left = binding.ivPhoto2.left + rect.left
            val top = binding.ivPhoto2.top + rect.top
            if (params.leftMargin != left || params.topMargin != top || params.width != rect.width() || params.height != rect.height()) {
                params.leftMargin = left
                params.topMargin = top
                params.width = rect.width()
                params.height = rect.height()
                binding.ivPhoto.post { binding.ivPhoto.layoutParams = params }
            }
        }
        initBackgroundList()
        initClothesList()
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        val path = bundle?.getString("photo_path") ?: bundle?.getParcelable<ImageMode>("photo_model")?.path
        val bitmap = path?.let { BitmapFactory.decodeFile(it) }
        if (bitmap == null) {
            ToastUtils.showToast("证件照读取失败！")
            finish()
            return
        }
        photo = bitmap
        // Sizes at 300 dpi, the print resolution of ID photos: 295 x 413 px is 25 x 35 mm.
        binding.ivPhoto2.setSize(
            listOf(bitmap.width, bitmap.height),
            listOf((bitmap.width * 25.4f / 300).roundToInt(), (bitmap.height * 25.4f / 300).roundToInt())
        )
        binding.ivPhoto2.setBitmap(bitmap)
        showPhoto()
    }

    private fun initBackgroundList() {
        val density = resources.displayMetrics.density
        val list = backgroundColors.map {
            val color = Color.parseColor(it)
            val swatch = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
                setStroke((density + 0.5f).toInt(), Color.parseColor("#DDDDDD"))
            }
            BackGroundItemBean(0, color, swatch)
        }
        list[0].isCheck = true
        val adapter = BackgroundAdapter(this, true)
        adapter.setItemClickInterface { bean ->
            backgroundColor = bean.color
            showPhoto()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
    }

    /** The background tab shows the colours, the clothes tab the clothes of the chosen group. */
    private fun initClothesList() {
        showClothesPanel(false)
        binding.layoutChangeBackground.setOnClickListener { showClothesPanel(false) }
        binding.layoutClothes.setOnClickListener { showClothesPanel(true) }
        clothesAdapter.setOnItemClick { bean ->
            bean.isSelect = true
            clothesAdapter.notifyDataSetChanged()
            clothes = assets.open(bean.url).use { BitmapFactory.decodeStream(it) }
            showPhoto()
        }
        binding.recyclerViewClothes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewClothes.adapter = clothesAdapter
        val groups = mapOf(binding.txtManChoose to "man", binding.txtWomanChoose to "woman", binding.txtChildChoose to "child")
        groups.forEach { (choice, group) ->
            choice.setOnClickListener {
                groups.keys.forEach { it.isSelected = it == choice }
                clothesAdapter.setList(clothesGroups[group])
            }
        }
        binding.txtManChoose.performClick()
    }

    private fun showClothesPanel(show: Boolean) {
        binding.layoutChangeBackground.isSelected = !show
        binding.layoutClothes.isSelected = show
        binding.layoutBg.visibility = if (show) View.GONE else View.VISIBLE
        binding.layoutClothesOpertion.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The photo drawn over the chosen background colour, the chosen clothes across its lower edge. */
    private fun composePhoto(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(backgroundColor)
        canvas.drawBitmap(source, 0f, 0f, null)
        clothes?.let {
            val height = it.height * source.width / it.width
            canvas.drawBitmap(it, null, Rect(0, source.height - height, source.width, source.height), Paint(Paint.FILTER_BITMAP_FLAG))
        }
        return result
    }

    private fun showPhoto() {
        photo?.let { binding.ivPhoto.setImageBitmap(composePhoto(it)) }
    }

    private fun savePhoto() {
        val source = photo ?: return
        val dir = getExternalFilesDir("CertificatePhoto/ResultPhoto")
        if (dir == null) {
            ToastUtils.showToast("保存失败！")
            return
        }
        // The album reads the save time back from the name: <milliseconds>.jpg.
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        val result = composePhoto(source)
        lifecycleScope.launch(Dispatchers.IO) {
            FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            withContext(Dispatchers.Main) {
                sendToResumePage(file.path)
                PhotoSaveTipDialog.Builder(this@EditPhotoActivity)
                    .setOnClickListener(R.id.bt_close, BaseDialog.OnClickListener<View> { dialog, _ -> dialog?.dismiss() })
                    .addOnDismissListener { finish() }
                    .show()
            }
        }
    }

    /**
     * A resume page that opened the camera left a sticky RESUME_PAGE (overview) or PERSONAL_PAGE
     * (personal information) event; that page gets the saved photo, once.
     */
    private fun sendToResumePage(path: String) {
        val page = EventBus.getDefault().getStickyEvent(EventMessage::class.java) ?: return
        val code = when (page.code) {
            EventbusCode.RESUME_PAGE -> EventbusCode.CERTIFICATE_PHOTO_SAVE_SHOW
            EventbusCode.PERSONAL_PAGE -> EventbusCode.CERTIFICATE_PHOTO_SAVE_PERSONAL
            else -> return
        }
        EventBus.getDefault().removeStickyEvent(page)
        EventBusUtils.post(EventMessage<Any>(code, path))
    }
}
