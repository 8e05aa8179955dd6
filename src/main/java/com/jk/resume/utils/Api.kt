package com.jk.resume.utils

import com.jk.resume.http.ServerHost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * The ID-photo service: a photo is uploaded as a task, which is then polled until the finished
 * photo is ready (ServerHost can point its host at a local server). Callbacks run on OkHttp's
 * thread with the reply text and whether the request succeeded.
 */
object Api {

    private val client = OkHttpClient()

    private fun baseUrl(): String = ServerHost.url("http://idphoto-api.example/")

    /** Uploads the photo at path; the reply carries the task id. spec names the photo size ("" for the default). */
    fun getAiPhoto(path: String, spec: String, callback: (String, Boolean) -> Unit) {
        val file = File(path)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            .addFormDataPart("spec", spec)
            .build()
        send(Request.Builder().url(baseUrl() + "api/idphoto/task").post(body).build(), callback)
    }

    /** Asks for the state of task taskId; the reply carries std_base64 once the photo is done. */
    fun getAiPhotoCheck(taskId: String, callback: (String, Boolean) -> Unit) {
        val url = HttpUrl.get(baseUrl() + "api/idphoto/task").newBuilder().addQueryParameter("id", taskId).build()
        send(Request.Builder().url(url).get().build(), callback)
    }

    private fun send(request: Request, callback: (String, Boolean) -> Unit) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(e.message ?: "", false)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { callback(it.body()?.string() ?: "", it.isSuccessful) }
            }
        })
    }
}
