package com.jk.resume.bean

/**
 * One option of a wheel picker: its id and the text the wheel shows (toString).
 */
class GoodsCategoryBean(val id: Int, val name: String) {

    override fun toString(): String = name
}
