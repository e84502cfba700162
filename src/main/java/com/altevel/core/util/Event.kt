package com.altevel.core.util

/**
 * Wraps content posted to a LiveData; every new Event is a new trigger, even for equal content.
 */
class Event<out T>(val content: T)
