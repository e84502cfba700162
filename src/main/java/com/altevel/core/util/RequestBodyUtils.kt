package com.altevel.core.util

import java.io.IOException

import okhttp3.RequestBody

import okio.Buffer

/**
 * Returns the body as it is sent (a form body stays URL-encoded), or "did not work" when writing
 * fails.
 */
fun RequestBody.bodyToString(): String {
    return try {
        val buffer = Buffer()
        this.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        "did not work"
    }
}
