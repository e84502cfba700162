/*
 * Binds CoreViewModelFactory as the app's ViewModelProvider.Factory. It also adds AppViewModel and
 * MenuViewModel to a Dagger map keyed by their classes, from which that factory can create them.
 */
package com.altevel.mobile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.mobile.ui.AppViewModel
import com.altevel.mobile.ui.MenuViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory

    @ViewModelKey(AppViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAppViewModel(viewModel: AppViewModel): ViewModel

    @ViewModelKey(MenuViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel
}
