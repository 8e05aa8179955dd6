/*
 * Builds the function bar dialog anchored to the bottom of the screen: its builder sets the
 * dialog_function_bar layout with ANIM_BOTTOM animation and bottom gravity.
 */
package com.jk.resume.dialog

import android.content.Context
import android.view.Gravity
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog

class FunctionBarDialog {
  //弹窗管理器
  class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
    init {
      setContentView(R.layout.dialog_function_bar)
      setAnimStyle(AnimAction.ANIM_BOTTOM)
      setGravity(Gravity.BOTTOM)
    }
  }
}
