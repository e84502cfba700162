package org.dratalia.mobile.survey.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.survey.data.model.ErrorResponse
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.data.model.ScaleMap
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.data.model.SurveyDetail
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyResponse
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences
import org.dratalia.mobile.survey.data.repository.survey.SurveyRepository
import org.dratalia.mobile.survey.di.SurveyScope

/**
 * One instance per survey component, shared by the list, the detail and its question pages: the
 * chosen survey, its questions and answers, and the state of the requests pass through it.
 */
@OpenForTesting
@SurveyScope
class SurveyViewModel @Inject constructor(
    private val surveyPreferences: SurveyPreferences,
    private val repository: SurveyRepository
) : ViewModel() {

    // region Survey list
    private val getSurveys = MutableLiveData<Event<Boolean>>()
    /**
     * Each getSurvey call starts a new repository request, and switchMap stops observing the
     * previous one.
     */
    val getSurveysRequest: LiveData<Resource<SurveyResponse>> =
        getSurveys.switchMap { repository.getSurveys(it.content) }
    /**
     * This is set true before the request is posted. Nothing here clears it when the request ends;
     * only setSurveysGetting does.
     */
    private var surveysGetting = false

    fun getSurvey(force: Boolean) {
        surveysGetting = true
        getSurveys.value = Event(force)
    }

    fun isSurveysGetting() = surveysGetting

    fun setSurveysGetting(getting: Boolean) {
        surveysGetting = getting
    }
    // endregion

    /** The survey chosen in the list. */
    var survey: Survey? = null

    // region Wrong professor
    private val postWrongProfessorSurvey = MutableLiveData<Event<Survey>>()
    val postWrongProfessorSurveyRequest: LiveData<Resource<ErrorResponse>> =
        postWrongProfessorSurvey.switchMap { repository.wrongProfessorSurvey(it.content) }
    /** True once the outcome of the last report has been shown. */
    private var surveyWrongProfessor = false

    fun wrongProfessorSurvey() {
        // With no survey chosen, nothing is posted and the shown flag keeps its value.
        survey?.let {
            surveyWrongProfessor = false
            postWrongProfessorSurvey.value = Event(it)
        }
    }

    fun isSurveyWrongProfessor() = surveyWrongProfessor

    fun setSurveyWrongProfessor(shown: Boolean) {
        surveyWrongProfessor = shown
    }
    // endregion

    // region Survey detail
    private val getSurveyDetail = MutableLiveData<Event<Survey>>()
    val getSurveyDetailRequest: LiveData<Resource<SurveyDetailResponse>> =
        getSurveyDetail.switchMap { repository.getSurveyDetail(it.content.surveyId, it.content.questionaryCc) }

    /** The detail being answered; its JVM getter is renamed so that getSurveyDetail() stays the request. */
    @get:JvmName("surveyDetailValue")
    var surveyDetail: SurveyDetail? = null

    fun getSurveyDetail() {
        // With no survey chosen, no request starts and the last detail result stays in place.
        survey?.let { getSurveyDetail.value = Event(it) }
    }

    /** The questions shown, in page order, conditional sub-questions included. */
    val questions = MutableLiveData<List<Responses>>()
    var mapScales: Map<String, ScaleMap>? = null
    var currentItem: Int = 0
    var questionModified: Int? = null
    var isDetailOnPause = false
    var detailAvailable = false
    private var surveySaved = false

    fun isSurveySaved() = surveySaved

    fun setSurveySaved(saved: Boolean) {
        surveySaved = saved
    }

    /** Every required question shown has an answer. */
    fun areAllQuestionsResponded(): Boolean =
        questions.value?.all { !it.obligatory || it.isResponded() } ?: false

    /** Stores the answers locally; blocking, call it off the main thread. */
    fun saveResponses() {
        // Nothing is saved if no survey is chosen or no questions are loaded.
        val surveyId = survey?.surveyId ?: return
        questions.value?.let { repository.saveResponses(surveyId, it) }
    }
    // endregion

    // region Send
    private val sendSurvey = MutableLiveData<Event<Pair<SurveyDetail, Boolean>>>()
    val sendSurveyRequest: LiveData<Resource<ErrorResponse>> =
        sendSurvey.switchMap { repository.sendSurvey(it.content.first, it.content.second) }
    /** True while a finished send, started from the detail, waits for its result. */
    var isSending = false
    private var surveySent = false

    /**
     * Sends the detail's answers; finished = false pushes them as unfinished. Only a finished send
     * marks isSending, so that the detail does not take an earlier partial send for its own.
     */
    fun sendSurvey(finished: Boolean = true) {
        // With no detail loaded, nothing is sent and isSending keeps its value.
        surveyDetail?.let {
            // This is set before the event because setValue notifies active observers at once.
            isSending = finished
            sendSurvey.value = Event(Pair(it, finished))
        }
    }

    fun isSurveySent() = surveySent

    fun setSurveySent(sent: Boolean) {
        surveySent = sent
    }
    // endregion

    fun isHome(isHome: Boolean) {
        surveyPreferences.setCurrentFragmentIsHome(isHome)
    }

    fun getPreferences(): SurveyPreferences {
        return surveyPreferences
    }

    /**
     * The colour is read from preferences on every access, not cached.
     */
    val primaryColor: String
        get() = surveyPreferences.primaryColor
}
