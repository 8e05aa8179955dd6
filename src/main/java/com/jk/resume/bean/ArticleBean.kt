/*
 * Mutable article record; it is Serializable, so Java object serialization can write whole
 * instances.
 */
package com.jk.resume.bean

import java.io.Serializable

class ArticleBean(
    var type: Int,
    var articleId: Int,
    var imageId: Int,
    var title: String,
    var data: String,
    var text: String
) :
    Serializable
