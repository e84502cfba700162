/*
 * Binds CoreViewModelFactory as the ViewModelProvider.Factory and adds LinksViewModel and
 * ProgressBarViewModel to Dagger's multibound map of ViewModel providers keyed by class.
 */
package org.dratalia.mobile.links.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import org.dratalia.mobile.links.ui.home.LinksViewModel

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory

    /**
     * The key is LinksViewModel's class; a second binding with the same key would fail Dagger's
     * graph check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LinksViewModel::class)
    abstract fun bindHomeViewModel(viewModel: LinksViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel

}
