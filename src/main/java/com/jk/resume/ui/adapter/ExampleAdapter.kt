/*
 * Lists example entries, and each row is bound straight to its ExampleDataBean through the
 * layout's bean variable. All rows share one view type and layout. A tap does not call a listener
 * on the adapter; it posts an EventMessage through EventBusUtils with code CHOOSE_EXAMPLE and the
 * bean's content.
 */
package com.jk.resume.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.bean.ExampleDataBean
import com.jk.resume.databinding.ItemExampleBinding
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.qxq.base.QxqBaseRecyclerView2Adapter

class ExampleAdapter(context: Context) : QxqBaseRecyclerView2Adapter<ExampleDataBean>(context) {

    companion object {
        const val ITEM_TYPE_CONTENT = 1
    }

    init {
        mContext = context
    }

    /**
    *布局类型
     */
    override fun getItemType(position: Int): Int = ITEM_TYPE_CONTENT

    override fun getHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var mBinding: ItemExampleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_example,
            parent,
            false
        )
        return MyHolder(mBinding)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: MutableList<Any>) {
        // A non-empty payload means a partial refresh, which this adapter ignores, so only full
        // binds update a row.
        if (payload.isNotEmpty() || holder !is MyHolder) {
            return
        }
        //赋值数据
        holder.bindData(getItem(position))
    }

    inner class MyHolder(private val mBinding: ItemExampleBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Both the bound bean and the click handler are set on each bind. A recycled row therefore
         * posts the content of the bean it shows now, not the one it held before.
         */
        fun bindData(bean: ExampleDataBean) {
            //赋值数据
            mBinding.bean = bean

            //添加点击事件
            mBinding.setOnClick {
                EventBusUtils.post(EventMessage(EventbusCode.CHOOSE_EXAMPLE, bean.content))
            }
        }

    }

}
