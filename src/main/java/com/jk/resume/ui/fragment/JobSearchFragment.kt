/*
 * Hosts a tabbed pager of three article categories: resume guide, interview skills and workplace
 * strategy. initView builds a fragment pager adapter holding those pages, attaches it to the
 * ViewPager and links the TabLayout so the tabs follow the pages. The fragment registers itself as
 * the page-change listener, but all of its callbacks are empty.
 */
package com.jk.resume.ui.fragment

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.ui.activity.MainActivity

class JobSearchFragment : BaseFragment<MainActivity>(), ViewPager.OnPageChangeListener{
    private val viewPager: ViewPager? by lazy { findViewById(R.id.view_pager) }
    private val tabLayout: TabLayout? by lazy { findViewById(R.id.tab_layout) }
    private var pagerAdapter: com.jk.resume.ui.adapter.FragmentPagerAdapter<BaseFragment<*>>? = null

    override fun getLayoutId(): Int = R.layout.fragment_job_search


    override fun initView() {
        initViewPager()
    }

    private fun initViewPager() {
        // Pages are added in order, so index 0 is ResumeGuideFragment and index 2 is
        // WorkPlaceFragment, each paired with a title string.
        val adapter = com.jk.resume.ui.adapter.FragmentPagerAdapter<BaseFragment<*>>(this)
        adapter.addFragment(ResumeGuideFragment(), resources.getString(R.string.resume_guide))
        adapter.addFragment(InterviewSkillFragment(), resources.getString(R.string.interview_skills))
        adapter.addFragment(WorkPlaceFragment(), resources.getString(R.string.workplace_strategy))
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(this)
        // setupWithViewPager builds tabs from the pager's adapter, so it runs after the adapter is
        // assigned.
        tabLayout?.setupWithViewPager(viewPager)
        pagerAdapter = adapter
    }

    override fun initData() {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
