/*
 * Handles the three choices of SelectPhotoDialog for a PersonalInformationActivity: taking a
 * photo, clearing the current one, or picking one from the private album or from the activity's
 * own picker. Each choice acts on the activity's views, launchers and shared resume data, and the
 * clear choice also deletes the given file.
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

class PhotoSelectListener(
    private val file: File,
    private val activity: PersonalInformationActivity
) :
    SelectPhotoDialog.OnSelectPhotoListener {
    //拍照
    override fun onTakePhoto(dialog: BaseDialog?) {
        StatisticsUtils.getInstance(activity).onPageStatistics(
            "20027",
            "0"
        )
        // The camera permission request is launched from PerCunDialog's listener, after the
        // explanation dialog is shown.
        val perListener = PerCunDialog.PerListener {
            activity.requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
        PerCunDialog(
            activity,
            "\u7528\u4e8e\u62cd\u7167\u6743\u9650\uff0c\u8bfb\u53d6\u624b\u673a\u5b58\u50a8\u4e2d\u6587\u4ef6\uff0c\u8fdb\u884c\u7f16\u8f91\uff0c\u5236\u4f5c\uff0c\u4fdd\u5b58\uff0c\u5206\u4eab\u7b49\u64cd\u4f5c\u3002",
            perListener
        )
    }

    //清除
    override fun onClearPhoto(dialog: BaseDialog?) {
        // Clearing deletes the photo file, restores the default image and upload hint, empties
        // headimg and rewrites the stored data for resumeIndex before ifChangePost runs.
        file.delete()
        activity.ivSelectImage?.setImageResource(R.mipmap.ic_default_photo)
        activity.textUploadPhoto?.visibility = View.VISIBLE
        ShowInformationActivity.resumeBean!!.headimg = ""
        Utils.reSetDataJson(activity.mContext, activity.resumeIndex)
        activity.ifChangePost()
    }

    //选择照片
    override fun onSelectPhoto(dialog: BaseDialog?, isPrivate: Boolean) {
        if (isPrivate) {
            StatisticsUtils.getInstance(activity).onPageStatistics(
                "20028",
                "0"
            )
            // The private album opens for a result with request code 4, while the other choice
            // goes through takePictures.
            activity.startActivityForResult(
                Intent(activity, PrivateAlbumActivity::class.java),
                4
            )
        } else {
            activity.takePictures()
        }
    }

}
