/*
 * Serializes a List of Responses into one JSON column and back for Room. An empty list round-trips
 * as the text [] to an empty list, and null stays null.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.dratalia.mobile.survey.data.model.Responses

open class ResponsesConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromString(value: String?): List<Responses>? {
            return if (value != null) {
                // The token carries List<Responses> past erasure so each element is read as a
                // Responses object.
                val listType = object : TypeToken<List<Responses>>() {}.type
                Gson().fromJson(value, listType)
            } else null
        }

        @TypeConverter
        @JvmStatic
        fun toString(nodes: List<Responses>?): String? {
            return if (nodes != null) {
                val gson = GsonBuilder().create()
                gson.toJson(nodes)
            } else null
        }
    }
}
