package org.dratalia.mobile.tutor.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import org.dratalia.mobile.tutor.data.models.TutorResponse

/**
 * Changing TutorResponse's fields requires raising the version; RoomModule's destructive fallback
 * then drops the cached table, so no migration is needed.
 */
@Database(
    entities = [TutorResponse::class],
    version = 1
)
/**
 * Needed so Room can store the tutor list, which is not a column type it supports directly.
 */
@TypeConverters(TutorConverter::class)
abstract class TutorDB : RoomDatabase() {
    abstract fun tutorDao(): TutorDao
}
