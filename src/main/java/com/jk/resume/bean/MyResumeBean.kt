/*
 * Data class of six required strings; equals, hashCode and copy cover all six.
 */
package com.jk.resume.bean

data class MyResumeBean(
    var id: String,
    var template_id: String,
    var resume_id: String,
    var complete: String,
    var updated_at: String,
    var remark: String
)
