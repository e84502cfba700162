/*
 * Adds two view models to a Dagger map keyed by ViewModel class and binds CoreViewModelFactory as
 * the ViewModelProvider.Factory implementation.
 */
package org.dratalia.mobile.samov.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import org.dratalia.mobile.samov.ui.home.HomeSamovViewModel

@Module
abstract class ViewModelModule {

    /**
     * Each ViewModelKey may appear once in the map; a second binding for the same class fails at
     * compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeSamovViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeSamovViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel

    /**
     * Binds rather than builds, so CoreViewModelFactory must itself be injectable for this to
     * resolve.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory

}
