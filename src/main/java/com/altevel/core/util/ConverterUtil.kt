/*
 * Parses JSON with Gson into a reified type, keeping generic arguments.
 */
package com.altevel.core.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> Gson.fromJson(json: String): T = this.fromJson<T>(json,
    object: TypeToken<T>() {}.type)
