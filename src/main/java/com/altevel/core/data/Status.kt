package com.altevel.core.data

/**
 * Status of a resource.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    ERROR_INVALID_DATA,
    /**
     * Separate from ERROR so callers can react to certificate failures on their own.
     */
    ERROR_INVALID_CERTIFICATE,
    INVALID_TOKEN
}
