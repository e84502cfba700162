/*
 * Stores a list of Degree as one JSON text column through Gson and reads it back; in both
 * directions, null passes through as null.
 */
package org.dratalia.mobile.samov.data.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import org.dratalia.mobile.samov.data.models.Degree

class DegreeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromString(value: String?): List<Degree>? {
            // The anonymous TypeToken keeps the list's element type, so Gson builds Degree objects
            // rather than generic maps.
            return value?.let {
                Gson().fromJson(value, object : TypeToken<List<Degree>?>() {}.type)
            }
        }

        @JvmStatic
        @TypeConverter
        fun toString(nodes: List<Degree>?): String? {
            return nodes?.let {
                GsonBuilder().create().toJson(nodes)
            }
        }
    }
}
