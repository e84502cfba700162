/*
 * Room database with the single citations entity table, plus the converter that stores each
 * citation list as JSON; schema version 4, not exported.
 */
package org.dratalia.mobile.citations.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import org.dratalia.mobile.citations.data.models.CitationsResponse

@Database(entities = [CitationsResponse::class], version = 4, exportSchema = false)
@TypeConverters(CitationConverter::class)
abstract class CitationsDB : RoomDatabase() {
    abstract fun citationsDao(): CitationDao
}
