/*
 * Puts the tutor view models into a Dagger map keyed by class. It also binds CoreViewModelFactory
 * as the ViewModelProvider.Factory for the component.
 */
package org.dratalia.mobile.tutor.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import org.dratalia.mobile.tutor.ui.home.HomeTutorViewModel

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(HomeTutorViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeTutorViewModel): ViewModel

    /**
     * ProgressBarViewModel comes from the core library and goes into the same map as the tutor
     * view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel

}
