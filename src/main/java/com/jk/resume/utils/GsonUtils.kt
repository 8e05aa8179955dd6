package com.jk.resume.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/** One shared Gson for reading and writing the app's JSON. */
object GsonUtils {

    private val gson = Gson()

    fun toJson(obj: Any?): String = gson.toJson(obj)

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
