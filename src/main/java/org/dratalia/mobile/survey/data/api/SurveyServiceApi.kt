/*
 * Declares the Retrofit endpoints of the survey service: listing surveys, fetching one survey's
 * full content, submitting answers and reporting a wrong professor. Each call is typed to return
 * LiveData wrapping an ApiResponse, and the form-encoded calls send their arguments as named form
 * fields.
 */
package org.dratalia.mobile.survey.data.api

import androidx.lifecycle.LiveData
import com.altevel.core.data.api.ApiResponse
import org.json.JSONObject
import org.dratalia.mobile.survey.data.model.ErrorResponse
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SurveyServiceApi {

    /**
     * Sends no fields; the reply body is parsed as SurveyResponse.
     */
    @POST("academic-rest/resources-ext/obtenerListaEncuestasEnwes")
    fun getSurveys(): LiveData<ApiResponse<SurveyResponse>>

    /**
     * The JSONObject is a non-String field value, so Retrofit turns it into text with its string
     * converter, by default toString.
     */
    @POST("academic-rest/resources-ext/obtenerEncuestaCompletaEnwes")
    @FormUrlEncoded
    fun getSurveyDetail(@Field("ccCuestionario") cc: Long, @Field("idEncuesta") id: JSONObject): LiveData<ApiResponse<SurveyDetailResponse>>

    /**
     * finalizado goes out as the text true or false; survey is sent as given, so callers serialize
     * it first.
     */
    @POST("academic-rest/resources-ext/responderEncuestaEnwes")
    @FormUrlEncoded
    fun sendSurvey(@Field("encuesta") survey: String, @Field("finalizado") finalizado: Boolean): LiveData<ApiResponse<ErrorResponse>>

    @POST("academic-rest/resources-ext/grabarProfesorIncorrectoEnwes")
    @FormUrlEncoded
    fun wrongProfessorSurvey(@Field("encuesta") encuesta: JSONObject): LiveData<ApiResponse<ErrorResponse>>
}
