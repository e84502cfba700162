/*
 * Scope annotation that ties a binding to the lifetime of one HomeComponent instance.
 */
package org.dratalia.mobile.home.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeScope
