package com.jk.resume.bean

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/**
 * Monthly salary ranges for the hope-work picker, in thousands: the first wheel is the lower bound
 * (1K to 50K), the second the upper bound, above the lower one and at most twice it (2K at least
 * one step above). There is no third wheel.
 */
class HopeSalaryProvider : LinkageProvider {

    override fun firstLevelVisible(): Boolean = true

    override fun thirdLevelVisible(): Boolean = false

    override fun provideFirstData(): List<*> = (1..50).map { "${it}K" }

    override fun linkageSecondData(firstIndex: Int): List<*> {
        val lower = firstIndex + 1
        return (lower + 1..maxOf(lower * 2, lower + 1)).map { "${it}K" }
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> = emptyList<String>()
}
