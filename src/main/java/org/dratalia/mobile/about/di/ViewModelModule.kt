/*
 * Registers view models in Dagger's multibound map so CoreViewModelFactory can create them by
 * class.
 */
package org.dratalia.mobile.about.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import org.dratalia.mobile.about.ui.home.AboutViewModel

/**
 * Dagger ViewModelModule
 */
@Module
abstract class ViewModelModule {

    /**
     * The key's class is what the factory looks up, so it must match the view model class
     * requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    abstract fun bindHomeViewModel(viewModel: AboutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel

    /**
     * Any injected ViewModelProvider.Factory resolves to CoreViewModelFactory, which reads the map
     * built above.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory
}
