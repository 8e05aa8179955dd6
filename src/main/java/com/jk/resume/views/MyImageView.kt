package com.jk.resume.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that shows the edited ID photo.
 */
class MyImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
