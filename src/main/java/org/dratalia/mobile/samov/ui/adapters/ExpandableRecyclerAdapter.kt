/*
 * Adapts the expandable list library to view binding. Subclasses supply the two layouts and bind
 * code that works on a binding instead of a view holder. When the library asks to bind a group or
 * a child, the holder's binding and the data item are passed on to bindParent or bindChild.
 * getAnimatedView returns null unless a subclass names a header view.
 */
package org.dratalia.mobile.samov.ui.adapters

import android.os.Parcelable
import android.view.View
import androidx.viewbinding.ViewBinding
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import org.dratalia.mobile.samov.ui.viewholders.ExpandableChildViewHolder
import org.dratalia.mobile.samov.ui.viewholders.ExpandableParentViewHolder

abstract class ExpandableRecyclerAdapter<ParentBinding : ViewBinding, ChildBinding : ViewBinding>(
    private val parentView: Int, private val childView: Int, items: MutableList<out ExpandableGroup<*>>
) : ExpandableRecyclerViewAdapter<ExpandableParentViewHolder<out ParentBinding>, ExpandableChildViewHolder<out ChildBinding>>(items) {
    protected abstract fun bindParent(binding: ParentBinding, item: ExpandableGroup<*>?)
    protected abstract fun bindChild(binding: ChildBinding, item: Parcelable?)
    open fun getAnimatedView(binding: ParentBinding): View? {
        return null
    }

    override fun onBindGroupViewHolder(
        holder: ExpandableParentViewHolder<out ParentBinding>,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        // A null group is skipped, so bindParent never receives null even though its parameter
        // allows it.
        group?.let { bindParent(holder.binding, it) }
    }

    override fun onBindChildViewHolder(
        holder: ExpandableChildViewHolder<out ChildBinding>,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // The child is taken by childIndex from the group's items. A null group or item list
        // yields null, which is still passed to bindChild. An index past the end of the list
        // throws.
        val item = group?.items?.get(childIndex)
        bindChild(holder.binding, item)
    }
}
