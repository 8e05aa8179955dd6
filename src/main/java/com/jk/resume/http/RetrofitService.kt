package com.jk.resume.http

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The interface which provides a method to fetch the raw response body from a given URL.
 */
interface RetrofitService{

    @GET
    fun getImage(@Url url:String):Call<ResponseBody>
}
