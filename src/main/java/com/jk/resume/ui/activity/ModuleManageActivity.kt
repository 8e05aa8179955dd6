/*
 * Lets the user reorder resume modules by dragging rows in a list. The activity creates the view
 * model, observes its module list, and builds the RecyclerView with an ItemTouchHelper. It then
 * asks the view model to load the data. The drag callback writes each module's new position into
 * the showorder of ShowInformationActivity.resumeBean. On finish, it posts an update event and
 * calls Utils.reSetDataJson for the current resume.
 */
package com.jk.resume.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jk.fufeicommon.base.BaseActivity
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ActivityModulemanageBinding
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.adapter.ModuleManageAdapter
import com.jk.resume.ui.viewmodel.ModuleManageViewModel
import com.jk.resume.utils.NewItemTouchHelper
import com.jk.resume.utils.SpacesItemDecoration
import com.jk.resume.utils.Utils
import com.qxq.utils.QxqUtils

/** 简历模块管理：拖拽调整各模块的显示顺序 */
class ModuleManageActivity : BaseActivity(){

    private val viewBinding by lazy { ActivityModulemanageBinding.inflate(layoutInflater) }
    private lateinit var adapter: ModuleManageAdapter
    private lateinit var viewModel: ModuleManageViewModel
    /**
     * NewItemTouchHelper receives this same instance, so the observer clears and refills it in
     * place rather than reassigning it.
     */
    private var dataList: MutableList<ResumeInfoBean.ShoworderBean> = mutableListOf()
    /**
     * Falls back to 1 when the intent has no "dataId" extra.
     */
    private val resumeIndex  by lazy { intent.getIntExtra("dataId", 1) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // viewModel must exist before initListener observes it. The observer touches the adapter,
        // created in initLayout, only once LiveData delivers after the activity starts.
        initData()
        initListener()
        initLayout()
    }

    /**
     * The content view comes from viewBinding in onCreate, so no layout id is supplied here.
     */
    override fun setContentViewId(): Int {
        return 0
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[ModuleManageViewModel::class.java]
    }

    override fun initLayout() {
        initRecyclerview()
        // The load is requested only after the adapter exists, because the observer calls
        // adapter.update.
        viewModel.getDataList(this)
    }

    private fun initRecyclerview() {
        adapter = ModuleManageAdapter(this, viewModel).apply {
            setIsLoadMore(false)
        }
        val linearLayoutManager = LinearLayoutManager(mContext)//实例化布局管理器
        viewBinding.list.layoutManager = linearLayoutManager//给recyclerview设置布局管理器
        val spacing = QxqUtils.dip2px(mContext, 1.5f)
        viewBinding.list.addItemDecoration(SpacesItemDecoration(spacing))

        val touchCallback = NewItemTouchHelper(this@ModuleManageActivity, adapter, dataList).apply {
            this.setDataCallBack(object : NewItemTouchHelper.DataCallBack{
                override fun setData(list: List<ResumeInfoBean.ShoworderBean>) {
                    // For each module, finds the entry with the same tr in the dragged list and
                    // stores that index as its order. For example, list [B, A, C] gives A order 1,
                    // B order 0 and C order 2. An unmatched module keeps its old order, and a null
                    // resumeBean throws.
                    for (index in 0 until ShowInformationActivity.resumeBean!!.showorder.size) {
                        val module = ShowInformationActivity.resumeBean!!.showorder[index]
                        for (newOrder in list.indices) {
                            val moved = list[newOrder]
                            if (module.tr == moved.tr) {
                                ShowInformationActivity.resumeBean!!.showorder[index].order = newOrder
                                break
                            }
                        }
                    }
                    // Setting order does not move entries, so this prints tr in the existing list
                    // order.
                    for (module in ShowInformationActivity.resumeBean!!.showorder) {
                        println(module.tr)
                    }
                }
            })
        }

        val itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(viewBinding.list)

        // Lets the adapter start a drag on a given row through the attached helper.
        adapter.setOnDragStartListener(object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(viewHolder);//开始拖拽
            }
        })

        viewBinding.list.adapter = adapter
        // The list is still empty here; rows appear when the observer delivers data.
        adapter.update(dataList)
    }

    override fun initListener() {
        viewModel.dataList.observe(this) {
            dataList.clear()
            dataList.addAll(it!!)
            adapter.update(dataList)
        }
        viewBinding.moduleBack.setOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View?) {
    }
    /**
     * The back button also ends here, so every exit posts INFORMATION_UPDATE_ALL and reruns
     * reSetDataJson for resumeIndex.
     */
    override fun finish() {
        super.finish()
        EventBusUtils.post(
            EventMessage(EventbusCode.INFORMATION_UPDATE_ALL, 1)
        )
        Utils.reSetDataJson(mContext, resumeIndex)
    }
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }
}
