/*
 * Feeds the ViewModel map behind CoreViewModelFactory, which is bound as the
 * ViewModelProvider.Factory. Screens can then obtain HomeCitationsViewModel and
 * ProgressBarViewModel by their class.
 */
package org.dratalia.mobile.citations.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.altevel.core.di.CoreViewModelFactory
import com.altevel.core.di.ViewModelKey
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import org.dratalia.mobile.citations.ui.home.HomeCitationsViewModel

@Module
abstract class ViewModelModule {
	
	@Binds abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory
	
	
	/**
	 * The ViewModelKey class is the map key, and Dagger rejects two bindings under the same key.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(HomeCitationsViewModel::class)
	abstract fun bindHomeViewModel(viewModel: HomeCitationsViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(ProgressBarViewModel::class)
	abstract fun bindProgressBarViewModel(viewModel: ProgressBarViewModel): ViewModel
}
