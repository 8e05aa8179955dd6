/*
 * Shows a permission-purpose notice pinned to the top of the screen. It slides in from the top and
 * does not dim the screen behind it. After building, setPermissionType fills in the title and body
 * text for the storage-read or camera permission.
 */
package com.jk.resume.wight

import android.Manifest
import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog

/**
 * 权限用途说明弹窗
 */
class PurposeStatementDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Lazy lookups are resolved only after init's setContentView has inflated the layout.
         */
        private val title: TextView by lazy { findViewById(R.id.title) }
        private val tvStatementContent: TextView by lazy { findViewById(R.id.tvStatementContent) }

        init {
            setContentView(R.layout.dialog_purpose_statement)
            setBackgroundDimEnabled(false)
            setAnimStyle(AnimAction.ANIM_TOP)
            setGravity(Gravity.TOP)
        }

        fun setPermissionType(type:String): Builder {
            // Any other permission string matches no branch, so both texts keep whatever the
            // layout gives them.
            when(type){
                Manifest.permission.READ_EXTERNAL_STORAGE->{
                    title.text = "存储权限使用说明"
                    tvStatementContent.text = "“简历管家”想申请存储权限，用于帮助您进行后续的文件保存和分享" }
                Manifest.permission.CAMERA->{
                    title.text = "相机权限使用说明"
                    tvStatementContent.text = "“简历管家”想使用您的相机，用于帮助您进行后续的证件照制作服务"
                }
            }
            return this
        }
    }

}
