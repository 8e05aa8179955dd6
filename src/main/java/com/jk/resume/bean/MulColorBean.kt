/*
 * Wraps one nullable list whose entries have the same three strings as ListBean's nested classes
 * but are a separate type.
 */
package com.jk.resume.bean

class MulColorBean {
    var background_color: List<BgClrsBean>? = null

    class BgClrsBean {
        var start_color: String? = null
        var color_name: String? = null
        var enc_color: String? = null
    }
}
