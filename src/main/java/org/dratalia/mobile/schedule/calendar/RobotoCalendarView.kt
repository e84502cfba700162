/*
 * Reduced from RobotoCalendarView by Marco Hernaiz Cao (https://github.com/marcohc/RobotoCalendarView),
 * licensed under the Apache License, Version 2.0 (http://www.apache.org/licenses/LICENSE-2.0).
 * This copy keeps only the month grid: no month header (ScheduleFragment has its own) and no fonts.
 */
package org.dratalia.mobile.schedule.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import org.dratalia.mobile.schedule.R
import org.dratalia.mobile.schedule.databinding.RobotoCalendarDayOfTheMonthLayoutBinding
import org.dratalia.mobile.schedule.databinding.RobotoCalendarViewLayoutBinding
import org.dratalia.mobile.schedule.databinding.RobotoCalendarWeekLayoutBinding

/**
 * A month grid: seven weekday columns of six day cells each. Shows the month of setDate, marks the
 * selected day and the days with events, and reports the tapped day to onDayClick.
 */
class RobotoCalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Called with the tapped day of the shown month, at the time of day of the shown date.
     */
    var onDayClick: ((Date) -> Unit)? = null

    /**
     * Fill of the selected day's circle.
     */
    var selectedColor: Int = ContextCompat.getColor(context, R.color.black)

    /**
     * Holds the shown date. Its year, month and time of day are carried into the dates passed to
     * onDayClick.
     */
    private val currentCalendar = Calendar.getInstance()

    // Cell i is in column i % 7 and row i / 7.
    private val days: List<RobotoCalendarDayOfTheMonthLayoutBinding>

    private var selectedCell: RobotoCalendarDayOfTheMonthLayoutBinding? = null

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        val view = RobotoCalendarViewLayoutBinding.inflate(inflater, this, true)
        // The week layout must be the first child of the inflated root.
        val week = RobotoCalendarWeekLayoutBinding.bind(view.root.getChildAt(0))
        // shortWeekdays is indexed by Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday;
        // index 0 is empty.
        val weekdays = DateFormatSymbols.getInstance().shortWeekdays
        for (column in 1..7) {
            // The layout needs tags dayOfTheWeekText1 to dayOfTheWeekText7. With weeks starting on
            // Monday (2), column 0 maps to (2-1+0)%7+1 = 2 and column 6 to 1, Sunday.
            week.daysContainer.findViewWithTag<TextView>("$DAY_OF_THE_WEEK_TEXT$column").text =
                weekdays[weekdayOfColumn(column - 1)]
        }
        // 42 cells make six rows of seven, enough for a 31-day month starting in the last column
        // (6 + 31 = 37). Cell i goes into column i % 7, so each column fills top to bottom.
        days = List(42) {
            RobotoCalendarDayOfTheMonthLayoutBinding.inflate(
                inflater, week.daysContainer.findViewWithTag("$DAY_OF_THE_WEEK_LAYOUT${it % 7 + 1}"), true
            )
        }
        // Shows the current month until setDate is called.
        setDate(Date())
    }

    /**
     * Shows the month of date, with no day selected or marked.
     */
    fun setDate(date: Date) {
        currentCalendar.time = date
        // After the redraw the old selected cell may hold another day, so the selection is dropped
        // together with the grid.
        selectedCell = null
        val first = currentCalendar.clone() as Calendar
        first[Calendar.DAY_OF_MONTH] = 1
        // Example: a month starting on Wednesday (4) with weeks starting on Monday (2) gives (4 -
        // 2 + 7) % 7 = 2, so day 1 is cell 2.
        val offset = offset(first)
        val lastDay = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        days.forEachIndexed { index, cell ->
            val day = index - offset + 1
            clearSelection(cell)
            eventMark(cell).visibility = View.INVISIBLE
            // Cells before day 1 or after the last day are INVISIBLE, not GONE, so they keep their
            // space and the grid does not shift.
            if (day in 1..lastDay) {
                cell.textView.text = day.toString()
                cell.root.visibility = View.VISIBLE
                // Each cell's listener is replaced on every setDate, so a tap always reports the
                // day of the shown month.
                cell.root.setOnClickListener {
                    // Cloned so the shown date is not moved. Only the day of the month changes;
                    // year, month and time stay.
                    val tapped = currentCalendar.clone() as Calendar
                    tapped[Calendar.DAY_OF_MONTH] = day
                    onDayClick?.invoke(tapped.time)
                }
            } else {
                cell.textView.text = ""
                cell.root.visibility = View.INVISIBLE
                cell.root.setOnClickListener(null)
            }
        }
    }

    /**
     * Draws the selection circle on date's cell; a date of another month only clears the selection.
     */
    fun markDayAsSelectedDay(date: Date) {
        // Only one cell carries the selection. The previous one is cleared first, even when the
        // new date is outside the shown month.
        selectedCell?.let { clearSelection(it) }
        selectedCell = cellOf(date)?.also {
            it.daysContainer.setBackgroundResource(R.drawable.schedule_day_selected)
            // The tint uses selectedColor at selection time, so changing selectedColor affects
            // later selections only.
            ViewCompat.setBackgroundTintList(it.daysContainer, ColorStateList.valueOf(selectedColor))
            it.textView.setTextColor(Color.WHITE)
        }
    }

    /**
     * Shows the event dot under date's cell; a date of another month is ignored.
     */
    fun markDayWithEvents(date: Date) {
        cellOf(date)?.let { eventMark(it).visibility = View.VISIBLE }
    }

    private fun cellOf(date: Date): RobotoCalendarDayOfTheMonthLayoutBinding? {
        // Compared by year and month only, so the time of day does not matter.
        val calendar = Calendar.getInstance().apply { time = date }
        if (calendar[Calendar.YEAR] != currentCalendar[Calendar.YEAR] ||
            calendar[Calendar.MONTH] != currentCalendar[Calendar.MONTH]
        ) return null
        val first = calendar.clone() as Calendar
        first[Calendar.DAY_OF_MONTH] = 1
        // Cell index is offset + day - 1; for example, offset 2 and day 10 give cell 11.
        return days[offset(first) + calendar[Calendar.DAY_OF_MONTH] - 1]
    }

    // Column of the month's first day, counted from the locale's first day of the week.
    private fun offset(first: Calendar) = (first[Calendar.DAY_OF_WEEK] - first.firstDayOfWeek + 7) % 7

    // Calendar.DAY_OF_WEEK value shown in column (0-6).
    private fun weekdayOfColumn(column: Int) = (currentCalendar.firstDayOfWeek - 1 + column) % 7 + 1

    private fun clearSelection(cell: RobotoCalendarDayOfTheMonthLayoutBinding) {
        // Removing the background also removes the tinted circle.
        cell.daysContainer.background = null
        cell.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    /**
     * Every day cell layout needs a view tagged eventMark.
     */
    private fun eventMark(cell: RobotoCalendarDayOfTheMonthLayoutBinding): View =
        cell.root.findViewWithTag(EVENT_MARK)

    companion object {
        private const val DAY_OF_THE_WEEK_LAYOUT = "dayOfTheWeekLayout"
        private const val DAY_OF_THE_WEEK_TEXT = "dayOfTheWeekText"
        private const val EVENT_MARK = "eventMark"
    }
}
