/*
 * Room queries on tutor_table; the insert the repository uses comes from BaseDao.
 */
package org.dratalia.mobile.tutor.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.altevel.core.data.db.BaseDao

import org.dratalia.mobile.tutor.data.models.TutorResponse

@Dao
interface TutorDao : BaseDao<TutorResponse?> {
    /**
     * Only the row with id 0 is read, which is TutorResponse's default id.
     */
    @Query("SELECT * FROM tutor_table WHERE id = 0")
    fun findAll(): LiveData<TutorResponse>

    @Query("DELETE FROM tutor_table")
    fun removeAll()
}
