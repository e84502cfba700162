/*
 * Room DAO for the cached citations table: it inherits writes from BaseDao, observes one row as
 * LiveData, and clears the table.
 */
package org.dratalia.mobile.citations.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.altevel.core.data.db.BaseDao

import org.dratalia.mobile.citations.data.models.CitationsResponse

@Dao
interface CitationDao : BaseDao<CitationsResponse> {
    /**
     * Reads only id 0, which is the default id of CitationsResponse.
     */
    @Query("Select * from citations where id = 0")
    fun findAll(): LiveData<CitationsResponse>

    @Query("delete from citations")
    fun removeAll()
}
