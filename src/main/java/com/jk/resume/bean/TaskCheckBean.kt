package com.jk.resume.bean

/**
 * Answer of the ID-photo upload: code 200 with the id of the processing task.
 */
class TaskCheckBean {
    var code = 0
    var data: Data? = null

    class Data {
        var id: String? = null
    }
}
