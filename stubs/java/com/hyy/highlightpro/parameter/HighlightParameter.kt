// Stand-in for com.hyy.highlightpro.parameter.HighlightParameter (not served by Maven Central): one guide step: the view to highlight, the tip layout and how to place it.
package com.hyy.highlightpro.parameter

import com.hyy.highlightpro.shape.RectShape

class HighlightParameter private constructor(
    internal val highlightViewId: Int,
    internal val tipsViewId: Int,
    internal val shape: RectShape,
    internal val horizontalPadding: Float,
    internal val verticalPadding: Float,
    internal val constraints: Constraints,
    internal val marginOffset: MarginOffset
) {
    class Builder {
        private var highlightViewId = 0
        private var tipsViewId = 0
        private var shape = RectShape(0f, 0f, 0f)
        private var horizontalPadding = 0f
        private var verticalPadding = 0f
        private var constraints = Constraints.TopToBottomOfHighlight + Constraints.StartToStartOfHighlight
        private var marginOffset = MarginOffset(0, 0, 0, 0)

        fun setHighlightViewId(id: Int) = apply { highlightViewId = id }

        /** A layout resource, inflated as the tip. */
        fun setTipsViewId(layoutId: Int) = apply { tipsViewId = layoutId }

        fun setHighlightShape(shape: RectShape) = apply { this.shape = shape }

        /** Widens the hole on the left and right by this many px (negative narrows it). */
        fun setHighlightHorizontalPadding(padding: Float) = apply { horizontalPadding = padding }

        /** Widens the hole at the top and bottom by this many px (negative narrows it). */
        fun setHighlightVerticalPadding(padding: Float) = apply { verticalPadding = padding }

        fun setConstraints(constraints: Constraints) = apply { this.constraints = constraints }

        fun setMarginOffset(offset: MarginOffset) = apply { marginOffset = offset }

        fun build() = HighlightParameter(
            highlightViewId, tipsViewId, shape, horizontalPadding, verticalPadding, constraints, marginOffset
        )
    }
}
