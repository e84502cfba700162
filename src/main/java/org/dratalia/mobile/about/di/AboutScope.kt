/*
 * Custom Dagger scope: a provider marked with it yields one instance per AboutComponent.
 */
package org.dratalia.mobile.about.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
/**
 * Dagger about scope
 */
annotation class AboutScope
