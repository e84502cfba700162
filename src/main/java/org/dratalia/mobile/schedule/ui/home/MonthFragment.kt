/*
 * Shows one month page: the calendar, the selected day's date and its event list. The page number,
 * read from the arguments, indexes both the shared view model's selectedDayDate list and its
 * events map. A calendar tap sends the new day to the view model. A change to selectedDayDate, or
 * to dataAvailable once ScheduleFragment stores a month's events, runs showSelectedDay, which
 * redraws the selection, the event marks and the list.
 */
package org.dratalia.mobile.schedule.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.altevel.core.data.models.BannerType
import com.altevel.core.ui.BaseFragment
import com.altevel.core.util.FragmentUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.dratalia.mobile.schedule.R
import org.dratalia.mobile.schedule.data.models.EventDate
import org.dratalia.mobile.schedule.databinding.FragmentMonthBinding
import org.dratalia.mobile.schedule.ui.Injectors
import org.dratalia.mobile.schedule.ui.adapters.EventListAdapter

/**
 * One page of ScheduleFragment's pager: the calendar of the month at page [ARG_INDEX] of
 * ScheduleViewModel.selectedDayDate, its days with events marked, and the selected day's events.
 */
class MonthFragment :
    BaseFragment<EventListAdapter, FragmentMonthBinding>(R.layout.fragment_month) {

    // The pages share ScheduleFragment's view model: it holds the events and the selected days.
    internal val scheduleViewModel: ScheduleViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    /**
     * Reads the page number put in by newInstance; without that bundle, requireArguments throws.
     */
    private val index: Int
        get() = requireArguments().getInt(ARG_INDEX)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before the view model is first read, because the viewModels delegate
        // needs viewModelFactory.
        Injectors.inject(this)

        // primaryColor must be a string that Color.parseColor accepts, or this throws
        // IllegalArgumentException.
        binding.robotoCalendarPicker.selectedColor = Color.parseColor(scheduleViewModel.primaryColor)
        // If there is no date list yet, the calendar keeps the current month it opened on.
        scheduleViewModel.selectedDayDate.value?.get(index)?.let { binding.robotoCalendarPicker.setDate(it) }
        // A tap only updates the view model; the redraw comes back through the selectedDayDate
        // observer.
        binding.robotoCalendarPicker.onDayClick = { date -> scheduleViewModel.updateSelectedDay(index, date) }

        // A tap shows the hint; a long press adds the event to the device's calendar.
        adapter = EventListAdapter(
            appExecutors,
            { showBanner(BannerType.INFOLONGCLICK) },
            { event ->
                FragmentUtils.createEvent(
                    this,
                    event.title,
                    event.subtitle,
                    event.fullDayEvent,
                    event.timeStart,
                    event.timeFinish
                )
            }
        )
        binding.rvEvents.adapter = adapter

        // A change to either value redraws the page, and LiveData delivers any value already held
        // once the view is active.
        scheduleViewModel.dataAvailable.observe(viewLifecycleOwner) { showSelectedDay() }
        scheduleViewModel.selectedDayDate.observe(viewLifecycleOwner) { showSelectedDay() }
    }

    /**
     * Marks the month's event days and lists the selected day's events; the empty state shows only
     * once the month's events have arrived.
     */
    private fun showSelectedDay() {
        val selected = scheduleViewModel.selectedDayDate.value?.get(index) ?: return
        binding.robotoCalendarPicker.markDayAsSelectedDay(selected)
        // Day number, full month name and four-digit year, each formatted in the device locale.
        val date = EventDate(format("d", selected), format("MMMM", selected), format("yyyy", selected))
        binding.tvDay.text = date.day
        binding.tvMonth.text = date.month
        binding.tvYear.text = date.year

        val days = scheduleViewModel.events[index]
        days?.forEach { binding.robotoCalendarPicker.markDayWithEvents(Date(it.date)) }
        // Only the first day entry that matches the selected date's year and day of year supplies
        // the events.
        val events = days?.firstOrNull { isSameDay(it.date, selected) }?.events.orEmpty()
        adapter.submitList(events)
        binding.rvEvents.visibility = if (events.isEmpty()) View.GONE else View.VISIBLE
        // days stays null until this page's month has been fetched, so the empty state stays
        // hidden while loading; an empty result then shows it.
        binding.clNoEvents.visibility = if (days != null && events.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun format(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * Compares by year and day of year in the device time zone, so 23:59 and 00:00 of the next day
     * count as different days.
     */
    private fun isSameDay(time: Long, date: Date): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = time }
        val b = Calendar.getInstance().apply { this.time = date }
        return a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
    }

    companion object {
        const val ARG_INDEX = "index"

        fun newInstance(index: Int) = MonthFragment().apply { arguments = bundleOf(ARG_INDEX to index) }
    }
}
