// Stand-in for com.hyy.highlightpro.shape.RectShape (not served by Maven Central): a rounded-rectangle hole with an optional soft edge.
package com.hyy.highlightpro.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** rx, ry: corner radii in px; blurRadius: width of the soft edge in px (0 for a sharp edge). */
class RectShape(private val rx: Float, private val ry: Float, private val blurRadius: Float) {

    internal fun draw(canvas: Canvas, rect: RectF, paint: Paint) {
        paint.maskFilter = if (blurRadius > 0) BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) else null
        canvas.drawRoundRect(rect, rx, ry, paint)
    }
}
