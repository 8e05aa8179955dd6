package com.jk.resume.utils

import com.jk.resume.R
import com.jk.resume.bean.DataBean

object AdapterUtils {

    /** The ID-photo banner: one picture per standard photo size, in indicator order. */
    val standardData: List<DataBean> = listOf(
        DataBean(R.mipmap.img_standard_1),
        DataBean(R.mipmap.img_standard_2),
        DataBean(R.mipmap.img_standard_3),
        DataBean(R.mipmap.img_standard_4)
    )
}
