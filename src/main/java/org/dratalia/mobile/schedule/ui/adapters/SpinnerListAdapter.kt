/*
 * Lists choosable values in which selected items are drawn with a caller-given colour. The
 * selection is stored twice: as the mutable selected flag on each SpinnerItem and as itemSelected.
 * Tapping a row first calls onClick and then setSelectedItem, which rewrites the flags across the
 * whole current list and redraws every row. bind then reads each flag to choose its colours and
 * records the selected item.
 */
package org.dratalia.mobile.schedule.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.schedule.R
import org.dratalia.mobile.schedule.data.models.SpinnerItem
import org.dratalia.mobile.schedule.databinding.SpinnerItemBinding

class SpinnerListAdapter constructor(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClick: ((SpinnerItem) -> Unit)?
) : DataBoundListAdapter<SpinnerItem, SpinnerItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<SpinnerItem>() {
        /**
         * Rows are identified by value, so two items with the same value are treated as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: SpinnerItem, newItem: SpinnerItem): Boolean =
            oldItem.value == newItem.value

        override fun areContentsTheSame(oldItem: SpinnerItem, newItem: SpinnerItem): Boolean =
            oldItem == newItem
    }
) {

    // Updated both by setSelectedItem and by bind when a selected row is drawn.
    var itemSelected: SpinnerItem? = null

    override fun createBinding(parent: ViewGroup): SpinnerItemBinding {
        return SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: SpinnerItemBinding, item: SpinnerItem) {

        // A selected item uses the passed colour with white text, and any other item uses white
        // with black text.
        if (item.selected) {
            itemSelected = item
            binding.cardViewItem.setCardBackgroundColor(color)
            binding.tvItem.setTextColor(
                ContextCompat.getColor(
                    binding.itemContainer.context,
                    R.color.white
                )
            )
        } else {
            binding.cardViewItem.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.itemContainer.context,
                    R.color.white
                )
            )
            binding.tvItem.setTextColor(
                ContextCompat.getColor(
                    binding.itemContainer.context,
                    R.color.black
                )
            )
        }

        binding.tvItem.text = item.value

        binding.root.setOnClickListener {
            onClick?.invoke(item)
            // onClick runs before the selection changes, so the callback still sees the previous
            // itemSelected.
            setSelectedItem(item)
        }
    }

    fun setSelectedItem(item: SpinnerItem) {
        itemSelected = item
        // Matching by value marks every item sharing that value as selected and clears all others.
        currentList.forEach {
            it.selected = it.value == item.value
        }
        // The flags are changed in place on the listed objects rather than through a new list, so
        // every row is rebound to show the new colours.
        notifyDataSetChanged()
    }
}
