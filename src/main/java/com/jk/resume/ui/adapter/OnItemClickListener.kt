/*
 * Callbacks for list rows: a click and a long click, each with the view and position.
 */
package com.jk.resume.ui.adapter

import android.view.View

interface OnItemClickListener {
    /**
     * item点击事件
     */
    fun onItemClick(view: View?, position: Int)

    /**
     * item长按点击事件
     */
    fun onItemLongClick(view: View, position: Int)
}
