/*
 * Scope annotation: bindings carrying it keep one instance per SamovComponent, which bears the
 * same scope.
 */
package org.dratalia.mobile.samov.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class SamovScope
