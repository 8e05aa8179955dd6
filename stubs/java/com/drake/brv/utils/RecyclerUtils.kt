// Stand-in for com.drake.brv.utils (not served by Maven Central): RecyclerView extensions that set up and feed a BindingAdapter.
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** A vertical list. */
fun RecyclerView.linear(): RecyclerView = apply { layoutManager = LinearLayoutManager(context) }

/** Makes a BindingAdapter, lets block configure it and attaches it. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val bindingAdapter = BindingAdapter()
    bindingAdapter.block(this)
    adapter = bindingAdapter
    return bindingAdapter
}

val RecyclerView.models: List<Any?>?
    get() = (adapter as BindingAdapter).models

fun RecyclerView.setModels(models: List<Any?>?) {
    (adapter as BindingAdapter).models = models
}
