package com.jk.resume.utils

import android.content.res.Resources

object DisplayUtil {

    /** dp to px at the screen's density, rounded. */
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
