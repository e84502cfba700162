/*
 * DAO for the QualificationResponse table; its insert methods come from BaseDao.
 */
package org.dratalia.mobile.samov.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.altevel.core.data.db.BaseDao

import org.dratalia.mobile.samov.data.models.QualificationResponse

@Dao
interface SamovDao : BaseDao<QualificationResponse> {
    /**
     * Returns a single object although the query has no WHERE, so Room maps only the first row.
     */
    @Query("SELECT * FROM QualificationResponse")
    fun findAll(): LiveData<QualificationResponse>

    @Query("DELETE FROM QualificationResponse")
    fun removeAll()
}
