package com.altevel.core.util

import java.io.IOException
import java.net.URLDecoder

import okhttp3.RequestBody

import okio.Buffer

/**
 * Returns the URL-decoded body, or "did not work" when writing fails.
 */
fun RequestBody.bodyToString(): String {
    return try {
        val buffer = Buffer()
        this.writeTo(buffer)
        URLDecoder.decode(buffer.readUtf8())
    } catch (e: IOException) {
        "did not work"
    }
}
