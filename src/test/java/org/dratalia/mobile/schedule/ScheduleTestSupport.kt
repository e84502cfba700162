package org.dratalia.mobile.schedule

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.altevel.mobile.AppDriver
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.dratalia.mobile.schedule.core.ScheduleComponentBuilder
import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration
import org.dratalia.mobile.schedule.ui.home.MonthFragment
import org.dratalia.mobile.schedule.ui.home.ScheduleFragment
import org.dratalia.stub.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Configures the module as the app does and reads the screens; expectations follow stubs/data.json.
 */
object ScheduleTestSupport {

    const val COLOR = "#1565C0"

    /** Starts the stand-in on the app's port. */
    fun startServer(): StubServer = StubServer.start(18089)

    /**
     * Configures SCHEDULE with the app's server settings and a token of [user] from the stand-in.
     */
    fun configureModule(user: String = "alumno", password: String = "alumno123") {
        val app = RuntimeEnvironment.getApplication()
        ScheduleComponentBuilder.build(app).configure(ScheduleModuleConfiguration(
            userId = "", userToken = AppDriver.token(user, password), baseUrl = app.getString(R.string.server_url),
            apiSecret = app.getString(R.string.server_secret), primaryColor = COLOR,
            name = "Schedule", nameShort = "Schedule", defaultLanguage = "en", currentLanguage = null
        ))
    }

    /** Runs the main looper (and its frames) until [done] holds, for at most 10 s. */
    fun waitUntil(done: () -> Boolean) {
        // Wall-clock deadline, checked before every round so that a condition which never holds
        // fails with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Real time lets background work such as network replies progress; advancing the
            // looper clock alone would not.
            Thread.sleep(10)
            // Advances Robolectric's clock by 20 ms, running the tasks and frames due in that
            // span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Once the condition holds, half a second more lets the layout and animations it triggered
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Throws if the container holds no fragment or the shown one is not a ScheduleFragment.
     */
    fun scheduleFragment(activity: FragmentActivity): ScheduleFragment =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment
            as ScheduleFragment

    /** The shown month page of the pager once its events arrived. */
    fun page(activity: FragmentActivity, index: Int): MonthFragment {
        val schedule = scheduleFragment(activity)
        waitUntil {
            // FragmentStateAdapter tags its pages "f" plus the item id; here the item id is taken
            // to be the page index.
            val page = schedule.childFragmentManager.findFragmentByTag("f$index") as MonthFragment?
            page?.view != null && schedule.scheduleViewModel.events.containsKey(index) &&
                    schedule.binding.viewpager.currentItem == index
        }
        return schedule.childFragmentManager.findFragmentByTag("f$index") as MonthFragment
    }

    /** The visible day cell showing [day] in the page's calendar. */
    fun dayCell(page: MonthFragment, day: Int): View =
        views(page.binding.robotoCalendarPicker).filterIsInstance<TextView>()
            .first { it.text.toString() == day.toString() && it.isShown }.parent.parent as View

    /**
     * A cell with no view tagged eventMark throws here rather than reading as unmarked.
     */
    fun hasEventMark(cell: View) = cell.findViewWithTag<View>("eventMark").visibility == View.VISIBLE

    /** Texts shown in the page's event rows, one string per row. */
    fun rows(page: MonthFragment): List<String> =
        if (!page.binding.rvEvents.isShown) emptyList() else (0 until page.binding.rvEvents.childCount).map { i ->
            views(page.binding.rvEvents.getChildAt(i)).filterIsInstance<TextView>()
                .filter { it.isShown }.joinToString(" | ") { it.text }
        }

    /**
     * Depth-first, parent before children, hidden views included.
     */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Titles of alumno's events on [date] (data.json: weekly classes, dated LMS/exam/festive). */
    fun expectedTitles(date: LocalDate): Set<String> {
        // Negative for past days.
        val offset = ChronoUnit.DAYS.between(LocalDate.now(), date).toInt()
        // On these two days the weekly classes are not expected.
        if (offset == 5 || offset == 40) return setOf("Holiday")
        // A set, so a Monday at offset 9 gives Álgebra Lineal and Cuestionario tema 3 once each.
        return listOfNotNull(
            "Álgebra Lineal".takeIf { date.dayOfWeek == DayOfWeek.MONDAY || date.dayOfWeek == DayOfWeek.WEDNESDAY },
            "Cálculo".takeIf { date.dayOfWeek == DayOfWeek.TUESDAY },
            "Entrega práctica 1".takeIf { offset == 2 },
            "Cuestionario tema 3".takeIf { offset == -3 || offset == 9 },
            "Examen parcial de Álgebra Lineal".takeIf { offset == 12 }
        ).toSet()
    }

    /** Pager index of [date]'s month (1 = this month). */
    fun pageOf(date: LocalDate) =
        1 + ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), date.withDayOfMonth(1)).toInt()
}
