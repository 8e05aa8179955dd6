/*
 * Photo-picker callbacks that behave like SelectPhotoNoClearListener for taking and choosing a
 * photo, and also handle clearing. Clearing deletes the photo file, restores the default
 * placeholder, shows the select prompt again, blanks the shared resumeBean headimg and passes the
 * context and resume index to Utils.reSetDataJson.
 */
package com.jk.resume.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import com.jk.resume.R
import com.jk.resume.base.BaseDialog
import com.jk.resume.dialog.SelectPhotoDialog
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.jk.resume.wight.PerCunDialog
import java.io.File

/**
 *  选择图片回调包含撤回按钮
 */
class SelectPhotoWithClearListener(private val file: File, private val holder: ShowInformationActivity.InformationViewHolder, private val activity: ShowInformationActivity) :
        SelectPhotoDialog.OnSelectPhotoListener {
    override fun onTakePhoto(dialog: BaseDialog?) {

        StatisticsUtils.getInstance(activity)
            .onPageStatistics("20027", "0")

        //打开照相机，拍照
        val listener = PerCunDialog.PerListener({
            // The camera permission is requested only from the PerCunDialog listener, after the
            // explanation dialog is shown.
            activity.requestCameraPermission.launch(Manifest.permission.CAMERA)
        })
        PerCunDialog(
            activity,
            "用于拍照权限，读取手机存储中文件，进行编辑，制作，保存，分享等操作。",
            listener
        )
    }

    override fun onSelectPhoto(
            dialog: BaseDialog?,
            isPrivate: Boolean
    ) {
        // The private album is opened for a result with request code 4; false goes to the system
        // gallery via activity.takePictures().
        if (isPrivate) {//进入私有照片库选择图片
            StatisticsUtils.getInstance(activity)
                .onPageStatistics("20028", "0")
            //进入私有照片库页面
            activity.startActivityForResult(
                Intent(
                    activity,
                    PrivateAlbumActivity::class.java
                ), 4
            )
        } else {//进入系统相册选择图片

            activity.takePictures()

        }
    }

    override fun onClearPhoto(dialog: BaseDialog?) {
        // The delete result is ignored, so the placeholder and the empty headimg are set even if
        // the file was missing or could not be removed.
        file.delete()
        holder.binding.ivShowSelectImage.setImageResource(R.mipmap.ic_default_photo)
        holder.binding.tvSelectImage.visibility =
                View.VISIBLE
        //清除缓存数据
        ShowInformationActivity.resumeBean!!.headimg = ""
        // Called after headimg is blanked, so it runs with the cleared value.
        Utils.reSetDataJson(activity.mContext,activity.resumeIndex)
    }


}
