/*
 * Holds the schedule screen's state: the month being shown, a selected day for each month page,
 * and a schedule request that runs on demand. A call to getSchedule() goes through the private
 * trigger, and switchMap then asks the repository for the range from callMinDate to callMaxDate,
 * so both bounds must be set before that call.
 */
package org.dratalia.mobile.schedule.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.dratalia.mobile.schedule.data.models.Day
import org.dratalia.mobile.schedule.data.models.ScheduleResponse
import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences
import org.dratalia.mobile.schedule.data.repository.schedules.ScheduleRepository
import org.dratalia.mobile.schedule.di.ScheduleScope

@OpenForTesting
@ScheduleScope
class ScheduleViewModel @Inject constructor(
    private val schedulePreferences: SchedulePreferences,
    private val scheduleRepository: ScheduleRepository
) : ViewModel() {

    private val getSchedule = MutableLiveData<Event<Unit>>()

    var selectedMonthDate = MutableLiveData(Date())

    // Index 1 holds today's date; every other index the first day of the month offset by (index - 1)
    val selectedDayDate =
        MutableLiveData(List(12) {
            if (it == 1) {
                Calendar.getInstance().time
            } else {
                val cal = Calendar.getInstance()
                cal[Calendar.DAY_OF_MONTH] = 1
                // Calendar is lenient by default, so the month rolls over the year: in November,
                // index 0 gives October 1 and index 3 gives January 1 of the next year.
                cal[Calendar.MONTH] = cal[Calendar.MONTH] + it - 1
                cal.time
            }
        })

    var callMinDate: Long? = null
    var callMaxDate: Long? = null
    var callGetScheduleIndex = 0
    var isGettingData = false

    var events: LinkedHashMap<Int, List<Day>> = LinkedHashMap()
    var dataAvailable = MutableLiveData(false)

    /**
     * The 0 fallbacks are not reached through getSchedule(), which only emits when both bounds are
     * set.
     */
    var getScheduleRequest: LiveData<Resource<ScheduleResponse>> = getSchedule.switchMap {
        scheduleRepository.getSchedule(callMinDate ?: 0, callMaxDate ?: 0)
    }

    var primaryColor = schedulePreferences.primaryColor

    fun getSchedule() {
        callMinDate?.let { min ->
            callMaxDate?.let {
                isGettingData = true
                // A new Event is sent on each call, so the request runs again even when the bounds
                // have not changed.
                getSchedule.value = Event(Unit)
            }
        }
    }

    /**
     * month is an index into the list, not a calendar month. The Date at that index is changed in
     * place, and the same list is then assigned back so that observers are notified.
     */
    fun updateSelectedDay(month: Int, date: Date) {
        selectedDayDate.value?.get(month)?.time = date.time
        selectedDayDate.value = selectedDayDate.value
    }

    fun getPreferences(): SchedulePreferences = schedulePreferences
}
