/*
 * Holds a language string and an integer score that Gson maps from JSON.
 */
package com.jk.resume.http

import com.google.gson.annotations.SerializedName

class DetectedLanguage (
    @SerializedName("language")
    val language: String,
    @SerializedName("score")
    val score: Int
)
