/*
 * Registers SurveyActivity with dagger-android, which generates a subcomponent for it that carries
 * the fragment contributions of FragmentBuildersModule.
 */
package org.dratalia.mobile.survey.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.survey.ui.SurveyActivity

/**
 * This is referenced by the [SurveyComponent]
 */
@Module
internal abstract class ActivityModule {
    @ContributesAndroidInjector(
        modules = [FragmentBuildersModule::class]
    )
    abstract fun contributeActivity(): SurveyActivity
}
