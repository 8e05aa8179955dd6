/*
 * Shows the left-hand list of type categories, one row per TypeClassBean, and marks the chosen
 * ones. getHolder inflates the row layout through data binding, and onMyBindViewHolder passes the
 * item at the position to MyHolder. MyHolder sets the name, the check image and the background
 * from the bean's choose flag. Taps go out through the listener set with setOnItemClickListener;
 * the adapter never changes choose itself, so the highlight moves only when the owner updates the
 * beans and rebinds.
 */
package com.jk.resume.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.bean.TypeClassBean
import com.jk.resume.databinding.ItemChoosetypeLeftBinding
import com.qxq.base.QxqBaseRecyclerView2Adapter

class ChooseTypeLeftAdapter(context: Context) : QxqBaseRecyclerView2Adapter<TypeClassBean>(context) {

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
        var mBinding: ItemChoosetypeLeftBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_choosetype_left,
            parent,
            false
        )
        return MyHolder(mBinding)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: MutableList<Any>) {
        // A bind with a non-empty payload is ignored, so a partial refresh leaves the row as it
        // was; a full rebind is needed to show a new choose state.
        if (payload.isNotEmpty() || holder !is MyHolder) {
            return
        }
        //赋值数据
        holder.bindData(getItem(position))
    }

    inner class MyHolder(private val mBinding: ItemChoosetypeLeftBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bindData(bean: TypeClassBean) {
            mBinding.name.text = bean.name
            mBinding.img.visibility = if (bean.choose) View.VISIBLE else View.GONE
            // A chosen row gets a white background and shows the image; any other row gets
            // choosetype_itembg and the image is gone, taking no space.
            mBinding.layout.setBackgroundResource(if (bean.choose) R.color.white else R.color.choosetype_itembg)

            mBinding.setOnClick {
                if (mOnItemClickListener != null) {
                    // The click reports the holder's adapter position at tap time rather than the
                    // index it was bound with, and passes null as the first argument.
                    mOnItemClickListener!!.onItemClick(null, adapterPosition)
                }
            }
        }

    }

    /**
     * Stays null until setOnItemClickListener is called, and taps do nothing until then.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

}
