/*
 * Builds the photo-save tip dialog, whose builder sets the dialog_photo_save_tip layout, the
 * ANIM_IOS animation style and centre gravity when constructed.
 */
package com.jk.resume.dialog

import android.content.Context
import android.view.Gravity
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog

class PhotoSaveTipDialog {
  class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
    init {
      setContentView(R.layout.dialog_photo_save_tip)
      setAnimStyle(AnimAction.ANIM_IOS)
      setGravity(Gravity.CENTER)
    }
  }
}
