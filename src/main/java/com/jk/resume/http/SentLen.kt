/*
 * Holds two integer lists, srcSentLen and transSentLen, that Gson fills from the matching JSON
 * arrays.
 */
package com.jk.resume.http

import com.google.gson.annotations.SerializedName

class SentLen (
    @SerializedName("srcSentLen")
    val srcSentLen: ArrayList<Int>,
    @SerializedName("transSentLen")
    val transSentLen: ArrayList<Int>
)
