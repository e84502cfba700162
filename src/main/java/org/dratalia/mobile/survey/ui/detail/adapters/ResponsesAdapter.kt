/*
 * Binds the options of a question to selectable rows and passes a tapped option to
 * onClickCallback. The adapter does not change the selection itself, so the caller must submit a
 * list with new selected values. Rows are matched by position and redrawn when any field differs.
 */
package org.dratalia.mobile.survey.ui.detail.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Response
import org.dratalia.mobile.survey.databinding.SelectResponseItemBinding

/**
 * The options of a test question: the value and its scale label; a selected option is filled
 * with the module colour.
 */
class ResponsesAdapter(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClickCallback: (response: Response) -> Unit = {}
) : DataBoundListAdapter<Response, SelectResponseItemBinding>(
    appExecutors, diffCallback = object : DiffUtil.ItemCallback<Response>() {
        override fun areItemsTheSame(oldItem: Response, newItem: Response): Boolean =
            oldItem.position == newItem.position

        override fun areContentsTheSame(oldItem: Response, newItem: Response): Boolean =
            oldItem == newItem
    }) {

    override fun createBinding(parent: ViewGroup): SelectResponseItemBinding {
        return SelectResponseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: SelectResponseItemBinding, item: Response) {
        binding.tvResponseTitle.text = item.value
        binding.tvResponseSubtitle.text = item.label
        // A null or empty label hides the subtitle, leaving only the value.
        binding.tvResponseSubtitle.visibility = if (item.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.root.isSelected = item.selected
        // Selected rows are filled with the colour and use white text; other rows have no tint and
        // coloured text. Every bind sets both states, which undoes the look of a reused row.
        binding.root.backgroundTintList = if (item.selected) ColorStateList.valueOf(color) else null
        val textColor = if (item.selected) Color.WHITE else color
        binding.tvResponseTitle.setTextColor(textColor)
        binding.tvResponseSubtitle.setTextColor(textColor)
        binding.root.setOnClickListener { onClickCallback(item) }
    }
}
