/*
 * Scope annotation; any binding marked with it is created once per AppComponent.
 */
package com.altevel.mobile.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
