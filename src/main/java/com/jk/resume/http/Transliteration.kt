/*
 * Pairs a text string with a script string, both read by Gson.
 */
package com.jk.resume.http

import com.google.gson.annotations.SerializedName

class Transliteration (
    @SerializedName("text") val text: String,
    @SerializedName("script") val script: String
)
