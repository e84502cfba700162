/*
 * Dagger scope: bindings marked with it are created once per component.
 */
package org.dratalia.mobile.login.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginScope
