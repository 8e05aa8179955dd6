/*
 * Mutable record of size, dpi, weight and sales counts plus three nullable lists. Every Int starts
 * at zero and every String and List starts null. The three nested classes have the same three
 * nullable strings but are distinct types, so a list of one cannot be assigned to another list
 * field.
 */
package com.jk.resume.bean

class ListBean {
    /**
     * This is the only Boolean field, and it starts false.
     */
    var isCheck = false
    var id = 0
    var category_name: String? = null
    var goods_name: String? = null
    var pixel_width = 0
    var pixel_height = 0
    var dpi = 0
    var weight = 0
    var photo_width = 0
    var photo_height = 0
    var bg_clr_names: String? = null
    var last_week_sales = 0
    var last_month_sales = 0
    /**
     * Each list stays null until assigned, so readers must handle null as well as empty.
     */
    var bg_clrs: List<BgClrsBean>? = null
    var bg_high_clrs: List<BgHighClrsBean>? = null
    var bg_sweets_clrs: List<BgSweetsClrsBean>? = null

    class BgClrsBean {
        var start_color: String? = null
        var color_name: String? = null
        var enc_color: String? = null
    }

    class BgHighClrsBean {
        var start_color: String? = null
        var color_name: String? = null
        var enc_color: String? = null
    }

    class BgSweetsClrsBean {
        var start_color: String? = null
        var color_name: String? = null
        var enc_color: String? = null
    }
}
