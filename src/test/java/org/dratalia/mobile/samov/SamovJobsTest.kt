/*
 * Robolectric tests that drive the grades module through the main app. Before each test a
 * StubServer starts, MainActivity launches and alumno logs in; each test then opens the module
 * from the drawer. Helpers read the degree RecyclerView row by row, pick out texts by view id,
 * click and then idle, and read the filter chips. Tests therefore assert on what is laid out,
 * except where the year filter reads the adapter's Qualification items. The server field is
 * nullable because the error test stops it, clears it and starts a fresh one, and the after-hook
 * stops only what is left.
 */
package org.dratalia.mobile.samov

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altevel.mobile.AppDriver
import com.altevel.mobile.MainActivity
import com.google.android.material.navigation.NavigationView
import org.dratalia.mobile.samov.data.db.SamovDB
import org.dratalia.mobile.samov.ui.adapters.DegreeListAdapter
import org.dratalia.mobile.samov.ui.components.ChipComponent
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The module's jobs, as the app reaches them: the student "alumno" of the stand-in (two degrees,
 * nine grades) logs in and opens Grades in the drawer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SamovJobsTest {
    private var server: StubServer? = null
    private lateinit var activity: MainActivity

    /**
     * These are the seven Matemáticas grades in the list's default order, by date. Cálculo appears
     * twice, so comparisons use lists, not sets.
     */
    private val mathsByDate = listOf("Análisis Numérico", "Ecuaciones Diferenciales", "Estadística",
        "Topología", "Cálculo", "Cálculo", "Álgebra Lineal")
    /**
     * Adding the two Física grades gives the nine course rows of the unfiltered list, the baseline
     * every reset is compared with.
     */
    private val all = mathsByDate + listOf("Electromagnetismo", "Mecánica")

    @Before
    fun logIn() {
        server = AppDriver.startServer()
        activity = AppDriver.launch().get()
        AppDriver.logIn(activity, "alumno", "alumno123")
    }

    /**
     * Fires a drawer menu item as if it were tapped. The default opens the grades, and passing
     * nav_logout reuses the helper to log out.
     */
    private fun open(item: Int = com.altevel.mobile.R.id.nav_samov) {
        view<NavigationView>(com.altevel.mobile.R.id.nav_view).menu.performIdentifierAction(item, 0)
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun rows(): List<View> {
        val list = view<RecyclerView>(R.id.degree_list)
        // Only rows the RecyclerView has laid out are its children, so the tall screen set on the
        // class is what lets every degree and course row be read.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Degree rows and course rows share the list, and mapNotNull keeps only the rows that hold the
     * given view. So texts(R.id.degree_title) yields the degrees and courses() yields the grades.
     */
    private fun texts(id: Int) = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    private fun courses() = texts(R.id.tv_course_title)

    private fun openList() {
        open()
        waitForList()
    }

    /**
     * The elvis operator binds tighter than the comparison. A missing adapter, or one that is not
     * a DegreeListAdapter, counts as zero items, and the wait goes on until items exist and rows
     * are attached.
     */
    private fun waitForList() =
        AppDriver.idleUntil { (view<RecyclerView>(R.id.degree_list).adapter as? DegreeListAdapter)?.itemCount ?: 0 > 0 && rows().isNotEmpty() }

    private fun click(view: View) {
        view.performClick()
        AppDriver.idleUntil { true }
    }

    /**
     * Returns null when the chip's container is hidden, so a chip that is not shown compares
     * unequal to any label.
     */
    private fun chip(id: Int): String? = view<ChipComponent>(id).findViewById<View>(R.id.chip_container)
        .takeIf { it.isShown }?.findViewById<TextView>(R.id.tv_chip)?.text?.toString()

    private fun closeChip(id: Int) = click(view<ChipComponent>(id).findViewById<View>(R.id.iv_close_chip)!!)

    @Test
    fun listShowsTheDegreesWithTheirCreditsAndGrades() {
        openList()
        assertEquals(listOf("Grado en Matemáticas", "Grado en Física"), texts(R.id.degree_title))
        assertEquals(listOf("18 / 240 credits passed", "12 / 240 credits passed"), texts(R.id.degree_credits))
        assertEquals(all, courses())
        val provisional = rows().first { it.findViewById<TextView>(R.id.tv_course_title)?.text == "Ecuaciones Diferenciales" }
        assertEquals("SS", provisional.findViewById<TextView>(R.id.tv_qualification_code).text)
        assertTrue(provisional.findViewById<View>(R.id.tv_provisional).isShown)
        assertTrue(provisional.findViewById<TextView>(R.id.tv_qualification_date).text.startsWith("Review on "))
    }

    /** Pulls to refresh once the server answers for alumna2 (one degree, fewer academic years). */
    private fun refreshAsAnotherStudent() {
        val before = view<RecyclerView>(R.id.degree_list).adapter
        configureSamov("alumna2", "alumna2123")
        val refresh = view<SwipeRefreshLayout>(R.id.str_degree_list)
        // Setting isRefreshing in code does not notify the listener. The listener is therefore
        // read by reflection and called by hand, as a pull gesture would.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The identity check waits for a new adapter built from the new answer, not just for the
        // spinner to stop.
        AppDriver.idleUntil { view<RecyclerView>(R.id.degree_list).adapter !== before && !refresh.isRefreshing }
    }

    @Test
    fun refreshLoadsTheGradesAgain() {
        openList()
        // The server now answers for another student: what the list shows comes from a new request.
        refreshAsAnotherStudent()
        assertEquals(listOf("Grado en Química"), texts(R.id.degree_title))
        assertEquals(listOf("Física", "Química General"), courses())
    }

    @Test
    fun eachFilterNarrowsTheListShowsItsChipAndItsChipResetsIt() {
        openList()
        click(view(R.id.cl_filter))
        // Provisional keeps two of the nine grades, Análisis Numérico and Ecuaciones
        // Diferenciales, in their default order.
        click(view<CheckBox>(R.id.cb_provisional))
        assertEquals(listOf("Análisis Numérico", "Ecuaciones Diferenciales"), courses())
        assertEquals("Provisional", chip(R.id.chip_condition))
        assertTrue(view<View>(R.id.iv_filter_on).isShown)
        // Closing the chip must undo the filter everywhere: all nine rows are back, the box is
        // unchecked, there is no chip row and no filter-on icon.
        closeChip(R.id.chip_condition)
        assertEquals(all, courses())
        assertFalse(view<CheckBox>(R.id.cb_provisional).isChecked)
        assertFalse(view<View>(R.id.chips_container).isShown)
        assertFalse(view<View>(R.id.iv_filter_on).isShown)

        click(view<CheckBox>(R.id.cb_no_passed))
        assertEquals(listOf("Ecuaciones Diferenciales", "Estadística", "Cálculo"), courses())
        assertEquals("Not passed", chip(R.id.chip_status))
        closeChip(R.id.chip_status)
        assertEquals(all, courses())

        // The years are the distinct academic years, oldest first, after "All academic years".
        val years = view<RecyclerView>(R.id.checkbox_list)
        val firstYear = years.getChildAt(1).findViewById<CheckBox>(R.id.cb_year)!!
        click(firstYear)
        // The year is checked on the adapter's Qualification items, because a row does not show
        // its academic year. Every item must share the ticked box's year, and the list must shrink
        // below nine.
        val shown = (view<RecyclerView>(R.id.degree_list).adapter as DegreeListAdapter).groups
            .flatMap { it.items }.map { it as org.dratalia.mobile.samov.data.models.Qualification }
        assertTrue(shown.isNotEmpty() && shown.size < all.size)
        assertTrue(shown.all { it.academicYearNum.toString() == firstYear.text })
        assertEquals(firstYear.text.toString(), chip(R.id.chip_year))
        closeChip(R.id.chip_year)
        assertEquals(all, courses())
        assertFalse(firstYear.isChecked)
    }

    private fun yearBoxes(): List<CheckBox> {
        val years = view<RecyclerView>(R.id.checkbox_list)
        return (0 until years.childCount).map { years.getChildAt(it).findViewById<CheckBox>(R.id.cb_year)!! }
    }

    @Test
    fun choosingOneYearAfterAnotherFiltersByTheLastChosen() {
        openList()
        click(view(R.id.cl_filter))
        val first = yearBoxes()[1].text.toString()
        click(yearBoxes()[1])
        click(yearBoxes()[2])
        // Ticking the first box, then the second, then the first again must leave only the first
        // box ticked, its chip shown and only its grades listed.
        click(yearBoxes()[1])
        assertEquals(first, chip(R.id.chip_year))
        assertEquals(listOf(first), yearBoxes().filter { it.isChecked }.map { it.text.toString() })
        val shown = (view<RecyclerView>(R.id.degree_list).adapter as DegreeListAdapter).groups
            .flatMap { it.items }.map { it as org.dratalia.mobile.samov.data.models.Qualification }
        assertTrue(shown.isNotEmpty() && shown.all { it.academicYearNum.toString() == first })
    }

    @Test
    fun aYearFilterKeepsItsYearAcrossARefreshWithOtherYears() {
        openList()
        click(view(R.id.cl_filter))
        // The last box holds the newest year, which is the one kept while alumna2's answer
        // replaces the list.
        val newest = yearBoxes().last().text.toString()
        click(yearBoxes().last())
        refreshAsAnotherStudent()
        AppDriver.idleUntil { true }
        assertEquals(newest, chip(R.id.chip_year))
        // The ticked boxes must equal the boxes labelled with the kept year. That is exactly one
        // box if alumna2 has that year, and none if she does not.
        assertEquals(yearBoxes().map { it.text.toString() }.filter { it == newest },
            yearBoxes().filter { it.isChecked }.map { it.text.toString() })
        closeChip(R.id.chip_year)
        assertEquals(listOf("Física", "Química General"), courses())
        assertTrue(yearBoxes().none { it.isChecked })
    }

    @Test
    fun ordersSortByNameOrDateInBothDirections() {
        openList()
        // Only the first seven course rows, the maths ones, are compared, because the sorted names
        // stay within their degree.
        click(view(R.id.rb_alphabetically))
        // Z to A; an accented initial sorts with its letter.
        assertEquals(listOf("Topología", "Estadística", "Ecuaciones Diferenciales", "Cálculo", "Cálculo",
            "Álgebra Lineal", "Análisis Numérico"), courses().take(7))
        assertEquals("Sorted by name", chip(R.id.chip_alphabetically))
        // Upward turns the name order to A to Z. The direction chip keeps its id but now reads
        // Ascending.
        click(view(R.id.rb_upward))
        assertEquals(listOf("Análisis Numérico", "Álgebra Lineal", "Cálculo", "Cálculo",
            "Ecuaciones Diferenciales", "Estadística", "Topología"), courses().take(7))
        assertEquals("Ascending", chip(R.id.chip_downward))
        // Dropping the name order keeps the ascending direction, so the rows come in the default
        // maths order reversed.
        closeChip(R.id.chip_alphabetically)
        assertEquals(mathsByDate.reversed(), courses().take(7))
        closeChip(R.id.chip_downward)
        assertEquals(all, courses())
        assertFalse(view<View>(R.id.chips_container).isShown)
    }

    @Test
    fun aGradeOpensItsDetailWithTheReviewOnlyWhenProvisional() {
        openList()
        // Shadows the class's open(). It taps the row with the given course title and waits for
        // the detail header to appear.
        fun open(course: String) {
            click(rows().first { it.findViewById<TextView>(R.id.tv_course_title)?.text == course })
            AppDriver.idleUntil { activity.findViewById<View>(R.id.qhc_header) != null }
        }
        open("Ecuaciones Diferenciales")
        assertTrue(view<View>(R.id.ll_qualification_revision_container).isShown)
        assertTrue(view<TextView>(R.id.tv_qualification_revision_value).text.endsWith(" 10:30"))
        assertEquals("Despacho 2.14, Edificio de Matemáticas", view<TextView>(R.id.tv_qualification_revision_place).text)
        assertEquals("Suspenso (4.3)", view<TextView>(R.id.tv_qualification_value).text)
        activity.onBackPressed()
        waitForList()
        open("Topología")
        assertFalse(view<View>(R.id.ll_qualification_revision_container).isShown)
        assertFalse(view<View>(R.id.ll_separator).isShown)
        assertEquals("Sobresaliente (9.4)", view<TextView>(R.id.tv_qualification_value).text)
    }

    @Test
    fun aServerErrorShowsTheErrorViewAndRetryReloads() {
        // Stopping the server before the module opens makes its first load fail. Clearing the
        // field keeps the after-hook from stopping it twice.
        server!!.stop()
        server = null
        open()
        val error = view<View>(R.id.error_container)
        AppDriver.idleUntil { error.isShown }
        assertEquals(activity.getString(R.string.error_samov_generico), view<TextView>(R.id.tv_error_text).text)
        server = AppDriver.startServer()
        configureSamov() // the restarted server knows no session: a new one
        click(view(R.id.btn_retry))
        waitForList()
        assertFalse(error.isShown)
        assertEquals(all, courses())
    }

    @Test
    fun logoutEmptiesTheGradesTable() {
        openList()
        // Opens the module's Room database under the same file name to count what the module
        // stored.
        val db = Room.databaseBuilder(activity, SamovDB::class.java, "samov.db").build().openHelper.readableDatabase
        fun rows() = db.query("SELECT COUNT(*) FROM QualificationResponse").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(1, rows())
        // Logging out asks for confirmation, and the positive button of the latest dialog confirms
        // it.
        open(com.altevel.mobile.R.id.nav_logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The table is emptied after logout, so the count is polled until it reaches zero.
        AppDriver.idleUntil { rows() == 0 }
    }
}
