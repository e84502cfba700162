/*
 * Manages cached survey details keyed by idEncuesta2, plus a survey_saved table of SurveyId rows.
 * Lookups and deletes bind the id map through a registered type converter and compare the result
 * with idEncuesta2. A match therefore needs both values converted the same way.
 */
package org.dratalia.mobile.survey.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.altevel.core.data.db.BaseDao
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyId

@Dao
interface SurveyDetailDao : BaseDao<SurveyDetailResponse> {

    /**
     * Observes one detail row and emits again whenever survey_detail changes.
     */
    @Transaction
    @Query("SELECT * FROM survey_detail WHERE idEncuesta2 = :surveyId")
    fun findById(surveyId: Map<String, Long?>?): LiveData<SurveyDetailResponse>

    @Query("SELECT * FROM survey_detail WHERE idEncuesta2 = :surveyId")
    fun getSurveyDetail(surveyId: Map<String, Long?>?): SurveyDetailResponse

    /**
     * Deletes only rows whose stored id equals the converted value of the given map.
     */
    @Query("DELETE FROM survey_detail WHERE idEncuesta2 = :surveyId")
    fun remove(surveyId: Map<String, Long?>?)

    /**
     * Empties the detail cache but leaves survey_saved untouched.
     */
    @Query("DELETE FROM survey_detail")
    fun removeAll()

    /**
     * Clears the saved survey ids without touching the cached details.
     */
    @Query("DELETE FROM survey_saved")
    fun removeAllSaved()

    /**
     * Returns every saved SurveyId; an empty table gives an empty list.
     */
    @Query("SELECT * FROM survey_saved")
    fun getSurveysSaved(): List<SurveyId?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSavedInLocal(template: SurveyId?)

    @Delete
    fun removeSaved(template: SurveyId?)
}
