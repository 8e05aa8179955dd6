/*
 * Glide target that, once a bitmap loads, writes it to path, shows it in the holder's image view
 * and hides the select prompt. It then stores the saved file as a base64 data URI in the shared
 * resumeBean headimg and passes the context and resume index to Utils.reSetDataJson.
 */
package com.jk.resume.ui.activity

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.Utils

/**
 *  头像加载
 */
class PhotoImageViewTarget(
    private val path: String,
    private val holder: ShowInformationActivity.InformationViewHolder,
    private val activity: ShowInformationActivity,
    view: ImageView
) : ImageViewTarget<Bitmap?>(view) {
    override fun setResource(resource: Bitmap?) {
        // A null resource leaves the file, the views and headimg unchanged.
        if (resource != null) {
            // Written before encoding, because headimg is built by reading the file back from path
            // as a data:image/jpg base64 URI.
            FileUtil.saveBitmap(
                resource,
                path
            )
            holder.binding.ivShowSelectImage.setImageBitmap(resource)
            holder.binding.tvSelectImage.visibility = View.GONE
            //保存到缓存
            ShowInformationActivity.resumeBean!!.headimg =
                    "data:image/jpg;base64," + FileUtil.imageToBase64(
                        path
                    )
            // Called after headimg is set, so it runs with the new photo already stored.
            Utils.reSetDataJson(activity.mContext,activity.resumeIndex)
        }
    }
}
