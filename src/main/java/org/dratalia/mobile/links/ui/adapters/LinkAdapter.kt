/*
 * Shows each Link as a row built from an inflated LinkItemBinding, tinting its open icon with one
 * fixed color, showing its description and passing the tapped Link to the onClick callback.
 */
package org.dratalia.mobile.links.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.links.data.model.Link
import org.dratalia.mobile.links.databinding.LinkItemBinding

class LinkAdapter(
        appExecutors: AppExecutors,
        private val color: Int,
        private val onClick: (Link) -> Unit
) : DataBoundListAdapter<Link, LinkItemBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<Link>() {
                override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean = false
                override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean = false
        }
) {
    override fun createBinding(parent: ViewGroup): LinkItemBinding {
        return LinkItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
    }

    override fun bind(binding: LinkItemBinding, item: Link) {
        // The tint comes from the color given to the constructor, so all rows share it.
        binding.ivOpen.imageTintList = ColorStateList.valueOf(color)
        binding.tvUrl.text = item.description
        // setOnClickListener replaces any earlier listener, so a reused row only reports the item
        // it was last bound to.
        binding.linkContainer.setOnClickListener({
            onClick(item)
        })
    }
}
