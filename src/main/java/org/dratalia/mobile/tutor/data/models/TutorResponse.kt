/*
 * Serves as both the server reply and the cached tutor_table row; its tutor list is stored through
 * TutorConverter.
 */
package org.dratalia.mobile.tutor.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "tutor_table")
data class TutorResponse(
    @PrimaryKey
    var id: Int = 0,
    @SerializedName("tutores")
    var tutor: List<Tutor?>,
    @SerializedName("error") var error: Int,
    @SerializedName("msgError") val msgError: String?
)
