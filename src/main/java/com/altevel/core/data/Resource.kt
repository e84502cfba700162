/*
 * Pairs an optional value with a Status and an optional message, and the companion factories fix
 * which fields each status carries. Only error and errorInvalidCertificate set a message.
 */
package com.altevel.core.data

/**
 * A generic class that holds a value with its loading status.
 */
data class Resource<T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> errorInvalidData(data: T?): Resource<T> {
            return Resource(Status.ERROR_INVALID_DATA, data, null)
        }

        /**
         * This factory and invalidToken always return null data, so callers must not expect a
         * value with these statuses.
         */
        fun <T> errorInvalidCertificate(msg: String): Resource<T> {
            return Resource(Status.ERROR_INVALID_CERTIFICATE, null, msg)
        }

        fun <T> invalidToken(): Resource<T> {
            return Resource(Status.INVALID_TOKEN, null, null)
        }
    }
}
