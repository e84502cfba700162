/*
 * Runs the schedule screen: a ViewPager2 whose page count and order come from the view model's
 * selectedDayDate list, the month bar above it, and a month picker list. Turning to a page sets
 * selectedMonthDate for the bar. If that month has no events yet, it also stores the month's
 * first-to-last-instant range and page in the view model and starts getSchedule. The
 * getScheduleRequest observer shows loading or errors. On success it files the days under
 * callGetScheduleIndex and sets dataAvailable, which the month pages watch.
 */
package org.dratalia.mobile.schedule.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.altevel.core.data.Status
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.dratalia.mobile.schedule.R
import org.dratalia.mobile.schedule.data.models.SpinnerItem
import org.dratalia.mobile.schedule.databinding.FragmentScheduleBinding
import org.dratalia.mobile.schedule.ui.Injectors
import org.dratalia.mobile.schedule.ui.adapters.SpinnerListAdapter

/**
 * Start screen of the module: a pager of month pages (ScheduleViewModel.selectedDayDate: last
 * month, this month, the next ten) under a month bar with arrows and a month picker. Each page
 * shown loads its month's events once.
 */
class ScheduleFragment :
    ToolbarBaseFragment<SpinnerListAdapter, FragmentScheduleBinding>(R.layout.fragment_schedule) {

    internal val scheduleViewModel: ScheduleViewModel by viewModels { viewModelFactory }

    /**
     * The module colour as an int, set in setupBinding and reused for the picker and the
     * certificate error.
     */
    var intColor: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injectors.inject(this)

        hideError()
        // The toolbar's calendar icon goes back to today.
        showCalendarToolbar(getString(R.string.schedule_module_name), View.OnClickListener {
            // The day is set before the pager moves, so the today page shows today whether or not
            // it is already the current page.
            scheduleViewModel.updateSelectedDay(TODAY_PAGE, Date())
            binding.viewpager.currentItem = TODAY_PAGE
        })
        setupBinding()
        setupObservers()
    }

    private fun setupBinding() {
        intColor = Color.parseColor(scheduleViewModel.primaryColor)
        // The list is read only once here, so a later change to selectedDayDate changes neither
        // the page count nor the picker entries.
        val months = scheduleViewModel.selectedDayDate.value.orEmpty()

        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = months.size
            // Each page gets only its position; it reads its dates and events from the shared view
            // model.
            override fun createFragment(position: Int): Fragment = MonthFragment.newInstance(position)
        }
        binding.viewpager.setPageTransformer(ZoomOutPageTransformer())
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectMonth(position)
            }
        })
        // The callback is registered before this jump, so the move to TODAY_PAGE also goes through
        // selectMonth.
        binding.viewpager.setCurrentItem(TODAY_PAGE, false)

        // ViewPager2 clamps out-of-range items, so the arrows stop at the first and last month.
        binding.leftButton.setOnClickListener { binding.viewpager.currentItem = binding.viewpager.currentItem - 1 }
        binding.rightButton.setOnClickListener { binding.viewpager.currentItem = binding.viewpager.currentItem + 1 }

        // The month picker lists the pager's months; accept moves the pager to the chosen one.
        adapter = SpinnerListAdapter(appExecutors, intColor, null)
        binding.rvSpinner.adapter = adapter
        adapter.submitList(months.map { SpinnerItem(monthTitle(it)) })
        binding.clSpinner.setOnClickListener {
            if (binding.clSpinnerDialog.visibility == View.VISIBLE) {
                showMonthPicker(false)
            } else {
                // Preselects the row of the page on screen; picker rows and pages share indexes
                // because both come from months.
                adapter.setSelectedItem(adapter.currentList[binding.viewpager.currentItem])
                showMonthPicker(true)
            }
        }
        binding.btnCancelDialog.setOnClickListener { showMonthPicker(false) }
        binding.btnAcceptDialog.setOnClickListener {
            // The selected item is matched back to a page by its title; with no selection, chosen
            // is -1 and the pager stays where it is.
            val chosen = adapter.currentList.indexOfFirst { it.value == adapter.itemSelected?.value }
            if (chosen >= 0) binding.viewpager.currentItem = chosen
            showMonthPicker(false)
        }
    }

    private fun setupObservers() {
        scheduleViewModel.selectedMonthDate.observe(viewLifecycleOwner) {
            binding.tvYearMonth.text = monthTitle(it)
        }

        scheduleViewModel.getScheduleRequest.observe(viewLifecycleOwner) { resource ->
            showLoading(resource.status == Status.LOADING)
            // Retry repeats the request with the range and page that selectMonth set last.
            val retry = View.OnClickListener {
                hideError()
                scheduleViewModel.getSchedule()
            }
            when {
                resource.status == Status.LOADING -> {
                    // Waiting for the answer
                }
                resource.status == Status.ERROR_INVALID_CERTIFICATE -> {
                    // Every outcome other than loading clears isGettingData, so selectMonth may
                    // ask for this month again.
                    scheduleViewModel.isGettingData = false
                    showCertificateError(
                        intColor,
                        scheduleViewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>
                    )
                }
                resource.data == null && resource.status == Status.ERROR -> {
                    scheduleViewModel.isGettingData = false
                    showError(retry, getString(R.string.error_schedule_generico))
                }
                // An error of 0 means success. The days are stored under the page saved when the
                // call started, not the page now shown, because the user may have turned pages in
                // the meantime.
                resource.data?.error == 0 -> {
                    scheduleViewModel.isGettingData = false
                    hideError()
                    scheduleViewModel.events[scheduleViewModel.callGetScheduleIndex] = resource.data?.days.orEmpty()
                    scheduleViewModel.dataAvailable.value = true
                }
                else -> {
                    scheduleViewModel.isGettingData = false
                    // Any other error code shows the server's message when it sends one, and the
                    // generic text otherwise.
                    showError(retry, resource.data?.msgError ?: getString(R.string.error_schedule_generico))
                }
            }
        }
    }

    /**
     * Shows position's month in the month bar and loads its events unless they are loaded or
     * loading.
     */
    private fun selectMonth(position: Int) {
        val date = scheduleViewModel.selectedDayDate.value?.get(position) ?: return
        scheduleViewModel.selectedMonthDate.value = date
        // Skips a month that is already loaded, or the month whose request is still in flight.
        if (scheduleViewModel.events.containsKey(position) ||
            (scheduleViewModel.isGettingData && scheduleViewModel.callGetScheduleIndex == position)
        ) return

        // From the first instant of the month's first day to the last instant of its last day.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Example: any date in March gives callMinDate at 1 March 00:00:00.000; adding a month
        // gives 1 April 00:00, so callMaxDate is 31 March 23:59:59.999. add also rolls December
        // over into January of the next year.
        scheduleViewModel.callMinDate = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        scheduleViewModel.callMaxDate = calendar.timeInMillis - 1
        // Saved before the call so the result observer knows which page the answer belongs to.
        scheduleViewModel.callGetScheduleIndex = position
        scheduleViewModel.getSchedule()
    }

    private fun showMonthPicker(show: Boolean) {
        binding.clSpinnerDialog.visibility = if (show) View.VISIBLE else View.GONE
        binding.ivSpinnerArrow.rotation = if (show) 180f else 0f
    }

    /**
     * Full month name and year in the device locale, with the first letter upper-cased, because
     * some locales give month names in lower case.
     */
    private fun monthTitle(date: Date) =
        SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date)
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }

    companion object {
        // Page of the current month in selectedDayDate.
        const val TODAY_PAGE = 1
    }
}
