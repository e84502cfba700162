package org.dratalia.mobile.survey.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope of the [SurveyComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SurveyScope
