/*
 * Binds CoreViewModelFactory as the ViewModelProvider.Factory and adds ProgressBarViewModel and
 * LoginViewModel to a multibound map keyed by class through ViewModelKey.
 */
package org.dratalia.mobile.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import org.dratalia.mobile.login.ui.home.LoginViewModel

/**
 * Module to provide all the ViewModels.
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory):
            ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel

    /**
     * Despite the method name, the entry is keyed by LoginViewModel; the key, not the method name,
     * decides which class it serves.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindHomeViewModel(viewModel: LoginViewModel): ViewModel

}
