// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.bean

/** The billing stand-in's catalogue: a few fixed plans; price is in fen (1/100 yuan). */
object FufeiCommonPlanBean {

    data class PlanData(val name: String, val price: Int)

    val plans = listOf(
        PlanData("月度会员", 1800),
        PlanData("年度会员", 6800),
        PlanData("永久会员", 12800),
    )
}
