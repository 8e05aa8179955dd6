package com.jk.resume.wight

class EventWrapper<out T>(private val content: T) {

    /**
     * Set by the first getContentIfNotHandled call, which returns null from then on.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.apply{hasBeenHandled = true}


    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
