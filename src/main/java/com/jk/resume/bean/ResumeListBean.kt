/*
 * Mutable pair of strings, moduleid and colorid, both starting empty.
 */
package com.jk.resume.bean

class ResumeListBean {
    var moduleid = ""
    var colorid = ""
}
