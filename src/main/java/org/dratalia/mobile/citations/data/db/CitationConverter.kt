/*
 * Room type converters that turn a citation list into a JSON string column and back with Gson.
 * Null passes through as null in both directions.
 */
package org.dratalia.mobile.citations.data.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.dratalia.mobile.citations.data.models.Citation

class CitationConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromString(value: String?): List<Citation>? {
            return if (value != null)
                // The token subclass keeps the List<Citation> element type, which erasure would
                // otherwise lose.
                Gson().fromJson(value, CitationListTypeToken().type)
            else null
        }

        @TypeConverter
        @JvmStatic
        fun toString(nodes: List<Citation>?): String? {
            return if (nodes != null) GsonBuilder().create().toJson(nodes) else null
        }
    }
}
