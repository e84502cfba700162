/*
 * Makes Dagger generate an injector for ScheduleActivity, with the fragment injectors of
 * FragmentBuildersModule installed inside it.
 */
package org.dratalia.mobile.schedule.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.schedule.ui.ScheduleActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeActivity(): ScheduleActivity

}
