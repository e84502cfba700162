/*
 * Builds the object graph for the links feature. A Builder collects the CoreComponent and a
 * Context, then LinksComponentImpl wires factory providers in dependency order and uses them to
 * inject LinksFragment, LinksActivity and LinksComponentBuilder. Providers wrapped in DoubleCheck
 * (executors, service, view model, sigma preferences, locale service) keep one instance per
 * component, while the preferences and repository providers build a new instance on each request.
 * Fragments receive a CoreViewModelFactory backed by a two-entry map from view-model class to
 * provider.
 */
package org.dratalia.mobile.links.di;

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

import org.dratalia.mobile.links.core.LinksComponentBuilder;
import org.dratalia.mobile.links.core.LinksComponentBuilder_MembersInjector;
import org.dratalia.mobile.links.data.LinksModuleConfiguration;
import org.dratalia.mobile.links.data.api.LinksServiceApi;
import org.dratalia.mobile.links.data.preferences.LinksPreferences;
import org.dratalia.mobile.links.data.repository.links.LinksRepository;
import org.dratalia.mobile.links.data.repository.links.LinksRepository_Factory;
import org.dratalia.mobile.links.ui.LinksActivity;
import org.dratalia.mobile.links.ui.LinksActivity_MembersInjector;
import org.dratalia.mobile.links.ui.home.LinksFragment;
import org.dratalia.mobile.links.ui.home.LinksViewModel;
import org.dratalia.mobile.links.ui.home.LinksViewModel_Factory;

public final class DaggerLinksComponent {
  private DaggerLinksComponent() {
  }

  /**
   * Both coreComponent and withContext must be set before build() is called.
   */
  public static LinksComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LinksComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument fails here immediately with a NullPointerException rather than later in
      // build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder withContext(Context context) {
      this.withContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public LinksComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type if either
      // setter was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      // New module instances are created for each component, so no module state is shared between
      // components.
      return new LinksComponentImpl(new AppModule(), new ApiRestModule(), coreComponent, withContext);
    }
  }

  private static final class LinksComponentImpl implements LinksComponent {
    private final AppModule appModule;

    private final Context withContext;

    private final LinksComponentImpl linksComponentImpl = this;

    /**
     * Assigned once in initialize() and never changed afterwards.
     */
    private Provider<Context> withContextProvider;

    private Provider<LinksPreferences> providePreferencesProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<LinksServiceApi> provideLinksServiceProvider;

    private Provider<LinksRepository> linksRepositoryProvider;

    private Provider<LinksViewModel> linksViewModelProvider;

    private Provider<SigmaModulePreferences<LinksModuleConfiguration>> provideSigmaPreferencesProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    private LinksComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        CoreComponent coreComponentParam, Context withContextParam) {
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      initialize(appModuleParam, apiRestModuleParam, coreComponentParam, withContextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApiRestModule apiRestModuleParam, final CoreComponent coreComponentParam,
        final Context withContextParam) {
      // InstanceFactory returns the same Context on every get(). It must be created first because
      // the preferences, service and locale factories capture it.
      this.withContextProvider = InstanceFactory.create(withContextParam);
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, withContextProvider);
      // DoubleCheck memoizes the first result in a thread-safe way, giving one AppExecutors per
      // component.
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      this.provideLinksServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideLinksServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
      // This provider has no wrapper, but its only user is the memoized view-model provider below,
      // so in practice it builds one repository.
      this.linksRepositoryProvider = LinksRepository_Factory.create(provideAppExecutorProvider, provideLinksServiceProvider, providePreferencesProvider);
      this.linksViewModelProvider = DoubleCheck.provider(LinksViewModel_Factory.create(providePreferencesProvider, linksRepositoryProvider));
      this.provideSigmaPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider));
      // Reuses the memoized sigma preferences provider, so the LocaleService is built on that
      // shared preferences object.
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Each call builds a new map with exactly two entries. ProgressBarViewModel gets a new
      // factory each time, while LinksViewModel reuses the memoized provider, so every fragment
      // this component injects shares one LinksViewModel. The raw Provider casts fit both
      // providers into Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create()).put(LinksViewModel.class, (Provider) linksViewModelProvider).build();
    }

    @Override
    public void inject(LinksFragment fragment) {
      injectLinksFragment(fragment);
    }

    @Override
    public void inject(LinksActivity activity) {
      injectLinksActivity(activity);
    }

    @Override
    public void inject(LinksComponentBuilder builder) {
      injectLinksComponentBuilder(builder);
    }

    @Override
    public Context context() {
      return withContext;
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // Each injection creates a new factory and a new map.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private LinksPreferences linksPreferences() {
      // Calls the module directly instead of going through providePreferencesProvider, so each
      // injection receives its own LinksPreferences.
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext);
    }

    private LinksFragment injectLinksFragment(LinksFragment instance) {
      // The executors and locale service come from memoized providers, so all fragments injected
      // by this component share them.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private LinksActivity injectLinksActivity(LinksActivity instance) {
      // The ProgressBarViewModel is constructed directly rather than through the view-model map,
      // so each injected activity gets its own instance.
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      LinksActivity_MembersInjector.injectPreferences(instance, linksPreferences());
      return instance;
    }

    private LinksComponentBuilder injectLinksComponentBuilder(LinksComponentBuilder instance) {
      LinksComponentBuilder_MembersInjector.injectPreferences(instance, linksPreferences());
      return instance;
    }
  }
}
