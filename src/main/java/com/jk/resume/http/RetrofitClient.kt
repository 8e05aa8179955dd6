package com.jk.resume.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The resume backup service at its own host (ServerHost can point it at a local server). The host
 * is looked up on each use, so a server set after the first call is still the one asked.
 */
object RetrofitClient {

    private var service: Pair<String, ResumeApi>? = null

    val api: ResumeApi
        @Synchronized get() {
            val base = ServerHost.url("http://resume-api.example/")
            service?.let { if (it.first == base) return it.second }
            return Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ResumeApi::class.java)
                .also { service = base to it }
        }
}
