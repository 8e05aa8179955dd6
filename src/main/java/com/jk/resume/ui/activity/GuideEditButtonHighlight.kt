package com.jk.resume.ui.activity

import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.dp
import com.jk.resume.R

/**
 * Second step of the editor's guide: the button that opens the content editor, with the tip above
 * it, its end moved in by half a restyle button (length is that button's width).
 */
class GuideEditButtonHighlight(private val length: Int) : () -> HighlightParameter {

    override fun invoke(): HighlightParameter = HighlightParameter.Builder()
        .setHighlightViewId(R.id.iv_edit_information)
        .setTipsViewId(R.layout.era_guide_step_two)
        .setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
        .setHighlightHorizontalPadding(4f.dp)
        .setHighlightVerticalPadding(4f.dp)
        .setConstraints(Constraints.BottomToTopOfHighlight + Constraints.EndToEndOfHighlight)
        .setMarginOffset(MarginOffset(0.dp, 0.dp, length / 2, 10.dp))
        .build()
}
