/*
 * The root object Gson builds, holding one DetectedLanguage and a list of Translations entries.
 */
package com.jk.resume.http

import com.google.gson.annotations.SerializedName

data class TextDataTranslationModel (
    @SerializedName("detectedLanguage") val detectedLanguage: DetectedLanguage,
    @SerializedName("translations") val translations: ArrayList<Translations>
)
