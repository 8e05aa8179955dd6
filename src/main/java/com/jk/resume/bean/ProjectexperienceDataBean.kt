/*
 * Mutable record of six strings, each starting empty rather than null.
 */
package com.jk.resume.bean

class ProjectexperienceDataBean{
    var classified = ""
    var style = ""
    var tag = ""
    var title = ""
    var content = ""
    var time = ""

}
