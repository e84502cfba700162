/*
 * Turns a Retrofit response or a thrown error into one of three sealed subtypes: empty, success or
 * error. create(Throwable) always gives code 500, while create(Response) chooses by isSuccessful
 * and then by whether there is a body.
 */
package com.altevel.core.data.api

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param T the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(500, error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A successful response with no body or with status 204 becomes ApiEmptyResponse,
                // so ApiSuccessResponse always holds a non-null body.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    val message = response.message()
                    // The code is fixed at 200 whatever 2xx status arrived, so a 201 is reported
                    // as 200.
                    ApiSuccessResponse(
                        body = body,
                        message = message,
                        code = 200
                    )
                }
            } else {
                val msg = response.errorBody()?.string()
                // The error body text wins, and the HTTP reason phrase is used when that text is
                // null or empty.
                val completeMsg = if (msg.isNullOrEmpty()){
                    response.message()
                } else {
                    msg
                }
                val errorMsg = completeMsg ?: "unknown error"
                ApiErrorResponse(response.code(), errorMsg)
            }
        }
    }
}
