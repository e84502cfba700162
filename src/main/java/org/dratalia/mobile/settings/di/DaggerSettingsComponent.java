/*
 * Assembles the settings dependency graph. The builder collects a CoreComponent and a Context, and
 * build creates AppModule and ApiRestModule and hands everything to the component implementation.
 * Its constructor wires the providers once in initialize, chaining the Context into preferences,
 * then into the service, repository and view model, and separately into sigma preferences and the
 * locale service. The inject methods then fill the fields of SettingsFragment, SettingsActivity
 * and SettingsComponentBuilder from those providers.
 */
package org.dratalia.mobile.settings.di;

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

import org.dratalia.mobile.settings.core.SettingsComponentBuilder;
import org.dratalia.mobile.settings.core.SettingsComponentBuilder_MembersInjector;
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration;
import org.dratalia.mobile.settings.data.api.SettingsServiceApi;
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences;
import org.dratalia.mobile.settings.data.repository.settings.SettingsRepository;
import org.dratalia.mobile.settings.data.repository.settings.SettingsRepository_Factory;
import org.dratalia.mobile.settings.ui.SettingsActivity;
import org.dratalia.mobile.settings.ui.SettingsActivity_MembersInjector;
import org.dratalia.mobile.settings.ui.home.SettingsFragment;
import org.dratalia.mobile.settings.ui.home.SettingsViewModel;
import org.dratalia.mobile.settings.ui.home.SettingsViewModel_Factory;

public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  /**
   * Each call returns a new builder, so separate builds give independent graphs, each with its own
   * single-instance providers.
   */
  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SettingsComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder withContext(Context context) {
      this.withContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // Both requirements are checked before anything is created, so build throws if coreComponent
      // or withContext was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      return new SettingsComponentImpl(new AppModule(), new ApiRestModule(), coreComponent, withContext);
    }
  }

  private static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<SettingsPreferences> providePreferencesProvider;

    private Provider<Context> withContextProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<SettingsServiceApi> provideSettingsServiceProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SigmaModulePreferences<SettingsModuleConfiguration>> provideSigmaPreferencesProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    private final AppModule appModule;

    private final Context withContext;

    private SettingsComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        CoreComponent coreComponentParam, Context withContextParam) {
      // These fields are assigned before initialize runs, because settingsPreferences and context
      // read them. The provider fields stay null until initialize returns.
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      initialize(appModuleParam, apiRestModuleParam, coreComponentParam, withContextParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds a fresh two-entry map on each call. ProgressBarViewModel maps to an unscoped
      // factory, so each lookup makes a new one, while SettingsViewModel maps to the DoubleCheck
      // provider, which is shared within the component. The raw Provider casts fit both into the
      // Provider<ViewModel> value type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create()).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).build();
    }

    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Calls the module directly instead of going through providePreferencesProvider, so each call
     * returns a fresh providePreferences result with no caching.
     */
    private SettingsPreferences settingsPreferences() {
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final ApiRestModule apiRestModuleParam,
        final CoreComponent coreComponentParam, final Context withContextParam) {
      // The Context is wrapped in an InstanceFactory and stored in withContextProvider in the same
      // statement, so the later providers reuse it. The preferences provider stays unscoped.
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, this.withContextProvider = InstanceFactory.create(withContextParam));
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      // The service shares the Context provider and the unscoped preferences provider. Because the
      // service is DoubleCheck-wrapped, those providers are read only on its first get.
      this.provideSettingsServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideSettingsServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
      // This provider is unscoped, so each get builds a new repository, though every one draws on
      // the shared executor and service.
      this.settingsRepositoryProvider = SettingsRepository_Factory.create(provideAppExecutorProvider, provideSettingsServiceProvider, providePreferencesProvider);
      // Because the view model is a single instance, its preferences and repository are obtained
      // only once per component.
      this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(providePreferencesProvider, settingsRepositoryProvider));
      this.provideSigmaPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider));
      // The sigma preferences provider must already exist here, because the locale service takes
      // it as a dependency.
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
    }

    @Override
    public void inject(SettingsFragment mainFragment) {
      injectSettingsFragment(mainFragment);
    }

    @Override
    public void inject(SettingsActivity mainActivity) {
      injectSettingsActivity(mainActivity);
    }

    @Override
    public void inject(SettingsComponentBuilder settingsInitializer) {
      injectSettingsComponentBuilder(settingsInitializer);
    }

    @Override
    public Context context() {
      return withContext;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      // The executor and locale service come from single-instance providers, so every fragment
      // injected by this component shares them.
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The progress bar view model is constructed directly, so each activity gets its own
      // instance, separate from any ProgressBarViewModel obtained through the view model map.
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      SettingsActivity_MembersInjector.injectPreferences(instance, settingsPreferences());
      return instance;
    }

    private SettingsComponentBuilder injectSettingsComponentBuilder(
        SettingsComponentBuilder instance) {
      // The builder receives only preferences, taken straight from the module rather than from a
      // shared provider.
      SettingsComponentBuilder_MembersInjector.injectPreferences(instance, settingsPreferences());
      return instance;
    }
  }
}
