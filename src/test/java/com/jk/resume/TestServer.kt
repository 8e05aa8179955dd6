package com.jk.resume

import stubserver.ReplacementServer

/** One replacement server per test JVM; the app reaches it through the resume.server setting. */
object TestServer {
    val server: ReplacementServer by lazy {
        ReplacementServer.start(0).also { System.setProperty("resume.server", it.baseUrl()) }
    }

    fun start(): ReplacementServer = server
}
