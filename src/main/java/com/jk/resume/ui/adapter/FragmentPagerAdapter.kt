package com.jk.resume.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Pages of a ViewPager in the order they are added, each with an optional tab title. Only the
 * current page is resumed.
 */
class FragmentPagerAdapter<F : Fragment>(fm: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(fm, androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<F>()
    private val titles = ArrayList<CharSequence?>()

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    fun addFragment(fragment: F, title: CharSequence? = null) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
