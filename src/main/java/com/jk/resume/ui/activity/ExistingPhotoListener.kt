/*
 * Carries out the choices of a SelectPhotoDialog for an existing photo file, acting on the
 * PersonalInformationActivity it is given. Clearing removes the file and resets the photo views
 * and saved data. Taking a photo asks for camera permission through the activity's launcher.
 * Selecting opens the private album with request code 4 or the system picker, and the activity's
 * onActivityResult handles both results.
 */
package com.jk.resume.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import com.jk.resume.base.BaseDialog
import com.jk.resume.dialog.SelectPhotoDialog
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.jk.resume.wight.PerCunDialog
import java.io.File

class ExistingPhotoListener(private val file : File, private val activity: PersonalInformationActivity?) :
    SelectPhotoDialog.OnSelectPhotoListener {
    override fun onClearPhoto(dialog: BaseDialog?) {
        // The file is deleted even when activity is null; the view and data reset below need the
        // activity.
        if (file.exists()) file.delete()
        activity?.let {
            it.ivSelectImage?.apply {
                setImageResource(0)
            }
            it.textUploadPhoto?.apply {
                visibility = View.VISIBLE
            }
            Utils.reSetDataJson(it.mContext, it.resumeIndex)
            dialog?.dismiss()
        }
    }

    override fun onTakePhoto(dialog: BaseDialog?) {
        activity?.let {
            StatisticsUtils.getInstance(it).onPageStatistics("20027", "0")
            //判断出拍照的权限
            PerCunDialog(it.mContext, "用于拍照权限，读取手机存储中文件，进行编辑，制作，保存，分享等操作。") {
                it.requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    override fun onSelectPhoto(dialog: BaseDialog?, isPrivate: Boolean) {
        if (isPrivate) {
            activity?.let {
                StatisticsUtils.getInstance(it).onPageStatistics("20028", "0")
                it.startActivityForResult(Intent(it, PrivateAlbumActivity::class.java), 4)
            }
        }else{
            activity?.takePictures()
        }
    }
}
