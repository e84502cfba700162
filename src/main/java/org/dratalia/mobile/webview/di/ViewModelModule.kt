/*
 * Registers ViewModels into a Dagger map keyed by their class. CoreViewModelFactory is bound as
 * the ViewModelProvider.Factory that injected consumers receive.
 */
package org.dratalia.mobile.webview.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import org.dratalia.mobile.webview.ui.home.WebviewViewModel

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(WebviewViewModel::class)
    abstract fun bindHomeViewModel(viewModel: WebviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel
}
