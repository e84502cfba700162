/*
 * Scope annotation that ties bindings to the lifetime of one TutorComponent instance.
 */
package org.dratalia.mobile.tutor.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TutorScope
