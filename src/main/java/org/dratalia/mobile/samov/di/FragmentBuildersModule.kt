/*
 * Generates injector subcomponents for the home and qualification fragments, nested under the
 * SamovActivity subcomponent that ActivityModule declares.
 */
package org.dratalia.mobile.samov.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.samov.di.fragments.HomeFragmentModule
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment
import org.dratalia.mobile.samov.ui.qualification.QualificationFragment

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeHomeFragment(): HomeSamovFragment

    /**
     * Installs HomeFragmentModule rather than a separate module, so this fragment gets the same
     * extra bindings as the home fragment.
     */
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeQualificationFragment(): QualificationFragment

}
