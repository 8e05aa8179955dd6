package com.jk.resume.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView for the picked values of the forms (sex, age, salary...). A change of its text counts
 * as an unsaved edit, like typing into a ClearEditText.
 */
class MyText : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        watchText()
    }

    private fun watchText() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                ClearEditText.isTextChange = true
            }
        })
    }
}
