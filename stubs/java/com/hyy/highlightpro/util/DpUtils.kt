// Stand-in for com.hyy.highlightpro.util (not served by Maven Central): dp to px on Int and Float.
package com.hyy.highlightpro.util

import android.content.res.Resources

val Int.dp: Int
    get() = Math.round(this * Resources.getSystem().displayMetrics.density)

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
