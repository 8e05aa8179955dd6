/*
 * Shows a centred prompt that sends the user to settings to grant an image or camera permission.
 * The constructor picks the texts and the permission string from the PermissionTypeEnum value, and
 * the title is a format string filled with the app name. The settings button opens the permission
 * screen for that permission, while the cancel button notifies an optional listener, and both
 * close the dialog.
 */
package com.jk.resume.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jk.resume.R
import com.jk.resume.databinding.DialogSettingPermissionTipsBinding
import com.jk.resume.utils.PermissionTypeEnum

class SettingPermissionTipsDialog(context: Context, questPermission: PermissionTypeEnum) : Dialog(context) {

  private val viewBinding by lazy {
    DialogSettingPermissionTipsBinding.inflate(layoutInflater)
  }

  //If only one permission
  private var mPermissionString = ""

  private var listener: OnItemClickListener? = null

  init {
    setContentView(viewBinding.root)
    setCancelable(true)
    // The back key closes the dialog, but a tap outside it does not.
    setCanceledOnTouchOutside(false)
    // The transparent window background means only the inflated layout's own drawing is visible.
    window!!.setBackgroundDrawableResource(android.R.color.transparent)
    window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
    window!!.attributes.gravity = Gravity.CENTER

    when (questPermission) {
      PermissionTypeEnum.IMAGE -> {
        viewBinding.title.text = String.format(
          context.getString(R.string.str_setting_images_permission_title),
          context.getString(R.string.app_name)
        )
        viewBinding.tvTipsOne.text = context.getString(R.string.str_setting_images_permission_tips_one)
        viewBinding.tvTipsTwo.text = context.getString(R.string.str_setting_images_permission_tips_two)
        mPermissionString = Permission.READ_MEDIA_IMAGES
      }

      PermissionTypeEnum.CAMERA -> {
        viewBinding.title.text = String.format(
          context.getString(R.string.str_setting_camera_permission_title),
          context.getString(R.string.app_name)
        )
        viewBinding.tvTipsOne.text = context.getString(R.string.str_setting_camera_permission_tips_one)
        viewBinding.tvTipsTwo.text = context.getString(R.string.str_setting_camera_permission_tips_two)
        mPermissionString = Permission.CAMERA
      }

      else -> {

      }
    }

    viewBinding.cancelBtn.setOnClickListener {
      listener?.onCancelBtn()
      dismiss()
    }
    // Opens the XXPermissions settings screen for the chosen permission, then closes this prompt
    // without calling the listener.
    viewBinding.settingBtn.setOnClickListener {
      XXPermissions.startPermissionActivity(context, mPermissionString);
      dismiss()
    }
  }

  interface OnItemClickListener {
    fun onCancelBtn()
  }
}
