/*
 * Dagger scope annotation tying scoped bindings to a LinksComponent instance.
 */
package org.dratalia.mobile.links.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LinksScope
