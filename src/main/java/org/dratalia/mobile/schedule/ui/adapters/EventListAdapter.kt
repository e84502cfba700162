/*
 * Shows schedule events as coloured cards whose visible fields depend on the event's numeric type
 * and festive flag. createBinding inflates one card layout per row, and bind fills it in for each
 * Event. The diff callback decides which rows change when the list is replaced. Taps and long
 * presses hand the bound Event to the optional callbacks.
 */
package org.dratalia.mobile.schedule.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.schedule.R
import org.dratalia.mobile.schedule.data.models.Event
import org.dratalia.mobile.schedule.databinding.EventItemBinding

class EventListAdapter constructor(
    appExecutors: AppExecutors,
    private val onClick: ((Event) -> Unit)?,
    private val onLongClick: ((Event) -> Unit)?
) : DataBoundListAdapter<Event, EventItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Event>() {
        /**
         * Identity is full equality, so an event with any changed field counts as a different item
         * rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: Event, newItem: Event) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Event, newItem: Event) =
            oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle
    }
) {


    override fun createBinding(parent: ViewGroup): EventItemBinding {
        return EventItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: EventItemBinding, item: Event) {


        val context = binding.root.context

        // Type 2 gets a blue card and every other type, including 1, gets an orange one.
        binding.cvContainer.setCardBackgroundColor(context.resources.getColor(
            if (item.type == 2) R.color.background_card_blue
            else R.color.background_card_orange
        ))

        // A festive event shows a fixed string instead of its title, and the next line hides its
        // time.
        binding.tvEventTitle.text = if(item.isFestive) context.resources.getString(R.string.festive) else item.title

        binding.tvEventTime.visibility = if(item.isFestive) View.GONE else View.VISIBLE
        binding.tvEventTime.text = item.time


        // The text is always set, but it is only shown for a type 2 event that is not festive.
        binding.tvEventGroupClassroom.text = context.resources.getString(
            R.string.group_class, item.PUBHORAGrupo, item.PUBHORAAula, item.PUBHORATipo
        )
        binding.tvEventGroupClassroom.visibility =
            if (item.type == 2 && !(item.isFestive)) View.VISIBLE else View.GONE

        // Course name and description are shown only for type 1. For example, a non-festive type 2
        // event shows title, time and group row, but neither of these.
        binding.tvEventTitleCourse.visibility =
            if (item.type == 1) View.VISIBLE else View.GONE
        binding.tvEventTitleCourse.text = item.LMSCourseName

        binding.tvEventDescription.text = item.subtitle
        binding.tvEventDescription.visibility =
            if (item.type == 1) View.VISIBLE else View.GONE


        binding.root.setOnClickListener { onClick?.invoke(item) }
        // Returning true consumes the long press, so the click listener does not also fire, even
        // when onLongClick is null.
        binding.root.setOnLongClickListener {
            onLongClick?.invoke(item)
            true
        }
    }
}
