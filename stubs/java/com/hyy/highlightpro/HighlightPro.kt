// Stand-in for com.hyy.highlightpro.HighlightPro (not served by Maven Central): a step-by-step guide that dims the screen, cuts a hole round a view and shows a tip beside it.
package com.hyy.highlightpro

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.shape.RectShape

class HighlightPro private constructor(private val activity: Activity) {
    private val steps = mutableListOf<() -> HighlightParameter>()
    private var backgroundColor = 0x80000000.toInt()
    private var onShowCallback: ((index: Int) -> Unit)? = null

    /** Adds a step; steps show in the order added. */
    fun setHighlightParameter(block: () -> HighlightParameter) = apply { steps += block }

    /** The colour of the dimmed layer. */
    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    /** Called with the step's index each time a step shows. */
    fun setOnShowCallback(callback: (index: Int) -> Unit) = apply { onShowCallback = callback }

    /** Shows the first step over the activity; a tap moves to the next, and after the last the guide goes away. */
    fun show() {
        if (steps.isEmpty()) return
        val decor = activity.window.decorView as ViewGroup
        val layer = GuideLayer(decor)
        decor.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layer.showStep(0)
    }

    private inner class GuideLayer(private val decor: ViewGroup) : FrameLayout(activity) {
        private val hole = RectF()
        private var shape: RectShape? = null
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private var index = 0

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            setOnClickListener { showStep(index + 1) }
        }

        fun showStep(i: Int) {
            if (i >= steps.size) {
                decor.removeView(this)
                return
            }
            index = i
            removeAllViews()
            val parameter = steps[i]()
            val target = activity.findViewById<View>(parameter.highlightViewId)
            if (target == null) {
                showStep(i + 1)
                return
            }
            val origin = IntArray(2).also { decor.getLocationInWindow(it) }
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val left = (at[0] - origin[0]).toFloat()
            val top = (at[1] - origin[1]).toFloat()
            hole.set(
                left - parameter.horizontalPadding, top - parameter.verticalPadding,
                left + target.width + parameter.horizontalPadding, top + target.height + parameter.verticalPadding
            )
            shape = parameter.shape
            addTip(parameter)
            invalidate()
            onShowCallback?.invoke(i)
        }

        private fun addTip(parameter: HighlightParameter) {
            val tip = LayoutInflater.from(activity).inflate(parameter.tipsViewId, this, false)
            tip.measure(
                MeasureSpec.makeMeasureSpec(decor.width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(decor.height, MeasureSpec.AT_MOST)
            )
            val c = parameter.constraints
            val m = parameter.marginOffset
            // Only EndToEndOfHighlight and BottomToTopOfHighlight move the tip in this stub. With
            // neither set, the tip sits below the hole and starts at its left edge, so it can
            // never go beside the view. The published library can place a tip beside the view,
            // through constraints such as StartToEndOfHighlight.
            val x = if (c.has(Constraints.EndToEndOfHighlight)) hole.right - m.end - tip.measuredWidth
            else hole.left + m.start
            val y = if (c.has(Constraints.BottomToTopOfHighlight)) hole.top - m.bottom - tip.measuredHeight
            else hole.bottom + m.top
            addView(tip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                leftMargin = x.toInt().coerceAtLeast(0)
                topMargin = y.toInt().coerceAtLeast(0)
            })
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(backgroundColor)
            shape?.draw(canvas, hole, clearPaint)
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = HighlightPro(activity)
    }
}
