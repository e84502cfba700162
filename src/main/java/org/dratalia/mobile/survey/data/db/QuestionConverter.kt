/*
 * Converts a List of Question to and from JSON text so Room can keep it in a single column. Null
 * maps to null in both directions.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.dratalia.mobile.survey.data.model.Question

open class QuestionConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromString(value: String?): List<Question>? {
            return if (value != null) {
                // The anonymous TypeToken subclass keeps the generic List<Question> type at run
                // time, so Gson builds Question objects instead of untyped maps.
                val listType = object : TypeToken<List<Question>>() {}.type
                Gson().fromJson(value, listType)
            } else null
        }

        @TypeConverter
        @JvmStatic
        fun toString(nodes: List<Question>?): String? {
            return if (nodes != null) {
                val gson = GsonBuilder().create()
                gson.toJson(nodes)
            } else null
        }
    }
}
