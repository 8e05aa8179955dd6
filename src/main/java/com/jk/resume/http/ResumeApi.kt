package com.jk.resume.http

import com.jk.resume.bean.ResumeDataListBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The resume backup service. soft names the app, jwt the signed-in user, mn the device.
 */
interface ResumeApi {

    /** The user's backed-up resumes: data_id, down_url (the saved data<N>.json) and times. */
    @FormUrlEncoded
    @POST("api/resume/data/list")
    suspend fun getResumeList(
        @Field("soft") soft: String,
        @Field("jwt") jwt: String,
        @Field("mn") mn: String
    ): ResumeResponse<List<ResumeDataListBean>>

    /** Removes the backup of resume data_id. */
    @FormUrlEncoded
    @POST("api/resume/data/delete")
    suspend fun deleteResume(
        @Field("soft") soft: String,
        @Field("jwt") jwt: String,
        @Field("mn") mn: String,
        @Field("data_id") dataId: String
    ): ResumeResponse<Any>
}

/** The service's reply: code 200 on success, msg for the user, data the result. */
class ResumeResponse<T>(val code: Int, val msg: String?, val data: T?)
