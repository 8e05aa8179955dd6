/*
 * Shows the sub-style names inside one style row of the right-hand panel, one cell per string, and
 * every cell uses the same layout. A tap does not go back through the owning adapter. It is
 * broadcast through EventBusUtils as an EventMessage with code CHOOSE_TYPE and the tapped name, so
 * whatever listens for that code handles the choice.
 */
package com.jk.resume.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.databinding.ItemChoosetypeRightTypeBinding
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.qxq.base.QxqBaseRecyclerView2Adapter

/**
 *展示各种子风格类型
 */
class ChooseTypeRightTypeAdapter(context: Context) : QxqBaseRecyclerView2Adapter<String>(context) {

    companion object {
        const val ITEM_TYPE_CONTENT = 1
    }

    init {
        mContext = context
    }

    /**
     * 布局类型
     * 默认都一样
     */
    override fun getItemType(position: Int): Int = ITEM_TYPE_CONTENT

    override fun getHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var mBinding: ItemChoosetypeRightTypeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_choosetype_right_type,
            parent,
            false
        )

        return MyHolder(mBinding)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: MutableList<Any>) {
        // Payload binds and holders of any other type are skipped without touching the cell.
        if (payload.isNotEmpty() || holder !is MyHolder) {
            return
        }
        //赋值数据
        holder.bindData(getItem(position))
    }

    inner class MyHolder(private val mBinding: ItemChoosetypeRightTypeBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The click handler is replaced on every bind, so it captures the name now shown. A
         * recycled cell therefore never posts the name of its previous item.
         */
        fun bindData(name: String) {
            mBinding.name = name

            //添加点击事件
            mBinding.setOnClick { EventBusUtils.post(EventMessage(EventbusCode.CHOOSE_TYPE, name)) }
        }

    }

}
