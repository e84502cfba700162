/*
 * Dagger scope: bindings marked with it are created once per SettingsComponent.
 */
package org.dratalia.mobile.settings.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsScope
