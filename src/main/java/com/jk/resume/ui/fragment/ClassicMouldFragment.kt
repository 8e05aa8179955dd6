/*
 * Inflates the fragment_classic_mould layout and leaves its view and data setup hooks empty.
 */
package com.jk.resume.ui.fragment

import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.ui.activity.MainActivity

class ClassicMouldFragment : BaseFragment<MainActivity>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_classic_mould
    }

    override fun initView() {
    }

    override fun initData() {
    }

}
