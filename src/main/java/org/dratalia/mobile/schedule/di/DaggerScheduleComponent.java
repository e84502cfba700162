/*
 * Builds the schedule module's object graph: the Builder collects a CoreComponent and a Context,
 * and build creates ScheduleComponentImpl with new AppModule and ApiRestModule instances. The
 * constructor's initialize call links module factories into providers ending at ScheduleViewModel
 * and LocaleService, caching several with DoubleCheck. The inject methods then set members on two
 * fragments, the activity and ScheduleComponentBuilder, taking values from those providers, from a
 * view-model factory rebuilt per call, or from AppModule directly for SchedulePreferences.
 */
package org.dratalia.mobile.schedule.di;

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

import org.dratalia.mobile.schedule.core.ScheduleComponentBuilder;
import org.dratalia.mobile.schedule.core.ScheduleComponentBuilder_MembersInjector;
import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration;
import org.dratalia.mobile.schedule.data.api.ScheduleServiceApi;
import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences;
import org.dratalia.mobile.schedule.data.repository.schedules.ScheduleRepository;
import org.dratalia.mobile.schedule.data.repository.schedules.ScheduleRepository_Factory;
import org.dratalia.mobile.schedule.ui.ScheduleActivity;
import org.dratalia.mobile.schedule.ui.ScheduleActivity_MembersInjector;
import org.dratalia.mobile.schedule.ui.home.MonthFragment;
import org.dratalia.mobile.schedule.ui.home.ScheduleFragment;
import org.dratalia.mobile.schedule.ui.home.ScheduleViewModel;
import org.dratalia.mobile.schedule.ui.home.ScheduleViewModel_Factory;

/**
 * Provide a new component implements the Dagger generated ScheduleComponent interface and fulfills the bindings
 * declared in AppModule and ApiRestModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScheduleComponent {
  private DaggerScheduleComponent() {
  }

  // Each call returns an independent Builder, so separate builds never share cached singletons.
  public static ScheduleComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ScheduleComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    @Override
    public Builder coreComponent(CoreComponent component) {
      // Null is rejected immediately with NullPointerException instead of at build time.
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder withContext(Context context) {
      this.withContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ScheduleComponent build() {
      // Both setters must be called before build; a missing value throws IllegalStateException
      // naming the required type.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      // A fresh AppModule and ApiRestModule are created per component, so the modules hold no
      // state shared between components.
      return new ScheduleComponentImpl(new AppModule(), new ApiRestModule(), coreComponent, withContext);
    }
  }

  private static final class ScheduleComponentImpl implements ScheduleComponent {
    private final AppModule appModule;

    private final Context withContext;

    private final ScheduleComponentImpl scheduleComponentImpl = this;

    private Provider<Context> withContextProvider;

    private Provider<SchedulePreferences> providePreferencesProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<ScheduleServiceApi> provideScheduleServiceProvider;

    private Provider<ScheduleRepository> scheduleRepositoryProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<SigmaModulePreferences<ScheduleModuleConfiguration>> provideSigmaPreferencesProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    /**
     * Stores the module and Context needed by the direct-call helpers before wiring providers,
     * which the inject methods rely on.
     */
    private ScheduleComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        CoreComponent coreComponentParam, Context withContextParam) {
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      initialize(appModuleParam, apiRestModuleParam, coreComponentParam, withContextParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Returns a new two-entry map per call. The raw Provider casts let the specifically typed
      // providers fit the ViewModel map. ScheduleViewModel's entry is the cached provider, while
      // the ProgressBarViewModel entry is a factory created here without DoubleCheck.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create()).put(ScheduleViewModel.class, (Provider) scheduleViewModelProvider).build();
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // Every fragment injection gets its own CoreViewModelFactory and map, but all of them reach
      // the same cached ScheduleViewModel provider.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SchedulePreferences schedulePreferences() {
      // Calls the module method directly on each use, with no provider or cache between, so the
      // activity and ScheduleComponentBuilder each receive the result of a separate call.
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext);
    }

    private void initialize(final AppModule appModuleParam,
        final ApiRestModule apiRestModuleParam, final CoreComponent coreComponentParam,
        final Context withContextParam) {
      // Providers must be assigned in dependency order, because each create captures the current
      // field values; creating one before its inputs would capture null and fail on the first get.
      this.withContextProvider = InstanceFactory.create(withContextParam);
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, withContextProvider);
      // DoubleCheck memoizes the first result under a lock, so a cached provider yields one
      // instance for this component's lifetime.
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      this.provideScheduleServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideScheduleServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
      // The repository is not cached, but it is only pulled when the cached ScheduleViewModel is
      // first created, so in practice one repository backs that view model.
      this.scheduleRepositoryProvider = ScheduleRepository_Factory.create(provideAppExecutorProvider, provideScheduleServiceProvider);
      // ScheduleViewModel is cached per component rather than per screen, so both fragments'
      // factories hand out the same instance.
      this.scheduleViewModelProvider = DoubleCheck.provider(ScheduleViewModel_Factory.create(providePreferencesProvider, (Provider) scheduleRepositoryProvider));
      // Caching here means LocaleService and any later users share one preferences wrapper, built
      // from the first SchedulePreferences pulled.
      this.provideSigmaPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider));
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
    }

    @Override
    public void inject(ScheduleFragment fragment) {
      injectScheduleFragment(fragment);
    }

    @Override
    public void inject(ScheduleActivity activity) {
      injectScheduleActivity(activity);
    }

    @Override
    public void inject(ScheduleComponentBuilder builder) {
      injectScheduleComponentBuilder(builder);
    }

    @Override
    public void inject(MonthFragment fragment) {
      injectMonthFragment(fragment);
    }

    @Override
    public Context context() {
      return withContext;
    }

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      // ScheduleFragment and MonthFragment receive identical members: a new view-model factory
      // plus the cached AppExecutors and LocaleService.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
      // The activity's ProgressBarViewModel is constructed directly, not taken from the view-model
      // map, so it is separate from any instance a fragment's factory produces.
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      ScheduleActivity_MembersInjector.injectPreferences(instance, schedulePreferences());
      return instance;
    }

    private ScheduleComponentBuilder injectScheduleComponentBuilder(ScheduleComponentBuilder instance) {
      // Injection order is irrelevant here because ScheduleComponentBuilder receives only one
      // member.
      ScheduleComponentBuilder_MembersInjector.injectPreferences(instance, schedulePreferences());
      return instance;
    }

    private MonthFragment injectMonthFragment(MonthFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      // The first get on either cached provider triggers the module call; later fragments reuse
      // that instance.
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }
  }
}
