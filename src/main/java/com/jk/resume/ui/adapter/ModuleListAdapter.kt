/*
 * Shows a list of resume template previews from a list of template ids. For each row,
 * onBindViewHolder loads a preview image with Glide and sends row clicks to the supplied listener
 * with the bound position. It also shows or hides the change button on every row from the single
 * flag passed to the constructor.
 */
package com.jk.resume.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jk.resume.R
import com.jk.resume.http.ServerHost

/**
 * 简历模版列表
 */

class ModuleListAdapter : RecyclerView.Adapter<RvViewHolder> {

    private var moduleIdList: List<String> = listOf()
    private var itemClick: OnItemClickListener
    private var mContext: Context
    private var isShowBt: Boolean = true

    constructor(mContext: Context, moduleIdList: List<String>, isShowBt: Boolean, itemClick: OnItemClickListener) : super() {
        this.moduleIdList = moduleIdList
        this.itemClick = itemClick
        this.mContext = mContext
        this.isShowBt = isShowBt
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        val root = LayoutInflater.from(mContext).inflate(R.layout.home_mould_item, parent, false)
        return RvViewHolder(root)
    }

    /**
     * One row per template id, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = moduleIdList.size

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        // The id is placed inside the path, so id "7" loads .../images/7/show.jpg through
        // ServerHost.url.
        Glide.with(mContext).load(ServerHost.url("http://templates.example/paypage/jianli/template/images/" + moduleIdList[position] + "/show.jpg")).into(
            holder.itemView.findViewById<ImageView>(R.id.iv_mould))
        holder.itemView.setOnClickListener { itemClick.onItemClick(it, position) }
        // INVISIBLE rather than GONE keeps the button's space, so rows keep the same layout
        // whether or not the button shows.
        holder.itemView.findViewById<LinearLayout>(R.id.btChange).visibility = if (isShowBt) View.VISIBLE else View.INVISIBLE
    }


}
