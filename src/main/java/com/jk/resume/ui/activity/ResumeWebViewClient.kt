package com.jk.resume.ui.activity

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qxq.utils.QxqLogUtil

/**
 * Client of the resume WebView: pages stay inside the WebView, and a resource of the page that
 * fails to load (a template file, an image) is logged with its address.
 */
class ResumeWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        QxqLogUtil.e("resume page: ${request.url} failed: ${error.errorCode} ${error.description}")
    }
}
