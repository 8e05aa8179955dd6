package com.jk.resume.http

/**
 * The one setting that points the app's servers (the `*.example` hosts the code names) at a
 * replacement server on this machine: when the JVM system property `resume.server` is set, for
 * example to `http://127.0.0.1:18080`, the scheme and host of such a URL are replaced by it and the
 * path is kept. Without the property, URLs stay as written.
 */
object ServerHost {

    private val exampleHost = Regex("^https?://[^/]+\\.example(?=/|$)")

    @JvmStatic
    fun url(url: String): String {
        val server = System.getProperty("resume.server")
        if (server.isNullOrEmpty()) return url
        return exampleHost.replace(url) { server.trimEnd('/') }
    }
}
