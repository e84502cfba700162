/*
 * Shows CheckboxItem values as a list of checkboxes where checking one clears every other item. A
 * checked box takes intColor and an unchecked one the samovValue colour. Each change updates the
 * item in place, reports it through checkboxClickCallback and, when an item is checked, marks the
 * rest unchecked and asks for them to be redrawn. getSelectedCheckbox reads the current selection
 * back from these same items.
 */
package org.dratalia.mobile.samov.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.CheckboxItem
import org.dratalia.mobile.samov.databinding.FilterItemBinding

class CheckboxListAdapter(
    appExecutors: AppExecutors,
    val intColor: Int,
    val csl: ColorStateList,
    val context: Context,
    private val checkboxClickCallback: ((CheckboxItem) -> Unit)?,
) : DataBoundListAdapter<CheckboxItem, FilterItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<CheckboxItem>() {
        /**
         * Rows are matched by id, so an item whose other fields change is treated as the same row
         * and is redrawn, not replaced.
         */
        override fun areItemsTheSame(oldItem: CheckboxItem, newItem: CheckboxItem): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses CheckboxItem's own equality, so any difference it reports causes the row to be
         * rebound.
         */
        override fun areContentsTheSame(oldItem: CheckboxItem, newItem: CheckboxItem): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun createBinding(parent: ViewGroup): FilterItemBinding {
        return FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: FilterItemBinding, item: CheckboxItem) {
        val adapter = this
        binding.cbYear.text = item.value
        // A recycled row still holds the listener of the item it showed before; it is removed so
        // that assigning isChecked does not fire it, and the colours follow the state here instead.
        binding.cbYear.setOnCheckedChangeListener(null)
        binding.cbYear.isChecked = item.isChecked
        // A checked item gets intColor; an unchecked one gets the samovValue colour from
        // resources. The same value tints both the box and the text.
        val stateColor = if (item.isChecked) intColor else context.resources.getColor(R.color.samovValue)
        binding.cbYear.buttonTintList = ColorStateList.valueOf(stateColor)
        binding.cbYear.setTextColor(stateColor)

        // The colours are redone here on each toggle because the row is not rebound when the user
        // taps it.
        binding.cbYear.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.buttonTintList = csl
                buttonView.setTextColor(intColor)
            } else {
                val color = if (context.resources != null) {
                    context.resources.getColor(R.color.samovValue)
                } else {
                    intColor
                }
                buttonView.buttonTintList = ColorStateList.valueOf(color)
                buttonView.setTextColor(color)
            }
            // The item is changed in place, so currentList, and therefore getSelectedCheckbox,
            // sees the new state, and the callback receives the updated item.
            item.isChecked = isChecked
            checkboxClickCallback?.invoke(item)
            // Checking an item unchecks every other item in the list
            if (isChecked) {
                // The other items are cleared directly in the list's objects. Each redraw request
                // is launched on Dispatchers.Main, so it is queued to run after this listener
                // returns and not during the click.
                adapter.currentList.filter {
                    it.id != item.id
                }.forEach {
                    it.isChecked = false
                    CoroutineScope(Dispatchers.Main).launch {
                        adapter.notifyItemChanged(it.id)
                    }
                }
            }
        }
    }

    // Returns the first checked item in currentList, or null when the list is empty or nothing is
    // checked.
    fun getSelectedCheckbox(): CheckboxItem? {
        return currentList.filter {
            it.isChecked == true
        }.firstOrNull()
    }
}
