/*
 * Shows the right-hand panel as a list of section titles and style rows built from TypeStyleBean
 * items. getItemType picks the row kind from whether the bean's list is null, and getHolder
 * inflates the matching layout. onMyBindViewHolder then dispatches to TitleHolder or
 * StyleListHolder. Each StyleListHolder owns a nested three-column grid driven by its own
 * ChooseTypeRightTypeAdapter, which receives the bean's list on every bind.
 */
package com.jk.resume.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.bean.TypeStyleBean
import com.jk.resume.databinding.ItemChoosetypeRightBinding
import com.jk.resume.databinding.ItemChoosetypeRightTitleBinding
import com.jk.resume.utils.GridSpacesItemDecoration
import com.qxq.base.QxqBaseRecyclerView2Adapter
import com.qxq.utils.QxqUtils

class ChooseTypeRightAdapter(context: Context) : QxqBaseRecyclerView2Adapter<TypeStyleBean>(context) {

    companion object {
        /**
         * Title rows and style rows use these two view types, and the two values only need to
         * differ from each other.
         */
        const val ITEM_TYPE_CONTENT_TITLE = 1
        const val ITEM_TYPE_CONTENT = 2
    }

    init {
        mContext = context
    }

    /**
     * 布局类型
     */
    override fun getItemType(position: Int): Int {
        var bean: TypeStyleBean = getItem(position)
        // A bean with a null list is treated as a section title. Any non-null list, even an empty
        // one, makes a style row, so an item with list = null shows only its name.
        if (bean.list == null) {
            return ITEM_TYPE_CONTENT_TITLE
        }
        return ITEM_TYPE_CONTENT
    }

    override fun getHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_CONTENT_TITLE) {
            var mBinding: ItemChoosetypeRightTitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_choosetype_right_title,
                parent,
                false
            )

            return TitleHolder(mBinding)
        }

        var mBinding: ItemChoosetypeRightBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_choosetype_right,
            parent,
            false
        )

        return StyleListHolder(mBinding)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: MutableList<Any>) {
        // Payload binds are skipped, so both holder kinds refresh only on a full bind.
        if (payload.isNotEmpty()) {
            return
        }
        if (holder is TitleHolder) {
            //赋值数据
            holder.bindData(getItem(position))
        } else if (holder is StyleListHolder) {
            //赋值数据
            holder.bindData(getItem(position))
        }
    }

    inner class TitleHolder(private val mBinding: ItemChoosetypeRightTitleBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bindData(bean: TypeStyleBean) {
            mBinding.name = bean.name
        }
    }

    /**
     * 展示各种风格的简历模板的子类型，一行3个
     */
    inner class StyleListHolder(private val mBinding: ItemChoosetypeRightBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private val adapter: ChooseTypeRightTypeAdapter

        /**
         * This setup runs once, when the holder is created. A recycled holder keeps its grid,
         * adapter and decoration, and only the data changes in bindData.
         */
        init {
            //创建适配器
            adapter = ChooseTypeRightTypeAdapter(mContext)
            //给recyclerView赋值
            mBinding.list.layoutManager = GridLayoutManager(mContext, 3)

            //设置子布局之间的间距
            var spaceH = QxqUtils.dip2px(mContext, 10f)
            // The decoration is added here rather than in bindData so there is only one. Adding it
            // on each bind would stack another 10dp gap every time the holder is reused.
            mBinding.list.addItemDecoration(GridSpacesItemDecoration(spaceH))

            mBinding.list.adapter = adapter
        }

        fun bindData(bean: TypeStyleBean) {
            mBinding.bean = bean
            // The nested adapter is given this bean's list each time the holder is bound to a new
            // position.
            adapter.update(bean.list)
        }
    }
}
