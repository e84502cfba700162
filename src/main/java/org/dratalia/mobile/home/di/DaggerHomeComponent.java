/*
 * Builds the home module's Dagger graph and performs its injections. A caller gets the Builder
 * from builder(), must supply both a CoreComponent and a Context, and build() then creates
 * HomeComponentImpl with a new AppModule. The implementation wires its providers once in
 * initialize and caches the view model, executors, sigma preferences and locale service with
 * DoubleCheck. The inject methods then copy values into the fields of HomeFragment, HomeActivity
 * and HomeComponentBuilder. HomePreferences and the progress-bar view model are not cached, so
 * each activity or builder injection asks the module or the constructor again.
 */
package org.dratalia.mobile.home.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.di.CoreComponent;
import com.altevel.core.di.CoreViewModelFactory;
import com.altevel.core.ui.BaseFragment_MembersInjector;
import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel_Factory;
import com.altevel.core.util.AppExecutors;
import com.altevel.core.util.LocaleService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.dratalia.mobile.home.core.HomeComponentBuilder;
import org.dratalia.mobile.home.core.HomeComponentBuilder_MembersInjector;
import org.dratalia.mobile.home.data.HomeModuleConfiguration;
import org.dratalia.mobile.home.data.preferences.HomePreferences;
import org.dratalia.mobile.home.ui.HomeActivity;
import org.dratalia.mobile.home.ui.HomeActivity_MembersInjector;
import org.dratalia.mobile.home.ui.home.HomeFragment;
import org.dratalia.mobile.home.ui.home.HomeViewModel;
import org.dratalia.mobile.home.ui.home.HomeViewModel_Factory;

public final class DaggerHomeComponent {
	private DaggerHomeComponent() {
	}

	public static HomeComponent.Builder builder() {
		return new Builder();
	}

	private static final class Builder implements HomeComponent.Builder {
		private CoreComponent coreComponent;

		private Context withContext;

		@Override
		public Builder coreComponent(CoreComponent coreComponent) {
			// The setters reject null at once with a NullPointerException, so build() only has to
			// detect a setter that was never called.
			this.coreComponent = Preconditions.checkNotNull(coreComponent);
			return this;
		}

		@Override
		public Builder withContext(Context withContext) {
			this.withContext = Preconditions.checkNotNull(withContext);
			return this;
		}

		@Override
		public HomeComponent build() {
			// checkBuilderRequirement throws IllegalStateException if the matching setter was
			// skipped, and both checks run before anything is constructed.
			Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
			Preconditions.checkBuilderRequirement(withContext, Context.class);
			return new HomeComponentImpl(new AppModule(), coreComponent, withContext);
		}
	}

	private static final class HomeComponentImpl implements HomeComponent {
		private final HomeComponentImpl homeComponentImpl = this;

		private Provider<Context> withContextProvider;

		private Provider<HomePreferences> providePreferencesProvider;

		private Provider<HomeViewModel> homeViewModelProvider;

		private Provider<AppExecutors> provideAppExecutorProvider;

		private Provider<SigmaModulePreferences<HomeModuleConfiguration>> provideSigmaPreferencesProvider;

		private Provider<LocaleService> provideLocaleServiceProvider;

		private HomeComponentImpl(AppModule appModuleParam, CoreComponent coreComponentParam,
				Context withContextParam) {

			initialize(appModuleParam, coreComponentParam, withContextParam);

		}

		/**
		 * Builds a new two-entry map on each call, keyed by view model class. The HomeViewModel
		 * entry is the DoubleCheck provider, so get() on that entry yields one HomeViewModel per
		 * component.
		 */
		private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
			return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
					.put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create())
					.put(HomeViewModel.class, (Provider) homeViewModelProvider).build();
		}

		/**
		 * A new CoreViewModelFactory, wrapping a new map, is made for each HomeFragment injection.
		 */
		private CoreViewModelFactory coreViewModelFactory() {
			return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
		}

		private AppModule appModule;

		private Context withContext;

		/**
		 * Reads appModule and withContext, which are only set in initialize; calling it earlier
		 * would pass nulls to the module. Each call runs providePreferences again.
		 */
		private HomePreferences homePreferences() {
			return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final AppModule appModuleParam, final CoreComponent coreComponentParam,
				final Context withContextParam) {
			this.appModule = appModuleParam;
			this.withContext = withContextParam;
			// Order matters below: each create call captures the provider fields assigned before
			// it. The Context provider must exist before the preferences factory, and the
			// sigma-preferences provider before the locale-service factory; moving a line up would
			// capture null.
			this.withContextProvider = InstanceFactory.create(withContextParam);
			this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam,
					withContextProvider);
			// DoubleCheck keeps the first result using thread-safe double-checked locking, making
			// each wrapped binding a single instance for this component's lifetime.
			this.homeViewModelProvider = DoubleCheck
					.provider(HomeViewModel_Factory.create(providePreferencesProvider));
			this.provideAppExecutorProvider = DoubleCheck
					.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
			this.provideSigmaPreferencesProvider = DoubleCheck.provider(
					AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider));
			this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory
					.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
		}

		@Override
		public void inject(HomeFragment fragment) {
			injectHomeFragment(fragment);
		}

		@Override
		public void inject(HomeActivity activity) {
			injectHomeActivity(activity);
		}

		@Override
		public void inject(HomeComponentBuilder builder) {
			injectHomeComponentBuilder(builder);
		}

		@Override
		public Context context() {
			return withContext;
		}

		private HomeFragment injectHomeFragment(HomeFragment instance) {
			// Executors and the locale service come from the shared cached providers, while the
			// view-model factory is rebuilt for each fragment.
			BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
			BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
			BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
			return instance;
		}

		private HomeActivity injectHomeActivity(HomeActivity instance) {
			// Each activity gets its own ProgressBarViewModel, built directly, and a
			// HomePreferences from a new module call rather than from a cached provider.
			BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
			HomeActivity_MembersInjector.injectPreferences(instance, homePreferences());
			return instance;
		}

		private HomeComponentBuilder injectHomeComponentBuilder(HomeComponentBuilder instance) {
			HomeComponentBuilder_MembersInjector.injectPreferences(instance, homePreferences());
			return instance;
		}
	}
}
