/*
 * Photo-picker callbacks with no clear action. Taking a photo logs a statistics event and shows a
 * PerCunDialog with an explanation text; that dialog's listener launches the activity's camera
 * permission request. Choosing a photo either logs an event and opens PrivateAlbumActivity with
 * request code 4, or hands off to activity.takePictures().
 */
package com.jk.resume.ui.activity

import android.Manifest
import android.content.Intent
import com.jk.resume.base.BaseDialog
import com.jk.resume.dialog.SelectPhotoDialog
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.wight.PerCunDialog

/**
 *  选择图片回调不包含撤回按钮
 */

class SelectPhotoNoClearListener(private val activity: ShowInformationActivity) : SelectPhotoDialog.OnSelectPhotoListener{
    override fun onTakePhoto(dialog: BaseDialog?) {
        StatisticsUtils.getInstance(activity)
            .onPageStatistics("20027", "0")
        //打开照相机，拍照
        val listener = PerCunDialog.PerListener({

            // The permission request is made only inside the listener given to PerCunDialog, not
            // directly from onTakePhoto.
            activity.requestCameraPermission.launch(Manifest.permission.CAMERA)

        })
        PerCunDialog(
            activity,
            "用于拍照权限，读取手机存储中文件，进行编辑，制作，保存，分享等操作。",
            listener
        )
    }

    override fun onSelectPhoto(dialog: BaseDialog?, isPrivate: Boolean) {

        // isPrivate selects the app's own album; false falls back to the system gallery through
        // the activity.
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

    /**
     * Left empty, so a clear request changes no file, view or resume data.
     */
    override fun onClearPhoto(dialog: BaseDialog?) {

    }

}
