/*
 * Room database of the grades module at schema version 4, holding four entity tables that are
 * reached through one DAO.
 */
package org.dratalia.mobile.samov.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import org.dratalia.mobile.samov.data.models.Degree
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.data.models.QualificationResponse
import org.dratalia.mobile.samov.data.models.Student

@Database(
    entities = [Degree::class, Qualification::class, Student::class, QualificationResponse::class],
    version = 4
)
/**
 * Both converters are registered for the whole database, so any entity or DAO in it can use them.
 */
@TypeConverters(DegreeConverter::class, StudentConverter::class)
abstract class SamovDB : RoomDatabase() {
    abstract fun samovDao(): SamovDao
}
