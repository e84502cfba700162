/*
 * Retrofit declaration of one suspend POST to api/test whose result is read as a String.
 */
package org.dratalia.mobile.about.data.api

import retrofit2.http.POST

interface AboutServiceApi {
    @POST("api/test")
    suspend fun get(): String
}
