/*
 * Places ScheduleViewModel and ProgressBarViewModel into a map of ViewModel providers keyed by
 * class. It also binds CoreViewModelFactory as the ViewModelProvider.Factory for this graph.
 */
package org.dratalia.mobile.schedule.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import org.dratalia.mobile.schedule.ui.home.ScheduleViewModel

@Module
abstract class ViewModelModule {

    /**
     * Any request for ViewModelProvider.Factory in this graph receives CoreViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ScheduleViewModel::class)
    abstract fun bindHomeViewModel(viewModel: ScheduleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressBarViewModel::class)
    abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel
}
