/*
 * Room entity and Gson model for the whole citations reply: the list, an error code and a message,
 * stored as one row.
 */
package org.dratalia.mobile.citations.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "citations")
data class CitationsResponse(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    @SerializedName("citaciones")
    var citations: List<Citation>,
    @SerializedName("error")
    var error: Int,
    @SerializedName("msgError")
    val msgError: String?
)
