/*
 * Lists the entries of one multi-entry resume section, chosen by mould_id 1 to 9, and lets the
 * user add, edit and drag-sort them. The entries live in the shared
 * ShowInformationActivity.resumeBean. initAdapter builds the adapter and a CommonItemTouchHelper
 * over that section's list, and a reordered list comes back through resetBean. Add and item taps
 * go through startEditActivity to an edit activity started by editLauncher. A MULTIPLEDATA_UPDATE
 * event refreshes the row count and rebinds the drag helper, while leaving sort mode or finishing
 * posts INFORMATION_UPDATE_ALL or INFORMATION_UPDATE events.
 */
package com.jk.resume.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.adapter.MultipleDataChooseAdapter
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.utils.CommonItemTouchHelper
import com.jk.resume.utils.Utils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Started with the extras position, mould_id and dataId, each read as 0 when absent; isSort is the
 * only mode state and is toggled from the title bar's right button.
 */
class MultipleDataShowActivity : BaseActivity() {
    /**
     * Views are looked up lazily on first access, so that access must come after the layout from
     * getLayoutId is in place; the safe calls used on them tolerate a null lookup.
     */
    private val rvMultipleData by lazy {
        findViewById<RecyclerView>(R.id.rv_multiple_data)
    }
    private val titleBar by lazy {
        findViewById<TitleBar>(R.id.tb_multiple_data)
    }
    private val btAddData by lazy {
        findViewById<ImageButton>(R.id.bt_add_multiple_data)
    }
    private val sortTip by lazy {
        findViewById<LinearLayout>(R.id.ll_sort_tip)
    }

    private lateinit var mIntent: Intent
    /**
     * Selects the resume section; every when in this class handles only the values 1 to 9.
     */
    var mouldId = 0
    /**
     * Taken from the start intent and only echoed back in the INFORMATION_UPDATE event; it is not
     * changed when a row is tapped.
     */
    private var position = 0       //点击位置
    /**
     * Passed on as dataId to each edit activity and to Utils.reSetDataJson when the screen really
     * closes.
     */
    private var resumeIndex = 0//简历索引
    /**
     * True while the list is in drag-sort mode; the add button is hidden and the sort tip shown
     * during that time.
     */
    private var isSort = false//是否正在排序
    private lateinit var adapter: MultipleDataChooseAdapter

    /**
     * Replaced by resetHelper after each data update, while commonHelper stays the same object and
     * only gets a new list.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var commonHelper: CommonItemTouchHelper

    override fun getLayoutId(): Int {
        return R.layout.activity_show_multiple_data
    }

    override fun initView() {
        initInformation()
        // Adding passes position -1 instead of a row index, together with the resume index as
        // dataId.
        btAddData?.setOnClickListener {
            mIntent = Intent()
            mIntent.putExtra("position", -1)
            mIntent.putExtra("dataId", resumeIndex)
            startEditActivity()
        }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {

            }

            // Toggles sort mode; the else branch matches the exit path in finish, so both must
            // change together.
            override fun onRightClick(titleBar: View?) {
                if (!isSort) {
                    this@MultipleDataShowActivity.titleBar?.setRightTitle(resources.getString(R.string.finish))
                    btAddData?.visibility = View.INVISIBLE
                    sortTip?.visibility = View.VISIBLE
                    // isSort(!isSort) runs before the flag flips, so the adapter receives the new
                    // state, true when entering sort mode.
                    adapter.isSort(!isSort)
                    adapter.notifyDataSetChanged()
                    isSort = !isSort
                } else {
                    this@MultipleDataShowActivity.titleBar?.setRightTitle(resources.getString(R.string.sort))
                    btAddData?.visibility = View.VISIBLE
                    sortTip?.visibility = View.GONE
                    adapter.isSort(!isSort)
                    adapter.notifyDataSetChanged()
                    // Only leaving sort mode posts INFORMATION_UPDATE_ALL with value 1; entering
                    // posts nothing.
                    EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE_ALL, 1))
                    isSort = !isSort
                }

            }
        })
    }

    override fun initData() {

    }

    /**
     * 初始化控件数据
     */
    private fun initInformation() {
        position = intent.getIntExtra("position", 0)
        mouldId = intent.getIntExtra("mould_id", 0)
        resumeIndex = intent.getIntExtra("dataId", 0)
        // initAdapter must run before isShowSort, because isShowSort reads the lateinit adapter.
        initAdapter()
        isShowSort()
    }

    /**
     * 初始化列表及拖拽排序
     */
    private fun initRecycleView() {
        // Requires initAdapter to have set adapter and commonHelper; a mouldId outside 1 to 9
        // leaves both uninitialized, and the lateinit access here throws.
        rvMultipleData?.adapter = adapter
        // The helper hands over the reordered list, and resetBean stores it back into resumeBean
        // for the current section.
        commonHelper.setDataCallBack(object : CommonItemTouchHelper.DataCallBack {
            override fun setData(list: List<*>) {
                resetBean(list)

            }

        })
        itemTouchHelper = ItemTouchHelper(commonHelper)
        itemTouchHelper.attachToRecyclerView(rvMultipleData)
        // The listener reads the itemTouchHelper property on each drag, so after resetHelper swaps
        // the helper, drags go to the new one.
        adapter.setOnDragStartListener(object : ModuleManageActivity.OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(viewHolder)
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            // This position parameter shadows the field, so the tapped row index goes into the
            // intent and the field keeps its start value.
            override fun onItemClick(view: View?, position: Int) {
                mIntent = Intent()
                mIntent.putExtra("position", position)
                mIntent.putExtra("dataId", resumeIndex)
                startEditActivity()
            }

            override fun onItemLongClick(view: View, position: Int) {
            }

        })
    }

    /**
     * 收到数据更新事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<Int>?) {
        // A null event fails at the !! with a NullPointerException, and codes other than
        // MULTIPLEDATA_UPDATE are ignored.
        when (event!!.code) {
            EventbusCode.MULTIPLEDATA_UPDATE -> {
                // Here the count is the full list size with no showorder issave check, unlike
                // initAdapter; a section opened with 0 rows because issave was not 1 shows all its
                // entries after this event.
                when (mouldId) {
                    1 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.education!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.education!!)
                    }
                    2 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.workexperience!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.workexperience!!)
                    }
                    3 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.projectexperience!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.projectexperience!!)
                    }
                    4 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.schoolexperience!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.schoolexperience!!)
                    }
                    5 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.practiceexperience!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.practiceexperience!!)
                    }
                    6 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.treatise!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.treatise!!)
                    }
                    7 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.opusshow!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.opusshow!!)
                    }
                    8 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.award!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.award!!)
                    }
                    9 -> {
                        adapter.setListSize(
                            ShowInformationActivity.resumeBean?.skill!!.size
                        )
                        resetHelper(ShowInformationActivity.resumeBean?.skill!!)
                    }
                }
                // The count is set before isShowSort, so the sort title follows the new size;
                // going from 1 to 2 entries makes it appear.
                isShowSort()
                adapter.notifyDataSetChanged()
                EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE, position))
            }
        }
    }

    /**
     * 将排序后的列表写回对应的简历数据
     */
    private fun resetBean(list: List<*>) {
        // The casts only check that the value is a List, because element types are erased; a wrong
        // element type would fail later, when an element is read. For a mouldId outside 1 to 9,
        // nothing is written.
        when (mouldId) {
            1 -> ShowInformationActivity.resumeBean?.education =
                list as List<ResumeInfoBean.EducationBean>
            2 -> ShowInformationActivity.resumeBean?.workexperience =
                list as List<ResumeInfoBean.WorkExperienceBean>
            3 -> ShowInformationActivity.resumeBean?.projectexperience =
                list as List<ResumeInfoBean.ProjectexperienceBean>
            4 -> ShowInformationActivity.resumeBean?.schoolexperience =
                list as List<ResumeInfoBean.SchoolExperienceBean>
            5 -> ShowInformationActivity.resumeBean?.practiceexperience =
                list as List<ResumeInfoBean.PracticeExperienceBean>
            6 -> ShowInformationActivity.resumeBean?.treatise =
                list as List<ResumeInfoBean.TreatiseBean>
            7 -> ShowInformationActivity.resumeBean?.opusshow =
                list as List<ResumeInfoBean.OpusshowBean>
            8 -> ShowInformationActivity.resumeBean?.award =
                list as List<ResumeInfoBean.AwardBean>
            9 -> ShowInformationActivity.resumeBean?.skill =
                list as List<ResumeInfoBean.SkillBean>

        }
    }

    /**
     * 跳转对应的编辑页面
     */
    private fun startEditActivity() {
        // mIntent must already hold the position and dataId extras; setClass keeps them and only
        // sets the target, and a mouldId outside 1 to 9 launches nothing.
        when (mouldId) {
            1 -> {
                mIntent.setClass(this, EducationBgActivity::class.java)
                editLauncher.launch(mIntent)
            }
            2 -> {
                mIntent.setClass(this, WorkExperienceActivity::class.java)
                editLauncher.launch(mIntent)
            }
            3 -> {
                mIntent.setClass(this, ProjectExperienceActivity::class.java)
                editLauncher.launch(mIntent)
            }
            4 -> {
                mIntent.setClass(this, SchoolExperienceActivity::class.java)
                editLauncher.launch(mIntent)
            }
            5 -> {
                mIntent.setClass(this, InternExperienceActivity::class.java)
                editLauncher.launch(mIntent)
            }
            6 -> {
                mIntent.setClass(this, TreatiseActivity::class.java)
                editLauncher.launch(mIntent)
            }
            7 -> {
                mIntent.setClass(this, OpusShowActivity::class.java)
                editLauncher.launch(mIntent)
            }
            8 -> {
                mIntent.setClass(this, AwardsActivity::class.java)
                editLauncher.launch(mIntent)
            }
            9 -> {
                mIntent.setClass(this, SkillActivity::class.java)
                editLauncher.launch(mIntent)
            }
        }
    }

    //初始化适配器
    private fun initAdapter() {
        // The adapter's starting count is the section's list size only when the matching showorder
        // entry has issave 1, and 0 otherwise. The index read per mouldId is 1→5, 2→6, 3→7, 4→11,
        // 5→12, 6→13, 7→14, 8→15 and 9→8. The drag helper always gets the full list.
        when (mouldId) {
            1 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_education_background))
                adapter = MultipleDataChooseAdapter(
                    this,
                    mouldId,
                    resources,
                    if (ShowInformationActivity.resumeBean?.showorder!![5].issave == 1) ShowInformationActivity.resumeBean?.education!!.size else 0
                )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.education!!
                    )
            }
            2 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_work_experience))
                adapter = MultipleDataChooseAdapter(
                    this,
                    mouldId,
                    resources,
                    if (ShowInformationActivity.resumeBean?.showorder!![6].issave == 1) ShowInformationActivity.resumeBean?.workexperience!!.size else 0
                )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.workexperience!!
                    )

            }
            3 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_project_experience))
                adapter = MultipleDataChooseAdapter(
                    this,
                    mouldId,
                    resources,
                    if (ShowInformationActivity.resumeBean?.showorder!![7].issave == 1) ShowInformationActivity.resumeBean?.projectexperience!!.size else 0
                )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.projectexperience!!
                    )

            }
            4 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_experience_at_school))
                // For example, mouldId 4 with showorder[11].issave of 0 starts with 0 rows, even
                // if schoolexperience has entries.
                adapter =
                    MultipleDataChooseAdapter(
                        this,
                        mouldId,
                        resources,
                        if (ShowInformationActivity.resumeBean?.showorder!![11].issave == 1) ShowInformationActivity.resumeBean?.schoolexperience!!.size else 0
                    )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.schoolexperience!!
                    )

            }
            5 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_intern_experience))
                adapter =
                    MultipleDataChooseAdapter(
                        this,
                        mouldId,
                        resources,
                        if (ShowInformationActivity.resumeBean?.showorder!![12].issave == 1) ShowInformationActivity.resumeBean?.practiceexperience!!.size else 0
                    )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.practiceexperience!!
                    )
            }
            6 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_papers_and_journals))
                adapter =
                    MultipleDataChooseAdapter(
                        this,
                        mouldId,
                        resources,
                        if (ShowInformationActivity.resumeBean?.showorder!![13].issave == 1) ShowInformationActivity.resumeBean?.treatise!!.size else 0
                    )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.treatise!!
                    )
            }
            7 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_gallery))
                adapter =
                    MultipleDataChooseAdapter(
                        this,
                        mouldId,
                        resources,
                        if (ShowInformationActivity.resumeBean?.showorder!![14].issave == 1) ShowInformationActivity.resumeBean?.opusshow!!.size else 0
                    )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.opusshow!!
                    )
            }
            8 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_awards))
                adapter =
                    MultipleDataChooseAdapter(
                        this,
                        mouldId,
                        resources,
                        if (ShowInformationActivity.resumeBean?.showorder!![15].issave == 1) ShowInformationActivity.resumeBean?.award!!.size else 0
                    )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.award!!
                    )
            }
            9 -> {
                titleBar?.setTitle(resources.getString(R.string.mt_professional_skills))
                adapter =
                    MultipleDataChooseAdapter(
                        this,
                        mouldId,
                        resources,
                        if (ShowInformationActivity.resumeBean?.showorder!![8].issave == 1) ShowInformationActivity.resumeBean?.skill!!.size else 0
                    )
                commonHelper =
                    CommonItemTouchHelper(
                        this@MultipleDataShowActivity, adapter,
                        ShowInformationActivity.resumeBean?.skill!!
                    )
            }
        }
        // Runs once after the branch, so it sees whichever adapter and helper the branch created.
        initRecycleView()
    }

    private fun resetHelper(list: List<*>) {
        // The helper is pointed at the current bean list, since editing may have replaced the list
        // object. The old ItemTouchHelper is detached and a new one attached.
        commonHelper.setList(list)
        // Detaching first stops the old helper from handling touches alongside the new one on the
        // same RecyclerView.
        itemTouchHelper.attachToRecyclerView(null)
        itemTouchHelper =
            ItemTouchHelper(commonHelper)
        itemTouchHelper.attachToRecyclerView(rvMultipleData)
    }

    //获取操作选择Activity的回调
    val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                Toast.makeText(this, "已保存信息", Toast.LENGTH_SHORT).show()

            }
        }

    /**
     * Offers sorting only when more than one row is shown; with a count of 0 or 1 the right title
     * is cleared to an empty string.
     */
    private fun isShowSort() {
        if (adapter.getListSize() > 1) {
            titleBar?.setRightTitle(resources.getString(R.string.sort))
        } else {
            titleBar?.setRightTitle("")
        }

    }

    /**
     * Every close path that calls finish, including the title bar's back action, first leaves sort
     * mode and keeps the screen open. A second call then really closes it.
     */
    override fun finish() {
        if (isSort) {
            titleBar?.setRightTitle(resources.getString(R.string.sort))
            btAddData?.visibility = View.VISIBLE
            sortTip?.visibility = View.GONE
            adapter.isSort(!isSort)
            adapter.notifyDataSetChanged()
            EventBusUtils.post(EventMessage(EventbusCode.INFORMATION_UPDATE_ALL, 1))
            isSort = !isSort
        } else {
            super.finish()
            // Runs after super.finish with the same resumeIndex that was passed to the edit
            // activities.
            Utils.reSetDataJson(this, resumeIndex)

        }
    }
}
