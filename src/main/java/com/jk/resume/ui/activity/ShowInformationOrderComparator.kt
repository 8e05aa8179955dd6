/*
 * Comparator that casts both arguments to ResumeInfoBean.ShoworderBean and orders them by
 * ascending order value; any other argument type throws ClassCastException.
 */
package com.jk.resume.ui.activity

import com.jk.resume.bean.ResumeInfoBean
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 *  页面排序比较器
 */
 class ShowInformationOrderComparator<T> : Comparator<Any> {
    override fun compare(p0: Any?, p1: Any?): Int {
        return compareValues(
            (p0 as ResumeInfoBean.ShoworderBean).order,
            (p1 as ResumeInfoBean.ShoworderBean).order
        )
    }

}
