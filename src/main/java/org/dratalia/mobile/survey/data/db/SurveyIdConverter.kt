/*
 * Converts a map of string keys to Long values into JSON text and back, so Room can store a survey
 * id map as one column and bind it in queries.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SurveyIdConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromString(value: String?): Map<String, Long> {
            // With Long as the value type, Gson reads numbers as Long rather than its default
            // Double.
            val type: Type = object : TypeToken<Map<String, Long?>?>() {}.getType()
            return Gson().fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toString(map: Map<String?, Long?>?): String {
            return Gson().toJson(map)
        }
    }
}
