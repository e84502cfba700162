/*
 * Lets Room persist a List of Response as one JSON string column and decode it back with Gson. A
 * null list or string stays null.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.dratalia.mobile.survey.data.model.Response

open class ResponseConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromString(value: String?): List<Response>? {
            return if (value != null) {
                // Without this token, type erasure would hide the element type, and Gson would
                // yield maps rather than Response objects.
                val listType = object : TypeToken<List<Response>>() {}.type
                Gson().fromJson(value, listType)
            } else null
        }

        @TypeConverter
        @JvmStatic
        fun toString(nodes: List<Response>?): String? {
            return if (nodes != null) {
                val gson = GsonBuilder().create()
                gson.toJson(nodes)
            } else null
        }
    }
}
