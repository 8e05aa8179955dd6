package com.jk.resume.utils

import com.google.gson.JsonParseException

/** Parses server replies without throwing. */
object JsonUtil {

    /** The bean, or null when json is empty or not valid for the class. */
    fun <T> parseJsonToBean(json: String?, clazz: Class<T>): T? = try {
        GsonUtils.fromJson(json, clazz)
    } catch (e: JsonParseException) {
        null
    }
}
