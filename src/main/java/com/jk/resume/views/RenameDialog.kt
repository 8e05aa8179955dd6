/*
 * Builds a centered rename dialog whose text box can be prefilled through setName. Confirming with
 * non-empty text hands that text to the registered OnEditListener and closes the dialog, while
 * cancel just closes it. Builder methods return the same builder, so calls can be chained.
 */
package com.jk.resume.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog
import com.qxq.utils.QxqToastUtil

class RenameDialog {

    /**
     * 重命名回调
     */
    interface OnEditListener {

        /**
         * Receives the text exactly as typed, and only when it is not the empty string.
         */
        fun onEdit(newName:String)

    }

    class Builder(context: Context): BaseDialog.Builder<Builder>(context) {

        /**
         * Views are looked up lazily, so they are found only after init has set the content view.
         */
        private val btSure: TextView by lazy {
            findViewById(R.id.btSure)
        }
        private val btCancel: TextView by lazy {
            findViewById(R.id.btCancel)
        }
        private val renameBox: EditText by lazy {
            findViewById(R.id.etRename)
        }
        private var listener:OnEditListener?=null

        init {
            setContentView(R.layout.dialog_rename)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            // This call reads the lazy buttons, which is why it must come after setContentView.
            setOnClickListener(btSure, btCancel)
        }


        fun setName(name:String):Builder{
            renameBox.setText(name)
            return this
        }

        fun setListener(listener:OnEditListener):Builder{
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.btSure -> {
                    // Only an exactly empty string is rejected, so text made only of spaces
                    // passes. On rejection a toast is shown and the dialog stays open. With no
                    // listener set, confirming still closes the dialog.
                    if (renameBox.text.toString() != ""){
                        listener?.onEdit(renameBox.text.toString())
                        dismiss()
                    }else{
                        QxqToastUtil.toast(getContext(), "命名不能为空")
                    }
                }
                R.id.btCancel -> {
                    dismiss()
                }
            }
        }
    }

}
