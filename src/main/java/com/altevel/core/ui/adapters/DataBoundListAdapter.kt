/*
 * Subclasses supply createBinding and bind. onCreateViewHolder wraps each new binding in a
 * DataBoundViewHolder, and onBindViewHolder passes the holder's binding and the item at that
 * position to bind. Because the diff runs on diskIO, the item callback must not touch views, and a
 * submitted list must not be changed afterwards.
 */
package com.altevel.core.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.altevel.core.util.AppExecutors

/**
 * A ListAdapter whose rows are view bindings; lists are diffed on the disk IO executor.
 */
abstract class DataBoundListAdapter<T, V : ViewBinding>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<V>>(
    AsyncDifferConfig.Builder<T>(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.diskIO())
        .build()
) {
    /**
     * viewType is not read, so every row uses the single binding type that createBinding builds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    protected abstract fun createBinding(parent: ViewGroup): V

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        bind(holder.binding, getItem(position))
    }

    protected abstract fun bind(binding: V, item: T)
}
