/*
 * Contributes injectors for the survey list and detail fragments. Both get the same
 * HomeFragmentModule, which adds no bindings, so they rely on bindings from the enclosing
 * components.
 */
package org.dratalia.mobile.survey.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.survey.di.fragments.HomeFragmentModule
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment
import org.dratalia.mobile.survey.ui.home.SurveyFragment

@Module
internal abstract class FragmentBuildersModule {
    @ContributesAndroidInjector(
        modules = [HomeFragmentModule::class]
    )
    abstract fun contributeHomeFragment(): SurveyFragment

    @ContributesAndroidInjector(
        modules = [HomeFragmentModule::class]
    )
    abstract fun contributeDetailFragment(): SurveyDetailFragment
}
