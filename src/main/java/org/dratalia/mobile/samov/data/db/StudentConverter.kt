/*
 * Converts a Student to and from JSON text with Gson so that Room can keep it in one column; null
 * maps to null in both directions.
 */
package org.dratalia.mobile.samov.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.dratalia.mobile.samov.data.models.Student

open class StudentConverter {

    @TypeConverter
    fun fromString(value: String?): Student? {
        return if (value != null) Gson().fromJson(value, Student::class.java) else null
    }

    @TypeConverter
    fun toString(item: Student?): String? {
        return if (item != null) Gson().toJson(item) else null
    }
}
