/*
 * Builds a bottom-anchored dialog with five photo actions: take a photo, pick from the album, pick
 * from the app, clear the avatar, or cancel. Each button click goes through onClick, which first
 * dismisses the dialog when autoDismiss is set and then passes the matching event to the
 * OnSelectPhotoListener. The two pick buttons share one callback and are told apart by its
 * isPrivate flag. Configure the builder with setListener, setAutoDismiss and setIsShowClearBt
 * before the user can click.
 */
package com.jk.resume.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog

/**
 * 功 能: 选择照片来源的dialog
 */
class SelectPhotoDialog {
    /**
     * Each callback receives the builder's dialog, and when auto-dismiss is on, that dialog has
     * already been dismissed by the time the callback runs.
     */
    interface OnSelectPhotoListener {
        //拍照
        fun onTakePhoto(dialog: BaseDialog?)

        //private=true 选择私人头像
        fun onSelectPhoto(dialog: BaseDialog?, isPrivate: Boolean)

        //清除头像
        fun onClearPhoto(dialog: BaseDialog?)

        /**
         * The empty default body means an implementer only needs to override this when cancelling
         * needs handling.
         */
        fun onCancel(dialog: BaseDialog?) {}

    }

    open class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val takePhoto by lazy { findViewById<TextView>(R.id.bt_take_photo) }
        private val selectPhoto by lazy { findViewById<TextView>(R.id.bt_select_from_album) }
        private val selectPhotoFromApp by lazy { findViewById<TextView>(R.id.bt_select_from_app) }
        private val clearPhoto by lazy { findViewById<TextView>(R.id.bt_clear_avatar) }
        private val cancel by lazy { findViewById<TextView>(R.id.bt_personal_dialog_cancel) }
        private var listener: OnSelectPhotoListener? = null
        /**
         * Defaults to true; when it is false no button closes the dialog, so the listener has to
         * dismiss it itself.
         */
        private var autoDismiss = true


        init {
            setContentView(R.layout.dialog_select_image)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)

            // Registers all five buttons so that their clicks are handled by onClick below.
            setOnClickListener(takePhoto, selectPhoto, selectPhotoFromApp, clearPhoto, cancel)
        }

        override fun onClick(view: View) {
                when (view.id) {
                    R.id.bt_take_photo -> {
                        autoDismiss()
                        listener?.onTakePhoto(dialog)
                    }
                    R.id.bt_select_from_album -> {
                        autoDismiss()
                        // The album choice reports isPrivate as false; the app choice below
                        // reports true.
                        listener?.onSelectPhoto(dialog,false)
                    }
                    R.id.bt_select_from_app->{
                        autoDismiss()
                        listener?.onSelectPhoto(dialog,true)
                    }
                    R.id.bt_clear_avatar -> {
                        autoDismiss()
                        listener?.onClearPhoto(dialog)
                    }
                    R.id.bt_personal_dialog_cancel -> {
                        autoDismiss()
                        listener?.onCancel(dialog)
                    }
                    else->{}
                }
        }


        /**
         * This can only hide the clear button: passing true leaves its current visibility as it
         * is.
         */
        fun setIsShowClearBt(show: Boolean): Builder {
            if (!show) {
                clearPhoto!!.visibility = View.GONE
            }
            return this
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            this.autoDismiss = dismiss
            return this
        }

        fun autoDismiss(){
            if (autoDismiss) {
                dismiss()
            }
        }
        //设置选择照片的监听
        fun setListener(listener: OnSelectPhotoListener?): Builder {
            this.listener = listener
            return this
        }
    }
}
