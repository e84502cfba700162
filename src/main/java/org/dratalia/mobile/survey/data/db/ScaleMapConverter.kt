/*
 * Turns a map of string keys to ScaleMap values into JSON text and back for Room. Unlike the list
 * converters, it has no explicit null branch.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.dratalia.mobile.survey.data.model.ScaleMap

class ScaleMapConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromString(value: String?): Map<String, ScaleMap> {
            // The token keeps the String-to-ScaleMap generic type, so Gson builds ScaleMap values.
            val type: Type = object : TypeToken<Map<String, ScaleMap?>?>() {}.getType()
            return Gson().fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun fromStringMap(map: Map<String?, ScaleMap?>?): String {
            // Gson writes a null map as the text null.
            return Gson().toJson(map)
        }
    }

}
