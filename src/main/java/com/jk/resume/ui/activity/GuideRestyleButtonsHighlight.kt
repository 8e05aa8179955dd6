package com.jk.resume.ui.activity

import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.dp
import com.jk.resume.R

/**
 * First step of the editor's guide: the restyle buttons (colour, cover, letter, font) at the bottom, with
 * the tip above them; its start is moved in by half a button (length is one button's width).
 */
class GuideRestyleButtonsHighlight(private val length: Int) : () -> HighlightParameter {

    override fun invoke(): HighlightParameter = HighlightParameter.Builder()
        .setHighlightViewId(R.id.guide_group)
        .setTipsViewId(R.layout.era_guide_step_one)
        .setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
        .setHighlightHorizontalPadding(4f.dp)
        .setHighlightVerticalPadding(4f.dp)
        .setConstraints(Constraints.BottomToTopOfHighlight + Constraints.StartToStartOfHighlight)
        .setMarginOffset(MarginOffset(length / 2, 0.dp, 0.dp, 10.dp))
        .build()
}
