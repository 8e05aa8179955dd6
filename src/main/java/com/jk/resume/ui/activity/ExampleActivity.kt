/*
 * Shows a list of examples for the screen type given in the intent and a tag, in a RecyclerView.
 * The view model loads data, and the activity observes its dataList and pushes each list into the
 * adapter. Bus events from the picker or search change the title and ask the view model to reload,
 * using the same type.
 */
package com.jk.resume.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.base.BaseActivity
import com.jk.resume.databinding.ActivityExampleBinding
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.adapter.ExampleAdapter
import com.jk.resume.ui.viewmodel.ExampleViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExampleActivity : BaseActivity() {

    /**
     * The screen's view comes from this binding, set as content in initView, rather than from
     * getLayoutId.
     */
    private val viewBinding by lazy {
        ActivityExampleBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[ExampleViewModel::class.java]
    }

    /**
     * 项目标签
     */
    private var tag: String = ""
    /**
     * Read once from the "type" intent extra, defaulting to 0. It is passed to every view model
     * call and decides whether the picker is offered.
     */
    private var type = 0
    private val adapter by lazy {
        ExampleAdapter(this)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setContentView(viewBinding.root)
        // The last chosen industry (stored under "chooseTag") drives the first load, else this
        // fixed tag; later picks pass the event data straight to the view model.
        tag = Storage.getString(this, "chooseTag").orEmpty().ifEmpty { "前端开发" }
        type = intent.getIntExtra("type", 0)
        // Only types 5 and 6 offer the industry picker in the title bar
        when (type) {
            5, 6 -> {
                viewBinding.titleBar.setRightTitle("选择行业")
            }

            else -> {
                viewBinding.titleBar.setRightTitle("")
            }
        }
        // The observer and adapter are attached before the first getData call.
        initListener()
        initRecyclerview()
        viewModel.getData(this, type, tag)
    }

    override fun initData() {
    }

    override fun initListener() {
        super.initListener()
        // Observing with this activity as owner ties adapter updates to its lifecycle.
        viewModel.dataList.observe(this) {
            adapter.update(it)
        }

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            // For types other than 5 and 6 the right title is empty, so a click here does nothing.
            override fun onRightClick(v: View?) {
                val rightTitle = viewBinding.titleBar.rightTitle
                if (rightTitle.toString().isNotEmpty()) {
                    val intent = Intent(this@ExampleActivity, ChooseTypeActivity::class.java)
                    startActivity(intent)
                }

            }
        })
    }

    private fun initRecyclerview() {
        viewBinding.list.layoutManager = LinearLayoutManager(this)
        viewBinding.list.adapter = adapter
    }

    /**
     * Handled on the main thread because the branches change views. A null event throws at the !!
     * below, and data is read through toString.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<Any>?) {
        val data = event!!.data.toString()
        when (event.code) {
            EventbusCode.CHOOSE_TYPE -> {
                // Saving the pick means the next launch starts from this tag.
                Storage.saveString(this, "chooseTag", data)
                viewBinding.title.text = data
                viewModel.setData(type, data)
            }
            EventbusCode.CHOOSE_EXAMPLE -> {
                finish()
            }
            EventbusCode.SEARCH_TYPE -> {
                // Search terms are not saved, so the next launch still uses the stored tag.
                viewBinding.title.text = data
                viewModel.setDataToLike(type, data)
            }
            else -> {
            }
        }

    }
}
