package com.altevel.core.util

import androidx.fragment.app.Fragment

/**
 * Convenience extension function to create an AutoClearedValue bound to this Fragment.
 */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
