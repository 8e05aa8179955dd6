package com.jk.resume.views

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog

class MaxResumeTipDialog {
    /**
     * Tells the user that all ten resume slots are in use; the button closes it.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(R.layout.dialog_max_resume_number)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            findViewById<TextView>(R.id.tvTitle).text = "最多只能创建10份简历，请删除不需要的简历后再创建"
            setOnClickListener(R.id.btSure, BaseDialog.OnClickListener<TextView> { dialog, _ -> dialog?.dismiss() })
        }
    }
}
