/*
 * Builds a centered loading dialog with a dimmed background that the user cannot cancel, so it
 * stays open until code dismisses it.
 */
package com.jk.resume.dialog

import android.content.Context
import android.view.Gravity
import com.jk.resume.R
import com.jk.resume.base.BaseDialog

class ResumeLoadingDialog {

    class Builder constructor(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.dialog_resume_loading)
            setAnimStyle(-1)
            setGravity(Gravity.CENTER)
            setBackgroundDimEnabled(true)
            setCancelable(false)

        }

    }
}
