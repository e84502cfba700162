/*
 * Tests the survey data rules without any screen. A SurveyRepository and SurveyViewModel are built
 * by hand over an in-memory Room database and the service from ApiRestModule, aimed at the stub
 * server once configure has fetched a token. LiveData results are awaited through the result
 * extension, which pumps the main looper until a status other than LOADING arrives. The tests
 * cover the check made before sending, what saveResponses writes and clears locally, and the body
 * that sendSurvey posts.
 */
package org.dratalia.mobile.survey

import androidx.lifecycle.LiveData
import androidx.room.Room
import com.altevel.core.data.Resource
import com.altevel.core.data.Status
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.SurveyTestSupport.waitUntil
import org.dratalia.mobile.survey.data.db.SurveyDB
import org.dratalia.mobile.survey.data.model.Response
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences
import org.dratalia.mobile.survey.data.repository.survey.SurveyRepository
import org.dratalia.mobile.survey.di.ApiRestModule
import org.dratalia.mobile.survey.ui.home.SurveyViewModel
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

/** The rules beneath the jobs: answered questions, local saving, and the requests to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SurveyRulesTest {

    private lateinit var server: StubServer
    private lateinit var db: SurveyDB
    private lateinit var repository: SurveyRepository
    private lateinit var viewModel: SurveyViewModel

    @Before
    fun setUp() {
        server = SurveyTestSupport.startServer()
        val app = RuntimeEnvironment.getApplication()
        SurveyTestSupport.configure(app)
        val preferences = SurveyPreferences(app, null, null)
        // Each test gets a fresh in-memory database. Main-thread queries are allowed because the
        // tests call the DAOs directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(app, SurveyDB::class.java).allowMainThreadQueries().build()
        repository = SurveyRepository(AppExecutors(), ApiRestModule().providePollService(app, preferences),
            db.surveyDao(), db.surveyDetailDao())
        viewModel = SurveyViewModel(preferences, repository)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        org.dratalia.mobile.survey.ui.Injectors.component = null
    }

    /**
     * Keeps the latest emission and returns the first one that is no longer LOADING, which may be
     * either SUCCESS or ERROR.
     */
    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        waitUntil("a result") { last != null && last!!.status != Status.LOADING }
        return last!!
    }

    /**
     * The first plan survey from a fresh list fetch. It fails if there is no data or no plan
     * survey.
     */
    private fun plan(): Survey = repository.getSurveys(true).result().data!!.planSurveys[0]

    /**
     * Builds an answer option with id 1. The tests vary only the value, the selected flag and the
     * sub-question.
     */
    private fun option(value: String, selected: Boolean = false, sub: Responses? = null) =
        Response(1, value, selected, sub, null, null)

    @Test
    fun onlyRequiredQuestionsOnScreenMustBeAnsweredToSend() {
        val required = Responses(responses = listOf(option("1"), option("2")), obligatory = true)
        val optional = Responses(responses = listOf(option("1")), obligatory = false)
        val freeRequired = Responses(response = "", obligatory = true, questionId = 3)
        viewModel.questions.value = listOf(required, optional, freeRequired)
        // The required test question has nothing selected and the required free answer is empty,
        // so the check fails.
        assertFalse(viewModel.areAllQuestionsResponded())

        required.responses!![1].selected = true
        freeRequired.response = "Fine"
        // Selecting one option and filling the free text is enough. The optional question stays
        // unanswered.
        assertTrue(viewModel.areAllQuestionsResponded())

        // A required sub-question of the chosen option, shown as its own page, counts too.
        viewModel.questions.value = listOf(required, freeRequired, Responses(response = "", obligatory = true, determine = true))
        // Adding an empty required question marked determine makes the check fail again.
        assertFalse(viewModel.areAllQuestionsResponded())
    }

    @Test
    fun savedAnswersMarkTheSurveyStartedAcrossRefreshesUntilNoneIsLeft() {
        val plan = plan()
        val detail = repository.getSurveyDetail(plan.surveyId, plan.questionaryCc).result().data!!.survey
        val conditional = detail.conditionalQuestions[0].apply { isConditional = true }
        conditional.responses!![0].selected = true
        // The chosen option's preguntaTest is passed as its own page with determine set and one of
        // its options chosen.
        val sub = conditional.responses!![0].preguntaTest!!.apply { determine = true }
        sub.responses!![0].selected = true
        val questions = detail.testQuestions + detail.freeQuestions + conditional + sub

        repository.saveResponses(plan.surveyId, questions)
        val saved = db.surveyDetailDao().getSurveyDetail(plan.surveyId).survey
        // The saved copy is marked responded and keeps the conditional question apart from the
        // test questions.
        assertTrue(saved.responded)
        assertEquals(listOf(105L), saved.conditionalQuestions.map { it.questionId })
        assertEquals(listOf(101L, 102L, 103L), saved.testQuestions.map { it.questionId })
        // The id from getSurveyId is listed as saved, and the cached list flags the plan survey as
        // startedLocal.
        assertEquals(listOf(repository.getSurveyId(plan.surveyId)), db.surveyDetailDao().getSurveysSaved())
        assertTrue(db.surveyDao().getSurveyResponse().planSurveys[0].startedLocal)

        // The stand-in knows nothing of it; the local marker keeps it started.
        assertTrue(repository.getSurveys(true).result().data!!.planSurveys[0].startedLocal)

        conditional.responses!![0].selected = false
        // The conditional option is cleared and the sub-question left out, so no choice made by
        // this test remains. Saving then removes the saved entry and the startedLocal flag.
        repository.saveResponses(plan.surveyId, questions - sub)
        assertTrue(db.surveyDetailDao().getSurveysSaved()!!.isEmpty())
        assertFalse(db.surveyDao().getSurveyResponse().planSurveys[0].startedLocal)
    }

    @Test
    fun aFinishedSendCarriesTheAnswersWithoutTheLocalFieldsAndClearsTheLocalCopy() {
        val plan = plan()
        val detail = repository.getSurveyDetail(plan.surveyId, plan.questionaryCc).result().data!!.survey
        // Every required test question gets its first option. The conditional question gets its
        // second option, whose preguntaLibre is filled and marked determine, and whose label is
        // set.
        detail.testQuestions.filter { it.obligatory }.forEach { it.responses!![0].selected = true }
        val conditional = detail.conditionalQuestions[0].apply { isConditional = true }
        conditional.responses!![1].selected = true
        conditional.responses!![1].preguntaLibre!!.apply { determine = true; response = "No time" }
        conditional.responses!![1].label = "(No)"
        repository.saveResponses(plan.surveyId, detail.testQuestions + detail.freeQuestions + conditional)

        // The send comes after a local save so the test can check that the local copy is cleared.
        val result = repository.sendSurvey(detail, true).result()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(0, result.data!!.error)

        val sent = server.answeredSurveys("alumno").single()
        // None of the local-only keys may appear anywhere in the posted JSON. showed must appear,
        // and the nested free answer keeps its text.
        for (local in listOf("isConditional", "determine", "orderConditional", "label")) {
            assertFalse(local, sent.contains("\"$local\""))
        }
        assertTrue(sent.contains("\"showed\""))
        assertTrue(sent.contains("\"preguntaLibre\":{\"respuesta\":\"No time\""))
        // After the send, the saved list and the stored detail are empty, and a refreshed fetch
        // returns no plan surveys.
        assertTrue(db.surveyDetailDao().getSurveysSaved()!!.isEmpty())
        assertEquals(null, db.surveyDetailDao().getSurveyDetail(plan.surveyId))
        assertTrue(repository.getSurveys(true).result().data!!.planSurveys.isEmpty())
    }
}
