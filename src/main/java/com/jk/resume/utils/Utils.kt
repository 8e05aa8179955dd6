package com.jk.resume.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.resume.R
import com.jk.resume.ui.activity.ShowInformationActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    /** Number of sections a resume has (the slots of showorder). */
    private const val SECTION_COUNT = 17

    fun isVip(context: Context): Boolean = FufeiCommonDataUtil.getUserIsVip(context)

    /** Signed in means a JWT is stored. */
    fun isLogin(context: Context): Boolean = FufeiCommonDataUtil.getJWT(context).isNotEmpty()

    /** Completeness in percent from the number of saved sections, for example 17 saved gives 100. */
    fun getPercent(savedCount: Int): Int = minOf(100, savedCount * 100 / SECTION_COUNT)

    /** The text of an asset file, for example "type.json". */
    fun getJson(context: Context, fileName: String): String = FileUtil.readAsset(context, fileName)

    /** Writes ShowInformationActivity.resumeBean to config/data<index>.json. */
    fun reSetDataJson(context: Context, index: Int) {
        val bean = ShowInformationActivity.resumeBean ?: return
        FileUtil.writeFile(context, GsonUtils.toJson(bean), index)
    }

    /** Line breaks become <br/> so the resume page shows them. */
    fun replaceNewLine(text: String?): String = text?.replace("\n", "<br/>") ?: ""

    /** Opens the cropper on the picked image at 3:4; the result comes back as UCrop.REQUEST_CROP. */
    fun startCrop(source: Uri, activity: Activity, index: Int) {
        val destination = Uri.fromFile(File(activity.cacheDir, "crop$index.jpg"))
        UCrop.of(source, destination).withAspectRatio(3f, 4f).start(activity)
    }

    /** The auto-save notice with the current time, for example "14:05 已自动保存". */
    fun returnHourMinutes(resources: Resources): String =
        resources.getString(R.string.auto_save_time, SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()))

    /** Drops trailing zeros of a price: "38.0" gives "38", "9.90" gives "9.9". */
    fun DeleteRMBZero(price: String): String = try {
        BigDecimal(price).stripTrailingZeros().toPlainString()
    } catch (e: NumberFormatException) {
        price
    }

    /** True for null, an empty text, an empty collection or an empty map. */
    fun isEmpty(obj: Any?): Boolean = when (obj) {
        null -> true
        is CharSequence -> obj.isEmpty()
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        else -> false
    }
}
