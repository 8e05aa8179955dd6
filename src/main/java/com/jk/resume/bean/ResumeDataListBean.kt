/*
 * Data class of five required strings; equality covers all five, including down_url.
 */
package com.jk.resume.bean

data class ResumeDataListBean(
    var id: String,
    var data_id: String,
    var created_at: String,
    var updated_at: String,
    var down_url: String
)
