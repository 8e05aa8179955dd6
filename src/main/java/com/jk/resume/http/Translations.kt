/*
 * Holds a text string and a to string, with nested Transliteration and SentLen objects that Gson
 * builds.
 */
package com.jk.resume.http

import com.google.gson.annotations.SerializedName

class Translations (
    @SerializedName("text") val text: String,
    @SerializedName("to") val to: String,
    @SerializedName("transliteration") val transliteration: Transliteration,
    @SerializedName("sentLen") val sentLen: SentLen
)
