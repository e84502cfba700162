package com.altevel.core.util

import android.content.Context

// Function forms of the properties in BuildUtils.kt. They must live in another file: in the same
// file their JVM signatures would clash with the property getters.

fun Context.getVersionName(): String = versionName

/**
 * Returns the same value as the versionCode property; only the way it is called differs.
 */
fun Context.getVersionCode(): Long = versionCode
