/*
 * Builds an empty FrameLayout with the given background colour that fills its parent's width and
 * has a fixed height in dp, converted to pixels through DisplayUtil.dip2px.
 */
package com.jk.resume.utils

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

object CommViewUtil {
    /**
     * Defaults to a transparent view 55 dp tall.
     */
    fun createFooterView(context: Context) =
        createFooterView(
            context,
            Color.TRANSPARENT,
            55f
        )

    fun createFooterView(context: Context, color: Int, footerViewHeight: Float): FrameLayout {
        val footerView = FrameLayout(context)
        footerView.setBackgroundColor(color)
        footerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DisplayUtil.dip2px(footerViewHeight)
        )
        return footerView
    }
}
