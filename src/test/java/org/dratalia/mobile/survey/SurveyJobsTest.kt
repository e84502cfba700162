/*
 * UI tests that drive the whole app as the user alumno. Each test launches MainActivity through
 * AppDriver, logs in, opens the survey destination from the drawer and waits for the list before
 * doing its job. The tests tap rows, dialog buttons, options, arrows and the question list, then
 * read the screen back through texts, which flattens the visible TextViews in layout order. settle
 * only advances the main looper, while waitUntil also sleeps between polls for work on other
 * threads, so each tap is followed by one of them before the screen is read. Afterwards the stub
 * server is asked which requests it received.
 */
package org.dratalia.mobile.survey

import android.app.Dialog
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.altevel.core.data.Status
import com.altevel.mobile.AppDriver
import com.altevel.mobile.MainActivity
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.dratalia.mobile.survey.SurveyTestSupport.waitUntil
import org.dratalia.mobile.survey.ui.Injectors
import org.dratalia.mobile.survey.ui.detail.QuestionFragment
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment
import org.dratalia.mobile.survey.ui.home.SurveyFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The survey jobs, as the user does them from the app's drawer, against the stand-in (user alumno). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SurveyJobsTest {

    private lateinit var server: StubServer
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun open() {
        server = SurveyTestSupport.startServer()
        // The module keeps one component per process; each test has its own application.
        Injectors.component = null
        // logIn needs the launched activity, and the drawer action below only works once the user
        // is logged in.
        activity = AppDriver.launch().get()
        AppDriver.logIn(activity, "alumno", "alumno123")
        // Fires the drawer's survey item directly without opening the drawer. The 0 means no
        // flags.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_survey, 0)
        // The plan row appearing shows that the list has loaded from the server.
        waitUntil("the survey list") { rowOf("Grado en Matemáticas") != null }
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared again so the component built in this test is not handed to the next test's
        // application.
        Injectors.component = null
    }

    // ---------------------------------------------------------------------------------- jobs

    @Test
    fun theListShowsThePlanCourseAndProfessorSurveysUnderTheirHeaders() {
        // texts yields each section header and then the visible lines of each row in order. A row
        // gives its title first and then its other lines, so professor rows contribute three texts
        // each.
        assertEquals(
            listOf("Degree", "Grado en Matemáticas", "Facultad de Ciencias",
                "Courses", "Álgebra Lineal", "Grado en Matemáticas", "Cálculo", "Grado en Matemáticas",
                "Professors", "Elena Ruiz Gómez", "Cálculo", "Grupo 2", "Luis Martín Sanz", "Álgebra Lineal", "Grupo 1"),
            texts(list().binding.rvLists))
    }

    @Test
    fun reportingAWrongProfessorRemovesTheSurvey() {
        // The icon on the first professor row starts the report. settle lets the confirmation
        // dialog appear.
        rowOf("Elena Ruiz Gómez")!!.findViewById<View>(R.id.iv_wrong_professor).performClick()
        settle()
        val confirm = latestDialog()
        assertTrue(texts(confirm.window!!.decorView).contains(app.getString(R.string.wrong_professor_alert_message)))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The wait ends only once a newer dialog has replaced the confirmation and the reported
        // row is gone. The identity check keeps the old dialog from satisfying it.
        waitUntil("the report's outcome") { latestDialog() !== confirm && rowOf("Elena Ruiz Gómez") == null }
        assertTrue(texts(latestDialog().window!!.decorView).contains(app.getString(R.string.wrong_survey_deleted_success)))
        assertTrue(rowOf("Luis Martín Sanz") != null)
        // The server recorded exactly one report for the user, and its JSON body names the
        // professor under titulo.
        assertEquals(1, server.wrongProfessorReports("alumno").size)
        assertTrue(server.wrongProfessorReports("alumno")[0].contains("\"titulo\":\"Elena Ruiz Gómez\""))
    }

    @Test
    fun openingASurveyShowsItsFirstQuestionAndTheCount() {
        val detail = openSurvey("Grado en Matemáticas")
        assertEquals("Grado en Matemáticas", activity.supportActionBar!!.title)
        // The progress label reads position over question count, here the first page of five.
        assertEquals("1/5", page(detail).binding.tvQuestionProgress.text.toString())
        assertEquals("La información sobre el plan de estudios es clara", page(detail).binding.tvQuestionEncunciate.text.toString())
        assertEquals(View.VISIBLE, page(detail).binding.tvQuestionRequired.visibility)
        // Each option row contributes its value and then its bracketed label, so six options give
        // twelve texts.
        assertEquals(listOf("1", "(Muy en desacuerdo)", "2", "(En desacuerdo)", "3", "(Neutral)", "4", "(De acuerdo)",
            "5", "(Muy de acuerdo)", "NP", "(No procede)"), texts(page(detail).binding.rvResponses))
    }

    @Test
    fun answeringTestFreeAndConditionalQuestionsMovingWithTheArrowsAndTheList() {
        val detail = openSurvey("Grado en Matemáticas")
        choose(detail, "4")
        // The chosen option is shown through isSelected on its row view.
        assertTrue(optionRow(detail, "4").isSelected)

        // The arrows move one page at a time and leave the count unchanged.
        detail.binding.ivArrowForward.performClick()
        settle()
        assertEquals("2/5", page(detail).binding.tvQuestionProgress.text.toString())
        detail.binding.ivArrowBack.performClick()
        settle()
        assertEquals("1/5", page(detail).binding.tvQuestionProgress.text.toString())

        goToQuestion(detail, "¿Has participado en un programa de movilidad?")
        assertEquals("3/5", page(detail).binding.tvQuestionProgress.text.toString())
        // Before any choice the question list has no conditional entry, and the survey has five
        // questions.
        assertFalse(texts(detail.binding.rvCourses).contains("Valora el programa de movilidad"))
        choose(detail, "1")
        // Choosing 1 inserts the conditional question right after the current one. The count
        // becomes six while the page stays third, so the label reads 3/6, and moving forward lands
        // on the new question as 4/6.
        waitUntil("the conditional question") { texts(detail.binding.rvCourses).contains("Valora el programa de movilidad") }
        assertEquals("3/6", page(detail).binding.tvQuestionProgress.text.toString())
        detail.binding.ivArrowForward.performClick()
        settle()
        assertEquals("4/6", page(detail).binding.tvQuestionProgress.text.toString())
        assertEquals("Valora el programa de movilidad", page(detail).binding.tvQuestionEncunciate.text.toString())

        goToQuestion(detail, "¿Qué mejorarías del plan de estudios?")
        val free = page(detail).binding
        // A free question swaps the option list for a text field.
        assertEquals(View.VISIBLE, free.etResponse.visibility)
        assertEquals(View.GONE, free.rvResponses.visibility)
        free.etResponse.setText("More practice sessions")
        settle()
        // One mark per question in list order: answered with 4, unanswered, answered with 1, the
        // unanswered conditional, unanswered, and the free text just typed.
        assertEquals(listOf(true, false, true, false, false, true), answeredMarks(detail))
        assertEquals(View.VISIBLE, detail.binding.btnSend.visibility)
    }

    @Test
    fun sendingNeedsTheRequiredAnswersThenReturnsToTheListWithTheBanner() {
        val detail = openSurvey("Álgebra Lineal")
        choose(detail, "5")
        detail.binding.ivArrowForward.performClick()
        settle()
        choose(detail, "4")
        detail.binding.ivArrowForward.performClick()
        settle()
        assertEquals("3/3", page(detail).binding.tvQuestionProgress.text.toString())

        // With the last answer still empty, sending shows an error dialog instead of a
        // confirmation.
        detail.binding.btnSend.performClick()
        settle()
        val error = latestDialog()
        assertTrue(texts(error.window!!.decorView).contains(app.getString(R.string.error_survey_not_responded)))
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Once the text is filled, the same button leads to the confirmation dialog.
        page(detail).binding.etResponse.setText("Clear and well organised")
        detail.binding.btnSend.performClick()
        settle()
        val confirm = latestDialog()
        assertTrue(texts(confirm.window!!.decorView).contains(app.getString(R.string.send_survey_alert)))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Confirming returns to the list, whose banner shows the sent title.
        waitUntil("the list with the sent banner") {
            host().childFragmentManager.primaryNavigationFragment is SurveyFragment &&
                bannerText().contains(app.getString(com.altevel.core.R.string.survey_sended_success_title))
        }
        // The sent survey's row disappears while the other course stays.
        waitUntil("the list without the sent survey") { rowOf("Álgebra Lineal") == null && rowOf("Cálculo") != null }
        // The server holds one answered survey for the user, carrying the typed text as respuesta.
        assertEquals(1, server.answeredSurveys("alumno").size)
        assertTrue(server.answeredSurveys("alumno")[0].contains("\"respuesta\":\"Clear and well organised\""))
    }

    @Test
    fun aSurveyLeftHalfDoneKeepsItsAnswersWhenOpenedAgain() {
        var detail = openSurvey("Cálculo")
        choose(detail, "3")
        // Going back after one answer ends on the list with the saved banner, and the row is kept.
        activity.onBackPressed()
        waitUntil("the list with the saved banner") {
            host().childFragmentManager.primaryNavigationFragment is SurveyFragment &&
                bannerText().contains(app.getString(com.altevel.core.R.string.survey_saved_success_title)) &&
                rowOf("Cálculo") != null
        }
        // The row of the half-done survey shows its survey icon.
        assertEquals(View.VISIBLE, rowOf("Cálculo")!!.findViewById<View>(R.id.iv_survey_icon).visibility)
        // Waits until the list's view model reports that its send request succeeded, and only then
        // is the survey opened again.
        waitUntil("the answers at the stand-in") { list().surveyViewModel.sendSurveyRequest.value?.status == Status.SUCCESS }

        detail = openSurvey("Cálculo")
        // It reopens on the second page, after the one answered question, and only the first
        // question is marked answered.
        assertEquals("2/3", page(detail).binding.tvQuestionProgress.text.toString())
        assertEquals(listOf(true, false, false), answeredMarks(detail))
        detail.binding.ivArrowBack.performClick()
        settle()
        // One page back, the earlier choice is still selected.
        assertTrue(optionRow(detail, "3").isSelected)
    }

    // ---------------------------------------------------------------------------------- rules

    @Test
    fun aConditionalQuestionFollowsOnlyTheChosenOption() {
        val detail = openSurvey("Grado en Matemáticas")
        goToQuestion(detail, "¿Has participado en un programa de movilidad?")
        choose(detail, "1")
        choose(detail, "2")
        // Picking 2 after 1 replaces the first conditional question with option 2's own, so there
        // are still six questions.
        waitUntil("the other conditional question") { detail.adapter.currentList.size == 6 && "¿Por qué no has participado?" in statements(detail) }
        assertEquals(listOf("La información sobre el plan de estudios es clara", "La coordinación entre asignaturas es adecuada",
            "¿Has participado en un programa de movilidad?", "¿Por qué no has participado?",
            "¿Qué servicios del centro has utilizado?", "¿Qué mejorarías del plan de estudios?"), statements(detail))
        // Tapping 2 again clears the choice. That removes the conditional question and brings the
        // count back to five.
        choose(detail, "2")
        waitUntil("no conditional question") { detail.adapter.currentList.size == 5 }
        assertFalse("¿Por qué no has participado?" in statements(detail))
        assertEquals("3/5", page(detail).binding.tvQuestionProgress.text.toString())
    }

    @Test
    fun theListAndASurveyUseOneOpenDatabase() {
        openSurvey("Grado en Matemáticas")
        // The file path of the module's database.
        val path = app.getDatabasePath("survey.db").path
        // getActiveDatabases is reached by reflection with access forced, and it is invoked with
        // no instance because it is static.
        @Suppress("UNCHECKED_CAST")
        val open = SQLiteDatabase::class.java.getDeclaredMethod("getActiveDatabases").apply { isAccessible = true }
            .invoke(null) as List<SQLiteDatabase>
        // Exactly one open handle to that file may exist while both the list and the survey detail
        // are alive.
        assertEquals(1, open.count { it.path == path && it.isOpen })
    }

    // ---------------------------------------------------------------------------------- helpers

    private fun statements(detail: SurveyDetailFragment) = detail.adapter.currentList.map { it.enunciate }


    /**
     * The nav host in the activity's container. Its primary navigation fragment is the current
     * destination.
     */
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

    /**
     * Throws ClassCastException when the current destination is not the list, whereas rowOf
     * returns null in that case.
     */
    private fun list() = host().childFragmentManager.primaryNavigationFragment as SurveyFragment

    /**
     * Runs the main looper for 500 ms of looper time. It does not wait for other threads.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Finds a list row by its first visible text. It returns null when the list is not the current
     * destination, has no view yet, or has no laid-out row starting with the title, so a row
     * scrolled out of view also reads as absent.
     */
    private fun rowOf(title: String): View? {
        val fragment = host().childFragmentManager.primaryNavigationFragment as? SurveyFragment ?: return null
        val rv = fragment.view?.findViewById<RecyclerView>(R.id.rv_lists) ?: return null
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).firstOrNull() == title }
    }

    /**
     * Taps the row, then waits until the detail fragment has a view, its container is visible and
     * the current pager page has a view. It settles once more before returning the fragment.
     */
    private fun openSurvey(title: String): SurveyDetailFragment {
        rowOf(title)!!.performClick()
        fun detail() = host().childFragmentManager.primaryNavigationFragment as? SurveyDetailFragment
        waitUntil("the survey $title") {
            detail()?.let { it.view != null && it.binding.clDetailContainer.visibility == View.VISIBLE && pageOrNull(it)?.view != null } == true
        }
        settle()
        return detail()!!
    }

    /**
     * Finds the current page by the tag "f" plus its item id, under which ViewPager2's
     * FragmentStateAdapter adds page fragments. It returns null when there is no adapter yet or
     * the page has not been created.
     */
    private fun pageOrNull(detail: SurveyDetailFragment): QuestionFragment? {
        val pager = detail.binding.viewpager
        val id = pager.adapter?.getItemId(pager.currentItem) ?: return null
        return detail.childFragmentManager.findFragmentByTag("f$id") as? QuestionFragment
    }

    /**
     * Meant for callers that have already waited for the page. Otherwise the !! throws a
     * NullPointerException.
     */
    private fun page(detail: SurveyDetailFragment) = pageOrNull(detail)!!

    /**
     * first throws if no laid-out option row starts with the value.
     */
    private fun optionRow(detail: SurveyDetailFragment, value: String): View {
        val rv = page(detail).binding.rvResponses
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).firstOrNull() == value }
    }

    private fun choose(detail: SurveyDetailFragment, value: String) {
        optionRow(detail, value).performClick()
        settle()
    }

    /** Opens the question list, taps the question and waits for its page. */
    private fun goToQuestion(detail: SurveyDetailFragment, statement: String) {
        detail.binding.btnExpand.performClick()
        settle()
        val rv = detail.binding.rvCourses
        // Scrolls the question's row into view first, because only laid-out children can be found
        // and clicked below.
        rv.scrollToPosition(detail.adapter.currentList.indexOfFirst { it.enunciate == statement })
        settle()
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(statement) }.performClick()
        settle()
        // On a null chain text.toString() gives "null", so the check simply fails until the page
        // exists.
        waitUntil("the page of $statement") { pageOrNull(detail)?.binding?.tvQuestionEncunciate?.text.toString() == statement }
    }

    /** For each row of the question list, whether it is marked answered. */
    private fun answeredMarks(detail: SurveyDetailFragment): List<Boolean> {
        // Scrolls to each position and settles so that its holder is bound. A position still
        // without a holder fails the !!.
        val rv = detail.binding.rvCourses
        return (0 until rv.adapter!!.itemCount).map {
            rv.scrollToPosition(it)
            settle()
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_responded).visibility == View.VISIBLE
        }
    }

    /**
     * The latest dialog Robolectric has tracked, cast to AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Empty while the banner view is not visible, since texts skips hidden views.
     */
    private fun bannerText() = texts(activity.findViewById(R.id.banner_component))

    /** Texts of the shown TextViews under the view, in layout order. */
    private fun texts(view: View): List<String> = when {
        // An invisible or gone view drops its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and edit fields are TextViews too, so their text is included. Empty texts are
        // dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
