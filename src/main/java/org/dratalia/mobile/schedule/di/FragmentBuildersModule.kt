/*
 * Declares Dagger Android injectors for the two home fragments, each with the empty
 * HomeFragmentModule installed. It is installed from ActivityModule.
 */
package org.dratalia.mobile.schedule.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.schedule.di.fragments.HomeFragmentModule
import org.dratalia.mobile.schedule.ui.home.MonthFragment
import org.dratalia.mobile.schedule.ui.home.ScheduleFragment

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeHomeFragment(): ScheduleFragment

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeMonthFragment(): MonthFragment
}
