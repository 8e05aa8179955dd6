/*
 * Builds a bottom dialog for renaming, with a title bar and a name field. setName fills the field
 * and setResetNameDialogListener registers the receiver. The title bar's left button dismisses the
 * dialog. The right button hides the keyboard and passes the field's text to the listener. When
 * shown, the field takes focus with the cursor at the end.
 */
package com.jk.resume.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog

/**
 *@Description  重命名
 */
class PreviewResetNameDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), BaseDialog.OnShowListener {

        private val nameEdit : EditText? by lazy { findViewById(R.id.nameEdit) }
        private val titleBar : TitleBar? by lazy { findViewById(R.id.titleBar) }
        private var mResetNameDialogListener: ResetNameDialogListener? = null

        init {
            setContentView(R.layout.dialog_preview_resetname)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            addOnShowListener(this)
            titleBar?.setOnTitleBarListener(object : OnTitleBarListener{
                override fun onLeftClick(view: View) {
                    dismiss()
                }
                override fun onTitleClick(view: View) {

                }
                // Nothing happens unless a listener is set. The dialog is not dismissed here, so
                // closing it after a rename is up to the listener.
                override fun onRightClick(view: View) {
                    if (null != mResetNameDialogListener){
                        hideKeyboard(nameEdit)
                        mResetNameDialogListener!!.resetName( nameEdit?.text.toString())
                    }
                }
            })

        }

        /**
         * Call this before the dialog is shown, so onShow can place the cursor after the given
         * name.
         */
        fun setName(name: String): Builder{
            nameEdit?.apply {
                setText(name)
            }
            return this
        }

        fun setResetNameDialogListener(resetNameDialogListener: ResetNameDialogListener): Builder{
            mResetNameDialogListener = resetNameDialogListener
            return this
        }


        override fun onShow(dialog: BaseDialog?) {
            nameEdit?.apply {
                requestFocus()//进来即获取焦点
                // For "My Resume", length 9 puts the cursor after the last character.
                setSelection(text.toString().length)//光标位置
                val controller=ViewCompat.getWindowInsetsController(this)
                controller?.show(WindowInsetsCompat.Type.ime())
            }
        }





    }

    interface ResetNameDialogListener {
        fun resetName(name: String)
    }
}
