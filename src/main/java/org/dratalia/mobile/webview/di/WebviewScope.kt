/*
 * Custom scope annotation; each binding marked with it is created once per WebviewComponent.
 */
package org.dratalia.mobile.webview.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebviewScope
