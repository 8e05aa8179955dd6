package com.jk.resume.views

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties it. Any text change of any ClearEditText sets the shared isTextChange flag, which the
 * forms read to ask before leaving with unsaved edits.
 */
class ClearEditText : AppCompatEditText {

    companion object {
        var isTextChange = false

        fun resetTextChange() {
            isTextChange = false
        }
    }

    private lateinit var clearIcon: Drawable

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // An end drawable from the layout is used as the icon; otherwise the platform's clear icon,
        // sized to the text.
        val icon = compoundDrawablesRelative[2]
            ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!.also {
                val size = (textSize * 1.2f).toInt()
                it.setBounds(0, 0, size, size)
            }
        if (icon.bounds.isEmpty) icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        clearIcon = icon
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isTextChange = true
                updateClearIcon()
            }
        })
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val show = hasFocus() && !text.isNullOrEmpty()
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Called from the super constructor before init when the view starts focused.
        if (this::clearIcon.isInitialized) updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A release on the icon area at the end clears the text instead of moving the cursor.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null) {
            val onIcon = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                event.x <= totalPaddingLeft
            } else {
                event.x >= width - totalPaddingRight
            }
            if (onIcon) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
