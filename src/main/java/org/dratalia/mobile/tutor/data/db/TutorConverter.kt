/*
 * Lets Room keep a list of Tutor in one text column by writing it as Gson JSON and reading it
 * back.
 */
package org.dratalia.mobile.tutor.data.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import org.dratalia.mobile.tutor.data.models.Tutor

class TutorConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromString(value: String?): List<Tutor?>? {
            return value?.let {
                // TypeToken keeps the element type, so Gson builds Tutor objects rather than maps;
                // a null column stays null.
                Gson().fromJson(value, object : TypeToken<List<Tutor?>?>() {}.type)
            }
        }

        @JvmStatic
        @TypeConverter
        fun toString(nodes: List<Tutor?>?): String? {
            return nodes?.let {
                GsonBuilder().create().toJson(nodes)
            }
        }
    }
}
