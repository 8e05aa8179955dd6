package com.jk.resume.ui.activity

import com.qxq.upload.OnUpLoadListener
import com.qxq.utils.QxqLogUtil

/**
 * Result of the resume backup upload. The upload runs after the editor has closed, so the outcome
 * is only logged.
 */
class UploadDataJsonListener : OnUpLoadListener {

    override fun onLoading(currentLength: Long, totalLength: Long) {
    }

    override fun onSuccess(content: String?) {
        QxqLogUtil.e("resume upload done: $content")
    }

    override fun onFailure(errorMessage: String?) {
        QxqLogUtil.e("resume upload failed: $errorMessage")
    }
}
