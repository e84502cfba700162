/*
 * Keeps survey lists and survey details in step between the survey service API and two local DAOs.
 * Each network operation builds an anonymous NetworkBoundResource that callers observe as
 * LiveData<Resource<...>>, and each one writes to the DAOs only when the response's error field is
 * 0. The list cache in surveyDao and the detail records in surveyDetailDao are linked through
 * "saved" SurveyId markers. Those markers are written by saveResponses and cleared by
 * saveResponses or a finished sendSurvey, and getSurveys reads them to set startedLocal again
 * after every refresh. getSurveyId is the single map-to-SurveyId conversion used for both writing
 * and checking markers.
 */
package org.dratalia.mobile.survey.data.repository.survey

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.json.JSONObject
import org.dratalia.mobile.survey.data.api.SurveyServiceApi
import org.dratalia.mobile.survey.data.db.SurveyDao
import org.dratalia.mobile.survey.data.db.SurveyDetailDao
import org.dratalia.mobile.survey.data.model.ErrorResponse
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.data.model.SurveyDetail
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyId
import org.dratalia.mobile.survey.data.model.SurveyResponse

/**
 * Gets the executors it hands to every NetworkBoundResource, the remote API, and the DAOs for the
 * survey list and for survey details through injection.
 */
@OpenForTesting
class SurveyRepository @Inject constructor(private val appExecutors: AppExecutors,
                                                    private val surveyServiceApi: SurveyServiceApi,
                                                    private val surveyDao: SurveyDao,
                                                    private val surveyDetailDao: SurveyDetailDao)
{

    /**
     * Serves the cached list from surveyDao.findAll and goes to the network when there is no
     * cached list or when force is true.
     */
    fun getSurveys(force: Boolean) : LiveData<Resource<SurveyResponse>> {
        return object :
            NetworkBoundResource<SurveyResponse, SurveyResponse>(appExecutors) {

            override fun saveCallResult(response: SurveyResponse) {
                // A response with a non-zero error is not stored, so the previous cached list
                // stays in place.
                if(response.error == 0) {
                    // Flag surveys that already have answers saved locally
                    val surveysStarted = surveyDetailDao.getSurveysSaved().orEmpty()
                    // The same marker check runs over the professor, plan and course lists,
                    // because a saved answer can belong to a survey in any of them.
                    for (s in response.professorSurveys) {
                        if (surveysStarted.contains(getSurveyId(s.surveyId))) {
                            s.startedLocal = true
                        }
                    }
                    for (s in response.planSurveys) {
                        if (surveysStarted.contains(getSurveyId(s.surveyId))) {
                            s.startedLocal = true
                        }
                    }
                    for (s in response.courseSurveys) {
                        if (surveysStarted.contains(getSurveyId(s.surveyId))) {
                            s.startedLocal = true
                        }
                    }
                    // Clearing before inserting leaves the cache holding only the newest list.
                    surveyDao.removeAll()
                    surveyDao.insert(response)
                }
            }

            override fun shouldFetch(data: SurveyResponse?): Boolean {
                return data == null || force
            }

            override fun loadFromDb(): LiveData<SurveyResponse> {
                return surveyDao.findAll()
            }

            override fun createCall(): LiveData<ApiResponse<SurveyResponse>> {
                return surveyServiceApi.getSurveys()
            }

            /**
             * Every network result is accepted, so the error field checked in saveCallResult is
             * the only gate on writing.
             */
            override fun isDataFromNetworkCorrect(item: SurveyResponse?): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * The surveyId map works both as the local lookup key and, turned into a JSONObject, as the
     * request body, and questionaryCc is sent beside it.
     */
    fun getSurveyDetail(surveyId: Map<String, Long>, questionaryCc: Long) : LiveData<Resource<SurveyDetailResponse>> {
        return object: NetworkBoundResource<SurveyDetailResponse, SurveyDetailResponse>(appExecutors) {
            override fun saveCallResult(response: SurveyDetailResponse) {
                if(response.error == 0) {
                    // The old record is removed and the map is assigned to the response so that
                    // findById(surveyId) finds the new row. Setting responded to false means a
                    // refetch replaces any locally saved answers.
                    surveyDetailDao.remove(surveyId)
                    response.surveyId = surveyId
                    response.survey.responded = false
                    surveyDetailDao.insert(response)
                }
            }

            /**
             * A fetch runs on every call, so the detail is always reloaded from the server after
             * the cached copy is shown.
             */
            override fun shouldFetch(data: SurveyDetailResponse?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<SurveyDetailResponse> {
                return surveyDetailDao.findById(surveyId)
            }

            override fun createCall(): LiveData<ApiResponse<SurveyDetailResponse>> {
                return surveyServiceApi.getSurveyDetail(questionaryCc, JSONObject(surveyId))
            }

            override fun isDataFromNetworkCorrect(item: SurveyDetailResponse?): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * Reports a professor survey. On success it removes that survey from the cached
     * professorSurveys by comparing surveyId maps and then stores the list again.
     */
    fun wrongProfessorSurvey(survey: Survey) : LiveData<Resource<ErrorResponse>> {
        return object: NetworkBoundResource<ErrorResponse, ErrorResponse>(appExecutors) {

            override fun saveCallResult(response: ErrorResponse) {
                if(response.error == 0) {
                    val surveyResponse = surveyDao.getSurveyResponse()
                    surveyResponse.professorSurveys = surveyResponse.professorSurveys.filter { s -> s.surveyId != survey.surveyId }
                    surveyDao.removeAll()
                    surveyDao.insert(surveyResponse)
                }
            }

            override fun shouldFetch(data: ErrorResponse?): Boolean {
                return true
            }

            /**
             * There is no local source for this result, so only the network outcome reaches
             * observers.
             */
            override fun loadFromDb(): LiveData<ErrorResponse>? {
                return null
            }

            override fun createCall(): LiveData<ApiResponse<ErrorResponse>> {
                // Gson turns the Survey into a JSON string, which is then parsed into a JSONObject
                // for the API.
                return surveyServiceApi.wrongProfessorSurvey(JSONObject(Gson().toJson(survey)))
            }

            override fun isDataFromNetworkCorrect(item: ErrorResponse?): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * Sends the answers. When finished is true and the send succeeds, the saved marker and the
     * local detail are both deleted. When finished is false, the local copy is kept.
     */
    fun sendSurvey(surveyDetail: SurveyDetail, finished: Boolean) : LiveData<Resource<ErrorResponse>> {
        return object: NetworkBoundResource<ErrorResponse, ErrorResponse>(appExecutors) {
            override fun saveCallResult(response: ErrorResponse) {
                if(response.error == 0) {
                    if(finished) {
                        surveyDetailDao.removeSaved(getSurveyId(surveyDetail.surveyId))
                        surveyDetailDao.remove(surveyDetail.surveyId)
                    }
                }
            }

            override fun shouldFetch(data: ErrorResponse?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<ErrorResponse>? {
                return null
            }

            override fun createCall(): LiveData<ApiResponse<ErrorResponse>> {
                // SurveyExclusionStrategy decides which fields of surveyDetail are left out of the
                // sent JSON.
                return surveyServiceApi.sendSurvey(GsonBuilder().setExclusionStrategies(SurveyExclusionStrategy()).create().toJson(surveyDetail) ?: "", finished)
            }

            override fun isDataFromNetworkCorrect(item: ErrorResponse?): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * Stores answers in progress right away, without going through appExecutors. If either the
     * detail or the cached list is missing, nothing is written.
     */
    fun saveResponses(surveyId: Map<String, Long>, questions: List<Responses>) {
        val surveyDetail = surveyDetailDao.getSurveyDetail(surveyId)
        val surveyResponse = surveyDao.getSurveyResponse()
        if(surveyDetail != null && surveyResponse != null) {
            val testQuestions = ArrayList<Responses>()
            val freeQuestions = ArrayList<Responses>()
            val conditionalQuestions = ArrayList<Responses>()
            var responded = false
            // Example: a free question that has been answered, an unanswered test question and a
            // conditional question with determine set give one free, one test, no conditional
            // entries, and responded = true.
            for(r in questions){
                if(r.isResponded()) {
                    responded = true
                }
                // Questions with determine set are not stored in any of the three lists.
                if(!r.determine) {
                    if(r.isFreeQuestion()) {
                        freeQuestions.add(r)
                    } else if(r.isConditionalQuestion()) {
                        conditionalQuestions.add(r)
                    } else {
                        testQuestions.add(r)
                    }
                }
            }
            surveyDetail.survey.freeQuestions = freeQuestions
            surveyDetail.survey.testQuestions = testQuestions
            surveyDetail.survey.conditionalQuestions = conditionalQuestions
            surveyDetail.survey.responded = responded
            // Copies responded into startedLocal on the matching entry of each category, matching
            // by equality of the id maps.
            for(s in surveyResponse.courseSurveys){
                if(s.surveyId == surveyId) {
                    s.startedLocal = responded
                }
            }
            for(s in surveyResponse.professorSurveys){
                if(s.surveyId == surveyId) {
                    s.startedLocal = responded
                }
            }
            for(s in surveyResponse.planSurveys){
                if(s.surveyId == surveyId) {
                    s.startedLocal = responded
                }
            }
            // The marker is what getSurveys uses to set startedLocal again after the list is
            // replaced from the network.
            if(surveyDetail.survey.responded){
                surveyDetailDao.insertSavedInLocal(getSurveyId(surveyId));
            }else{
                surveyDetailDao.removeSaved(getSurveyId(surveyId));
            }
            // Both records are written back so the list and the detail agree on the started state.
            surveyDao.insert(surveyResponse)
            surveyDetailDao.insert(surveyDetail)
        }
    }

    /**
     * Builds a SurveyId from fixed map keys. A missing key becomes the text "null" through
     * toString on a null Long, except for ggruCentro and qgruCentro, which become "".
     */
    fun getSurveyId(surveyIdMap: Map<String, Long>): SurveyId {
        return SurveyId(surveyIdMap["qgruEqId"].toString(),
                surveyIdMap["ggruCentro"]?.toString() ?: "",
                surveyIdMap["qgruCentro"]?.toString() ?: "",
                surveyIdMap["qgruEtapa"].toString(),
                surveyIdMap["qgruDniiId"].toString(),
                surveyIdMap["centroAlu"].toString(),
                surveyIdMap["planAlu"].toString(),
                surveyIdMap["grplPlan"].toString(),
                surveyIdMap["qgruGAsignatura"].toString(),
                surveyIdMap["qgruGTipgrup"].toString(),
                surveyIdMap["qgruGCentro"].toString(),
                surveyIdMap["qgruGSemestre"].toString(),
                surveyIdMap["qgruGCodgrup"].toString())
    }


}
