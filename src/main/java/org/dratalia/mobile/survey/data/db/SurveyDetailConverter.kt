/*
 * Maps one SurveyDetail object to a JSON string column and back for Room. Null stays null.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.dratalia.mobile.survey.data.model.SurveyDetail

open class SurveyDetailConverter {

    /**
     * Room instantiates this class to call these non-static methods.
     */
    @TypeConverter
    fun fromString(value: String?) : SurveyDetail? {
        return if (value != null) {
            Gson().fromJson(value, SurveyDetail::class.java)
        } else null
    }

    @TypeConverter
    fun toString(item: SurveyDetail?): String? {
        return if (item != null) {
            Gson().toJson(item)
        } else null
    }
}
