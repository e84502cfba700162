/*
 * Scope annotation that ties bindings to the life of one ScheduleComponent instance.
 */
package org.dratalia.mobile.schedule.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduleScope
