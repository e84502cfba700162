package org.dratalia.mobile.citations

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altevel.mobile.AppDriver
import com.altevel.mobile.MainActivity
import com.altevel.mobile.R
import com.google.android.material.navigation.NavigationView
import org.robolectric.RuntimeEnvironment

/** Test helpers for the citations and tutor modules. */
object StubSession {
    /**
     * A getter, so each access uses the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    val baseUrl: String get() = app.getString(R.string.server_url)
    val secret: String get() = app.getString(R.string.server_secret)

    /** The app started and logged in as the student, with the drawer's [item] chosen. */
    fun openFromDrawer(item: Int, main: MainActivity = AppDriver.launch().get().also {
        AppDriver.logIn(it, "alumno", "alumno123")
    }): MainActivity {
        // Runs the drawer's selection handler as a tap on the item would.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return main
    }

    fun shows(main: MainActivity, fragment: Class<out Fragment>) = fragment.isInstance(AppDriver.shownFragment(main))

    /** The rows of the list [id] once it has some, laid out. */
    fun rows(activity: Activity, id: Int): List<View> {
        // A list not yet in the view tree counts as zero items.
        AppDriver.idleUntil { (activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(id)!!
        // An exact measure and layout make the list create its child views; without them
        // childCount stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only attached children, that is, the rows that fit in 1920 px.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** A pull to refresh as the user does it: the spinner shows and the layout's listener runs. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Set first because setting isRefreshing does not itself call the listener.
        layout.isRefreshing = true
        // The listener is a private field, so reflection calls it as the swipe gesture would.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
