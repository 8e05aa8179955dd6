package com.jk.resume.ui.activity

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.qxq.utils.QxqLogUtil

/**
 * Chrome client of the resume WebView: the page's console output (script errors included) goes to
 * the log with its source line.
 */
class ResumeWebChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        QxqLogUtil.e("resume page: ${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        return true
    }
}
