/*
 * Carries the body, reason message and code of a successful response.
 */
package com.altevel.core.data.api

data class ApiSuccessResponse<T>(val code: Int, val body: T, val message: String) :
    ApiResponse<T>()
