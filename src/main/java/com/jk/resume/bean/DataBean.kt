package com.jk.resume.bean

/**
 * One banner page: the drawable shown for it.
 */
class DataBean(val imageRes: Int)
