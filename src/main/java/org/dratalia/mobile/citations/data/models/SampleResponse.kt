/*
 * Minimal Gson model holding a single integer read from the JSON key id.
 */
package org.dratalia.mobile.citations.data.models

import com.google.gson.annotations.SerializedName

data class SampleResponse(@SerializedName("id") var id: Int)
