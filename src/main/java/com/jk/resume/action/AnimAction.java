package com.jk.resume.action;

import com.jk.resume.R;

/**
 * Window animation styles for BaseDialog.Builder.setAnimStyle.
 */
public interface AnimAction {

    /** Scales in from the centre, as iOS alerts do. */
    int ANIM_IOS = R.style.IOSAnimStyle;

    /** Slides up from the bottom edge. */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    /** Slides down from the top edge. */
    int ANIM_TOP = R.style.TopAnimStyle;
}
