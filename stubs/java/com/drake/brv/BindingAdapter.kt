// Stand-in for com.drake.brv.BindingAdapter (not served by Maven Central): a RecyclerView adapter set up by a DSL (addType, onBind, onClick) over a list of models.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to the row layout for a model at a position. */
    @PublishedApi
    internal val typePool = mutableMapOf<Class<*>, Any?.(Int) -> Int>()
    private var onBindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clickers = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    /** The rows' models, kept by reference; setting it redraws the list. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBindBlock = block
    }

    /** Runs block when a view with one of these ids is clicked in a row. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickers[it] = block }
    }

    override fun getItemCount() = models?.size ?: 0

    /** The view type is the row's layout id. */
    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        val type = typePool.entries.firstOrNull { it.key.isInstance(model) }
            ?: error("No addType for ${model?.javaClass?.name}")
        return type.value.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position], position)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The index of this row's model in models. */
        var modelPosition = 0
            private set

        @PublishedApi
        internal var modelData: Any? = null

        val adapter: BindingAdapter get() = this@BindingAdapter

        init {
            clickers.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        internal fun bind(model: Any?, position: Int) {
            modelData = model
            modelPosition = position
            onBindBlock?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        inline fun <reified M> getModel(): M = modelData as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
