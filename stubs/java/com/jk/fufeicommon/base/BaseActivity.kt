// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the layout from setContentViewId() unless it is 0; a subclass returning 0 sets its own
 * content and calls initData/initLayout/initListener itself.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    protected val mContext: Context
        get() = this

    abstract fun setContentViewId(): Int

    abstract fun initData()

    abstract fun initLayout()

    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = setContentViewId()
        if (layoutId != 0) setContentView(layoutId)
    }
}
