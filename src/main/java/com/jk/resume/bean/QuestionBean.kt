/*
 * Both title and text are Int, not String, and either can be reassigned.
 */
package com.jk.resume.bean

class QuestionBean(var title: Int, var text: Int)
