/*
 * Data class of three strings that default to empty, so a no-argument constructor exists.
 */
package com.jk.resume.bean

data class PicProductBean(
    var big_base64: String = "",
    var std_base64: String = "",
    var processed_in: String = ""
)
