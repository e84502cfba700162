package com.altevel.core.data.api

/**
 * Code is the HTTP status when built by ApiResponse.create from a response, and 500 for a
 * transport failure.
 */
data class ApiErrorResponse<T>(val code: Int, val errorMessage: String) : ApiResponse<T>()
