package com.altevel.core.util

import java.security.MessageDigest

/**
 * MD5 digest of value's UTF-8 bytes.
 */
fun toMd5(value: String): ByteArray =
    MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))

/**
 * Lowercase hex, two digits a byte.
 */
fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
