package com.altevel.core.data.api

/**
 * Code is always 500 when built by ApiResponse.create, whatever the real HTTP status was.
 */
data class ApiErrorResponse<T>(val code: Int, val errorMessage: String) : ApiResponse<T>()
