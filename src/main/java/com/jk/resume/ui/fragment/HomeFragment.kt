/*
 * Builds the home screen. It has a ViewPager filled through FragmentPagerAdapter with a single
 * AllMouldFragment page, a button that records a statistics click and then opens
 * TeachVideoActivity, and a listener that pushes the content layout below the top system inset.
 * The fragment listens to its own pager. On each page change it rebinds the previous and the new
 * rows of tabAdapter, so the tab at currentPosition shows the pressed colour and underline.
 * TabAdapter is an inner class because its binding reads currentPosition from the fragment.
 */
package com.jk.resume.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.ui.activity.TeachVideoActivity
import com.jk.resume.ui.adapter.FragmentPagerAdapter
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.utils.StatisticsUtils

class HomeFragment : BaseFragment<MainActivity>(), ViewPager.OnPageChangeListener {
    /**
     * ViewPager适配器
     */
    private var pagerAdapter: FragmentPagerAdapter<Fragment>? = null

    /**
     * ViewPager
     */
    private val vpHome: ViewPager? by lazy { findViewById(R.id.vp_home) }

    /**
     * TabTitle
     */
    private var tabList: List<String> = ArrayList()
    /**
     * This is the selected page index, which is also the tab row drawn as pressed.
     */
    private var currentPosition = 0

    private val btTeachVideo: TextView? by lazy { findViewById(R.id.bt_teach_video) }
    private val consContent: ConstraintLayout? by lazy { findViewById(R.id.cons_content) }

    private var tabAdapter: TabAdapter? = null

    override fun initView() {
        consContent?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.topMargin = insets.systemWindowInsetTop
                // The insets are returned unconsumed, so other views can still receive them.
                insets
            }
        }
        pagerAdapter = FragmentPagerAdapter(this)
        // The second argument is the page title.
        pagerAdapter!!.addFragment(AllMouldFragment(), "全部模板")
        // A click event with fixed codes is reported before the activity starts.
        btTeachVideo!!.setOnClickListener { v: View? ->
            StatisticsUtils.getInstance(
                requireContext()
            ).onClickStatistics("10033", "0")
            startActivity(Intent(requireActivity(), TeachVideoActivity::class.java))
        }
        // The adapter is attached after its page has been added.
        vpHome?.adapter = pagerAdapter
        vpHome?.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // The previous tab is flagged before currentPosition changes, so it binds as normal while
        // the new one binds as pressed.
        tabAdapter!!.notifyItemChanged(currentPosition)
        currentPosition = position
        tabAdapter!!.notifyItemChanged(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initData() {

    }
    //自定义Tab适配器
    inner class TabAdapter(private val tabList: List<String>) :
        RecyclerView.Adapter<TabViewHolder>() {
        fun setOnItemClickListener(itemClick: OnItemClickListener) {
            mOnItemClickListener = itemClick
        }

        private lateinit var mOnItemClickListener: OnItemClickListener
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.home_tab_item, parent, false)
            return TabViewHolder(view)
        }

        /**
         * Both branches set colour and underline because holders are recycled.
         */
        override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
            if (position == currentPosition) {
                holder.itemView.findViewById<TextView>(R.id.tv_tab_design_title).setTextColor(resources.getColor(R.color.tab_home_text_pressed,null))
                holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_tab_design_title).setTextColor(resources.getColor(R.color.tab_home_text_normal,null))
                holder.itemView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
            }
            holder.itemView.findViewById<TextView>(R.id.tv_tab_design_title).text = tabList[position]
            // The bound position is captured for the click callback; it holds while tabList does
            // not change.
            holder.itemView.setOnClickListener { v: View? ->
                mOnItemClickListener.onItemClick(
                    v,
                    position
                )
            }
        }

        override fun getItemCount(): Int {
            return tabList.size
        }

    }

    //Tab条目的ViewHolder
    class TabViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    companion object {
        /**
         * This returns a fresh instance with no arguments.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
