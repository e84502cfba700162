/*
 * Registers the survey and progress-bar view models in a map keyed by their class, and binds
 * CoreViewModelFactory as the ViewModelProvider.Factory that screens receive.
 */
package org.dratalia.mobile.survey.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import org.dratalia.mobile.survey.ui.home.SurveyViewModel

@Module
@Suppress("unused")
internal abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SurveyViewModel::class)
    abstract fun bindHomeViewModel(viewModel: SurveyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel

    /**
     * Any screen asking for ViewModelProvider.Factory gets CoreViewModelFactory, and a view model
     * missing from the map above is not bound here.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory

}
