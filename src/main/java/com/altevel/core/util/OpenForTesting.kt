/*
 * Declares a runtime-retained annotation for classes, itself marked with OpenClass.
 */
package com.altevel.core.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@OpenClass
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
