// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider (not served by Maven Central): the data of a LinkagePicker's three dependent wheels.
package com.github.gzuliyujiang.wheelpicker.contract

interface LinkageProvider {
    fun firstLevelVisible(): Boolean

    fun thirdLevelVisible(): Boolean

    fun provideFirstData(): List<*>

    fun linkageSecondData(firstIndex: Int): List<*>

    fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*>
}
