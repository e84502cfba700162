package com.altevel.core.ui.adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.altevel.core.data.models.SpinnerItem

/**
 * Shows items and keeps the position of the last selected one; spinnerItems gives each position's
 * value.
 */
class SpinnerAdapter(
    context: Context,
    layoutResId: Int,
    items: List<String>,
    private val spinnerItems: List<SpinnerItem>
) : ArrayAdapter<String>(context, layoutResId, items) {

    /**
     * Starts at 0, so with an empty spinnerItems getValue throws IndexOutOfBoundsException.
     */
    private var selectedPosition = 0

    /**
     * Selects the item whose value is value; an unknown value selects the first item.
     */
    fun setItemSelected(value: String) {
        // indexOfFirst gives -1 for no match, which is raised to 0.
        selectedPosition = spinnerItems.indexOfFirst { it.value == value }.coerceAtLeast(0)
    }

    fun getLastSelectedItemPosition(): Int = selectedPosition

    fun setLastSelectedItemPosition(position: Int) {
        // The position is not checked; an out-of-range one makes getValue throw.
        selectedPosition = position
    }

    fun getValue(): String = spinnerItems[selectedPosition].value
}
