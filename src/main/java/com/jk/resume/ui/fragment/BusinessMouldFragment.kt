/*
 * Template category page that supplies only its layout, fragment_business_mould; both
 * initialisation hooks are empty and add no behaviour.
 */
package com.jk.resume.ui.fragment

import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.ui.activity.MainActivity

class BusinessMouldFragment : BaseFragment<MainActivity>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_business_mould
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
