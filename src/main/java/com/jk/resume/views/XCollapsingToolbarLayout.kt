/*
 * Forwards the collapsing toolbar's scrim state to one listener. The base layout calls
 * setScrimsShown as it collapses and expands, and the override keeps its own copy of the last
 * state so the listener hears only real changes.
 */
package com.jk.resume.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * CollapsingToolbarLayout that reports when its scrim shows (the bar has collapsed) or hides.
 */
class XCollapsingToolbarLayout : CollapsingToolbarLayout {

    fun interface OnScrimsListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean)
    }

    private var listener: OnScrimsListener? = null
    /**
     * Starts false, so a first setScrimsShown(false) reports nothing and the first report is
     * always true.
     */
    private var scrimsShown = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setOnScrimsListener(listener: OnScrimsListener) {
        this.listener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (scrimsShown != shown) {
            scrimsShown = shown
            listener?.onScrimsStateChange(this, shown)
        }
    }
}
