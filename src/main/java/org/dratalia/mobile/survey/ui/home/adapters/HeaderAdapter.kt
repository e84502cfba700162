/*
 * A RecyclerView list adapter that binds each string label into a header row, tints it with the
 * colour fixed at construction and reports a click with the clicked label. A visibility flag
 * overrides the item count, so the submitted list stays in the adapter while its rows disappear.
 * Any change of that flag is announced with a full data-set refresh.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.databinding.HeaderItemBinding

/**
 * The label of a section of the survey list. hideHeader/showHeader hide and show the label without
 * submitting it again.
 */
class HeaderAdapter(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClickCallback: (header: String) -> Unit = {}
) : DataBoundListAdapter<String, HeaderItemBinding>(
    appExecutors, diffCallback = object : DiffUtil.ItemCallback<String>() {
        // Labels are their own identity, so two equal strings count as the same item, and an
        // edited label is seen as one removal plus one insertion.
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }) {

    private var visible = true

    // Reporting zero rows while hidden leaves the submitted list untouched, so showHeader brings
    // back exactly the labels that were there before.
    override fun getItemCount(): Int = if (visible) super.getItemCount() else 0

    fun showHeader() {
        if (!visible) {
            visible = true
            // The refresh happens only on a real state change, so calling showHeader or hideHeader
            // twice in a row costs nothing the second time.
            notifyDataSetChanged()
        }
    }

    fun hideHeader() {
        if (visible) {
            visible = false
            notifyDataSetChanged()
        }
    }

    override fun createBinding(parent: ViewGroup): HeaderItemBinding {
        return HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: HeaderItemBinding, item: String) {
        binding.tvHeaderLabel.text = item
        // The colour is applied on every bind, so recycled rows never keep a colour from
        // elsewhere.
        binding.tvHeaderLabel.setTextColor(color)
        binding.root.setOnClickListener { onClickCallback(item) }
    }
}
