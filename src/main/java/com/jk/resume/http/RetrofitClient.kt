package com.jk.resume.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The resume backup service at its own host (ServerHost can point it at a local server).
 */
object RetrofitClient {

    val api: ResumeApi by lazy {
        Retrofit.Builder()
            .baseUrl(ServerHost.url("http://resume-api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ResumeApi::class.java)
    }
}
