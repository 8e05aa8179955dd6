package com.jk.resume.bean

/**
 * Answer of the ID-photo task check: code 200, and std_base64 holds the finished photo once the
 * task is done (empty while it is still running).
 */
class PhotoCheckBean {
    var code = 0
    var data: Data? = null

    class Data {
        var std_base64: String = ""
    }
}
