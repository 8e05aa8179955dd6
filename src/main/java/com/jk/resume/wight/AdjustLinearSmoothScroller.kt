/*
 * A RecyclerView smooth scroller whose speed comes from a time value shared by every instance
 * through the companion. Its vertical snap comes from the scrollType given to the constructor.
 */
package com.jk.resume.wight

import android.content.Context
import android.util.DisplayMetrics

import androidx.annotation.IntDef
import androidx.recyclerview.widget.LinearSmoothScroller

class AdjustLinearSmoothScroller(context: Context?,@ScrollType private val scrollType: Int) : LinearSmoothScroller(context) {
    companion object {
        const val DEFAULT_MILLISECONDS_PER_INCH = 25f
        private var time = 0f
        /**
         * Sets the shared time, which changes the speed of every scroller that computes its speed
         * after this call.
         */
        fun setTime(milliseconds: Float) {
            time = milliseconds
        }
    }

    /**
     * Example: with time 25 and densityDpi 480, each pixel takes about 0.052 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        //每英寸滚动所需毫秒数除以屏幕密度，得到每像素所需时间
        return time / displayMetrics.densityDpi
    }

    override fun getVerticalSnapPreference(): Int {
        //滚动对齐方式，取值为SNAP_TO_START、SNAP_TO_END、SNAP_TO_ANY
        return scrollType
    }

    //限定滚动对齐方式的取值
    @IntDef(LinearSmoothScroller.SNAP_TO_START, LinearSmoothScroller.SNAP_TO_END, LinearSmoothScroller.SNAP_TO_ANY)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ScrollType
}
