/*
 * Stores a User as a JSON string in one column and rebuilds it with Gson, passing null through.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.dratalia.mobile.survey.data.model.User

open class UserConverter{

    @TypeConverter
    fun fromString(value: String?) : User? {
        return if (value != null) {
            // Gson fills User fields by name through reflection, so renaming a field leaves
            // earlier stored values unread for that field.
            Gson().fromJson(value, User::class.java)
        } else null
    }

    @TypeConverter
    fun toString(item: User?): String? {
        return if (item != null) {
            Gson().toJson(item)
        } else null
    }
}
