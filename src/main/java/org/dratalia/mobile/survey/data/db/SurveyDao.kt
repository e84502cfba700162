/*
 * Reads and clears the survey_response table; the other operations are inherited from BaseDao.
 */
package org.dratalia.mobile.survey.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.altevel.core.data.db.BaseDao
import org.dratalia.mobile.survey.data.model.SurveyResponse

@Dao
interface SurveyDao : BaseDao<SurveyResponse> {

    /**
     * A single-object LiveData result gets the first row and re-emits whenever survey_response
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM survey_response")
    fun findAll(): LiveData<SurveyResponse>

    /**
     * This is synchronous, so Room rejects it on the main thread unless main-thread queries are
     * allowed.
     */
    @Query("SELECT * FROM survey_response")
    fun getSurveyResponse(): SurveyResponse

    @Query("DELETE FROM survey_response")
    fun removeAll()
}
