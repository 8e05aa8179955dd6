/*
 * Shows a two-pane category picker built from the bundled type.json asset. The left list holds one
 * entry per category key. The right list holds, for each category, a header entry followed by that
 * category's styles, each tagged with the category index. Tapping a left entry jumps the right
 * list to that category, scrolling the right list moves the left highlight, and the last tapped
 * left index is kept in Storage under "chooseTypePosition". Submitting search text posts a
 * SEARCH_TYPE event and closes the screen, and a CHOOSE_TYPE event posted elsewhere also closes
 * it.
 */
package com.jk.resume.ui.activity

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.base.BaseActivity
import com.jk.resume.bean.TypeClassBean
import com.jk.resume.bean.TypeStyleBean
import com.jk.resume.databinding.ActivityChoosetypeBinding
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.adapter.ChooseTypeLeftAdapter
import com.jk.resume.ui.adapter.ChooseTypeRightAdapter
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.utils.GsonUtils
import com.jk.resume.utils.SmoothScrollLayoutManager
import com.jk.resume.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseTypeActivity : BaseActivity() {
    private val viewBinding by lazy { ActivityChoosetypeBinding.inflate(layoutInflater) }
    lateinit var leftAdapter: ChooseTypeLeftAdapter
    val leftDataList = ArrayList<TypeClassBean>()
    lateinit var rightAdapter: ChooseTypeRightAdapter
    /**
     * Flat right-pane list: for each category, an entry built from the key and index, then that
     * category's items, whose leftPosition is the index of the matching left entry.
     */
    private val rightDataList = ArrayList<TypeStyleBean>()

    /**
     * Returns 0 because the layout is inflated through view binding and set as content in initView
     * instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        EventBusUtils.register(this)
        setContentView(viewBinding.root)
        // Order matters: setData fills both lists, initRecyclerview creates the lateinit adapters,
        // and initListener then uses leftAdapter, which would throw if it ran before
        // initRecyclerview.
        setData()
        initRecyclerview()
        initListener()
    }

    override fun initData() {
    }

    /**
     * 设置数据
     */
    fun setData() {
        val jsonStr = Utils.getJson(mContext, "type.json")
        val dataMap: Map<String, List<TypeStyleBean>> = GsonUtils.fromJson(
            jsonStr,
            object : TypeToken<Map<String?, List<TypeStyleBean?>?>?>() {}.type
        )
        // i counts categories in the map's iteration order; for example, the third key gets index
        // 2 for its right-pane entry and for every one of its items.
        var i = 0
        for ((key, value) in dataMap) {
            leftDataList.add(TypeClassBean(key))
            rightDataList.add(TypeStyleBean(key, i))
            for (item in value) {
                item.leftPosition = i
                rightDataList.add(item)
            }
            i++
        }
        // Restores the last tapped category, defaulting to the first one when nothing is stored.
        val position = Storage.getInt(mContext, "chooseTypePosition", 0)
        leftDataList[position].choose = true
    }

    override fun initListener() {
        super.initListener()

        viewBinding.backBtn.setOnClickListener { finish() }
        leftAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Persisting the tap lets the next setData highlight the same category when the
                // screen reopens.
                Storage.saveInt(mContext, "chooseTypePosition", position)
                for (i in 0 until leftDataList.size) {
                    val beanTmp = leftDataList[i]
                    beanTmp.choose = i == position
                    leftDataList[i] = beanTmp
                }
                leftAdapter.update(leftDataList)

                for (i in 0 until rightDataList.size) {
                    val info = rightDataList[i]
                    // Scrolls so that the first right-pane entry whose name matches the tapped
                    // category sits at the top (offset 0); break stops at that first match.
                    if (info.name == leftAdapter.getItem(position).name) {
                        (viewBinding.rightList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            i,
                            0
                        )
                        break
                    }
                }
            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        })

        viewBinding.searchEdit.setOnKeyListener { v, keyCode, event ->
            if(keyCode==KeyEvent.KEYCODE_ENTER){
                // Pressing Enter delivers a down and an up event, so acting only on ACTION_UP runs
                // the search once per press.
                if(event.action==KeyEvent.ACTION_UP){
                    hideKeyboard(viewBinding.searchEdit)
                    val searchContent=viewBinding.searchEdit.text.toString()
                    if(searchContent.isNotEmpty()){
                        EventBusUtils.post(EventMessage<Any>(EventbusCode.SEARCH_TYPE,searchContent))
                        finish()
                    }
                }
            }
            // Returning false leaves the key unconsumed, so the EditText still gets its default
            // handling.
            return@setOnKeyListener  false

        }
        // Same search path as the Enter key; empty text does nothing and keeps the screen open.
        viewBinding.searchBtn.setOnClickListener {
            val searchContent=viewBinding.searchEdit.text.toString()
            if(searchContent.isNotEmpty()){
            EventBusUtils.post(EventMessage<Any>(EventbusCode.SEARCH_TYPE,searchContent))
            finish()
        }
        }

    }

    private fun initRecyclerview() {
        leftAdapter = ChooseTypeLeftAdapter(mContext)
        viewBinding.leftList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.leftList.adapter = leftAdapter
        leftAdapter.update(leftDataList)
        rightAdapter = ChooseTypeRightAdapter(mContext)
        val manager = SmoothScrollLayoutManager(mContext)
        viewBinding.rightList.layoutManager = manager
        viewBinding.rightList.adapter = rightAdapter
        rightAdapter.update(rightDataList)
        viewBinding.rightList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The last visible row decides the current category: if its leftPosition is 2,
                // only left entry 2 is marked chosen, and a row with -1 leaves the highlight
                // unchanged.
                val index = manager.findLastVisibleItemPosition()
                val leftPosition = rightAdapter.getItem(index).leftPosition
                if (leftPosition != -1) {
                    for (i in 0 until leftDataList.size) {
                        val beanTmp = leftDataList[i]
                        beanTmp.choose = i == leftPosition
                        leftDataList[i] = beanTmp
                    }
                    leftAdapter.update(leftDataList)
                }
            }
        })
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(eventMessage: EventMessage<Any?>?) {
        // Closes this picker when another screen posts CHOOSE_TYPE; other codes are ignored.
        if (eventMessage!!.code == EventbusCode.CHOOSE_TYPE) {
            finish()
        }
    }

}
