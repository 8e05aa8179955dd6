/*
 * tr and suggestString are fixed at construction, and only position can be reassigned.
 */
package com.jk.resume.bean

class SuggestBean(val tr: String, val suggestString: String, var position: Int)
