/*
 * Serializes a List of Survey into a JSON column and rebuilds it for Room. Null passes through as
 * null both ways.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.dratalia.mobile.survey.data.model.Survey

open class SurveyConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromString(value: String?): List<Survey>? {
            return if (value != null) {
                val listType = object : TypeToken<List<Survey>>() {}.type
                Gson().fromJson(value, listType)
            } else null
        }

        @TypeConverter
        @JvmStatic
        fun toString(nodes: List<Survey>?): String? {
            return if (nodes != null) {
                // GsonBuilder().create() gives default settings, matching the plain Gson() used
                // for reading, so written text reads back to equal lists.
                val gson = GsonBuilder().create()
                gson.toJson(nodes)
            } else null
        }
    }

}
