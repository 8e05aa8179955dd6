/*
 * Dismiss listener that waits 400 ms on the main looper after a dialog closes, then plays
 * animRightIn on resumeSuggestLayout, or does nothing if that layout is null.
 */
package com.jk.resume.ui.activity

import android.os.Handler
import android.os.Looper
import com.jk.resume.base.BaseDialog

/**
 * 弹窗关闭后显示简历建议
 */
class ResumeSuggestDismissListener(private val activity: ShowInformationActivity) : BaseDialog.OnDismissListener {
    override fun onDismiss(dialog: BaseDialog?) {

        Handler(Looper.getMainLooper()).postDelayed({
            activity.resumeSuggestLayout?.startAnimation(activity.animRightIn)
        }, 400)

    }
}
