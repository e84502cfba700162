/*
 * Shows each Citation as a data-bound list row. createBinding inflates a row without attaching it
 * to the parent. bind fills the row from one Citation and tints the calendar icon with the color
 * passed to the constructor. isCitationOpen and isDateDefined decide which date lines and icon
 * appear. Taps call onClick with no item, and long presses pass the item to onLongClick.
 */
package org.dratalia.mobile.citations.ui.home.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.citations.R
import org.dratalia.mobile.citations.data.models.Citation
import org.dratalia.mobile.citations.databinding.CitationItemBinding

class CitationAdapter(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClick: () -> Unit,
    private val onLongClick: (Citation) -> Unit
) : DataBoundListAdapter<Citation, CitationItemBinding>(appExecutors, object : DiffUtil.ItemCallback<Citation>() {
    /**
     * Both callbacks return false, so DiffUtil treats every new item as a different item and
     * rebinds each row on every list update.
     */
    override fun areItemsTheSame(oldItem: Citation, newItem: Citation): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Citation, newItem: Citation): Boolean {
        return false
    }
}) {
    override fun createBinding(parent: ViewGroup): CitationItemBinding {
        return CitationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: CitationItemBinding, item: Citation) {

        val context = binding.root.context

        binding.ivCalendar.imageTintList = ColorStateList.valueOf(color)

        binding.tvPlanTitle.text = item.plan
        binding.tvCenterTitle.text = item.center

        // The start line is hidden whenever isCitationOpen is true, but its text is still filled.
        // A dated item gets the start-date string and an undated one gets the no-date string.
        binding.tvCitationInitDate.visibility = if(item.isCitationOpen) View.GONE else  View.VISIBLE
        binding.tvCitationInitDate.text = if(item.isDateDefined) context.resources.getString(R.string.citation_titulo_fecha_inicio_item, item.startDate) else context.resources.getString(R.string.citation_titulo_no_date_defined)

        binding.tvCitationFinalDate.visibility = if(item.isDateDefined) View.VISIBLE else  View.GONE
        // This text is formatted from finalDate even for undated items, whose end line is GONE.
        binding.tvCitationFinalDate.text = context.resources.getString(R.string.citation_titulo_fecha_fin_item, item.finalDate)

        binding.ivCalendar.visibility = if(item.isDateDefined) View.VISIBLE else  View.GONE

        // Listeners are set only for dated items; an undated item clears those that a recycled view
        // kept from an earlier dated item.
        if(item.isDateDefined) {
            binding.infoContainer.setOnClickListener { onClick() }
            binding.infoContainer.setOnLongClickListener {
                onLongClick(item)
                // Returning true consumes the long press.
                return@setOnLongClickListener true
            }
        } else {
            binding.infoContainer.setOnClickListener(null)
            binding.infoContainer.setOnLongClickListener(null)
        }
    }
}
