/*
 * Contributes HomeViewModel and ProgressBarViewModel to a Dagger map keyed by their classes, and
 * binds CoreViewModelFactory wherever a ViewModelProvider.Factory is requested.
 */
package org.dratalia.mobile.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import org.dratalia.mobile.home.ui.home.HomeViewModel

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory

    /**
     * Each further view model needs a binding like this, keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel

}
