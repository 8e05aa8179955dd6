/*
 * Bare holder that only keeps the inflated row view.
 */
package com.jk.resume.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RvViewHolder(view: View) : RecyclerView.ViewHolder(view)
