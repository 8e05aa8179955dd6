/*
 * Builds a dialog that slides in at the bottom with a title, a tip, a text field and cancel and
 * save buttons, and reports the user's choice through OnListener. The init block loads the layout
 * and registers the builder for clicks and show events. Callers chain the setters before showing
 * it, and onShow focuses the field.
 */
package com.jk.resume.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog

/**
 *    desc   : 确定/取消选择弹窗
 */
class HeadEnterDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),BaseDialog.OnShowListener {
        private val titleView: TextView? by lazy { findViewById(R.id.head_enter_title) }
        private val editTextView: EditText? by lazy { findViewById(R.id.et_head_enter_content) }
        private val tipView: TextView? by lazy {  findViewById(R.id.head_enter_tips) }
        private val cancelView: TextView? by lazy { findViewById(R.id.head_enter_cancel) }
        private val confirmView: TextView? by lazy { findViewById(R.id.head_enter_save) }
        private var listener: OnListener? = null
        private var autoDismiss = true

        init {
            setContentView(R.layout.dialog_common_head_enter)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)

            // This is the first read of the lazy view properties, and it comes after
            // setContentView has loaded the layout they are looked up in.
            setOnClickListener(cancelView, confirmView)
           addOnShowListener(this)
        }

        fun setTitle(id: Int): Builder {
            return setTitle(getString(id))
        }

        fun setTitle(text: CharSequence): Builder {
            titleView?.text = text
            return this
        }

        fun setTip(id: Int): Builder {
            return setTip(getString(id))
        }

        fun setTip(text: CharSequence): Builder {
            tipView?.text = text
            return this
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        /**
         * Dismisses only while autoDismiss is true. After setAutoDismiss(false), neither button
         * closes the dialog and closing is left to the caller.
         */
        fun autoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Both buttons dismiss first when allowed, then call the listener, which still gets the
         * dialog from getDialog(). Confirm passes the field's text, or an empty string when the
         * field is absent.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.head_enter_cancel -> {
                    autoDismiss()
                    listener?.onCancel(getDialog())
                }
                R.id.head_enter_save -> {
                    autoDismiss()
                    listener?.onConfirm(
                        getDialog(),
                        editTextView?.text?.toString() ?: ""
                    )
                }
                else -> {}
            }
        }

        /**
         * When the dialog shows, this focuses the field and asks its insets controller to show the
         * keyboard. If no controller is returned, the keyboard request is skipped.
         */
        override fun onShow(dialog: BaseDialog?) {
            editTextView?.let {
                it.requestFocus()//进来即获取焦点
                val controller=ViewCompat.getWindowInsetsController(it)
                controller?.show(WindowInsetsCompat.Type.ime())
            }
        }
    }

    /**
     * onCancel has an empty default body, so an implementer only needs onConfirm.
     */
    interface OnListener {
        /**
         * 点击确定时回调
         */
        fun onConfirm(dialog: BaseDialog?, content: String)

        /**
         * 点击取消时回调
         */
        fun onCancel(dialog: BaseDialog?) {
        }
    }

}
