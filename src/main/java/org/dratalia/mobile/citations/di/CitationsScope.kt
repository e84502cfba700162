/*
 * Marks bindings that live once per CitationsComponent instance rather than once per injection.
 */
package org.dratalia.mobile.citations.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CitationsScope
