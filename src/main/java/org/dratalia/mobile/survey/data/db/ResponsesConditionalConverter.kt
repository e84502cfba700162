/*
 * Stores a single Responses object as a JSON string column and restores it, passing null through
 * unchanged.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.dratalia.mobile.survey.data.model.Responses

open class ResponsesConditionalConverter {

    /**
     * These are instance methods rather than companion statics, so Room creates an instance of
     * this class to call them.
     */
    @TypeConverter
    fun fromString(value: String?): Responses? {
        return if (value != null) {
            val conditionalType = Responses::class.java
            Gson().fromJson(value, conditionalType)
        } else null
    }

    @TypeConverter
    fun toString(item: Responses?): String? {
        return if (item != null) {
            Gson().toJson(item)
        } else null
    }
}
