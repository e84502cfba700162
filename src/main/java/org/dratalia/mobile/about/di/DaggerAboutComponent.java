/*
 * Builds the About feature's object graph from a CoreComponent and a Context, then injects
 * AboutFragment, AboutActivity and AboutComponentBuilder. The builder checks both inputs and
 * constructs AboutComponentImpl. Its initialize wires providers in dependency order: Context,
 * AboutPreferences, AboutServiceApi, request, repository, use case, view model. DoubleCheck
 * providers hold the service, AboutViewModel, executors, sigma preferences and locale service for
 * the component's lifetime. AboutPreferences and the repository chain are unscoped, so each get()
 * builds anew.
 */
package org.dratalia.mobile.about.di;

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

import org.dratalia.mobile.about.core.AboutComponentBuilder;
import org.dratalia.mobile.about.core.AboutComponentBuilder_MembersInjector;
import org.dratalia.mobile.about.data.AboutModuleConfiguration;
import org.dratalia.mobile.about.data.api.AboutServiceApi;
import org.dratalia.mobile.about.data.preferences.AboutPreferences;
import org.dratalia.mobile.about.data.repository.about.AboutRepository;
import org.dratalia.mobile.about.data.repository.about.AboutRepository_Factory;
import org.dratalia.mobile.about.data.repository.about.GetAboutRepositoryRequest;
import org.dratalia.mobile.about.data.repository.about.GetAboutRepositoryRequest_Factory;
import org.dratalia.mobile.about.domain.home.GetAboutUseCase;
import org.dratalia.mobile.about.domain.home.GetAboutUseCase_Factory;
import org.dratalia.mobile.about.ui.AboutActivity;
import org.dratalia.mobile.about.ui.AboutActivity_MembersInjector;
import org.dratalia.mobile.about.ui.home.AboutFragment;
import org.dratalia.mobile.about.ui.home.AboutViewModel;
import org.dratalia.mobile.about.ui.home.AboutViewModel_Factory;

public final class DaggerAboutComponent {
  private DaggerAboutComponent() {
  }

  /**
   * Both coreComponent and withContext must be set before build(); otherwise build() throws
   * IllegalStateException.
   */
  public static AboutComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AboutComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument is rejected here at set time, while a value that was never set is reported
      // later by build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder withContext(Context context) {
      this.withContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AboutComponent build() {
      // Both checks run before any module is created. AppModule and ApiRestModule are then made
      // fresh with no-arg constructors.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      return new AboutComponentImpl(new AppModule(), new ApiRestModule(), coreComponent, withContext);
    }
  }

  private static final class AboutComponentImpl implements AboutComponent {
    private final AppModule appModule;

    private final Context withContext;

    private final AboutComponentImpl aboutComponentImpl = this;

    /**
     * Unscoped, so each get() runs the module method again; only consumers that are themselves
     * cached keep a single value.
     */
    private Provider<AboutPreferences> providePreferencesProvider;

    private Provider<GetAboutRepositoryRequest> getAboutRepositoryRequestProvider;

    private Provider<Context> contextProvider;

    private Provider<AboutServiceApi> provideAboutServiceProvider;

    private Provider<AboutRepository> aboutRepositoryProvider;

    private Provider<GetAboutUseCase> getAboutUseCaseProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<SigmaModulePreferences<AboutModuleConfiguration>> provideSigmaPreferencesProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    private AboutComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        CoreComponent coreComponentParam, Context withContextParam) {
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      initialize(appModuleParam, apiRestModuleParam, coreComponentParam, withContextParam);
    }

    /**
     * Keys are view-model classes. ProgressBarViewModel maps to an unscoped factory, while
     * AboutViewModel maps to the cached provider, so every AboutViewModel lookup in this component
     * returns the same object. The raw Provider casts let both typed providers sit in one map,
     * which is sized for its 2 entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create()).put(AboutViewModel.class, (Provider) aboutViewModelProvider).build();
    }

    /**
     * Each call builds a new factory over a new map, though the AboutViewModel provider inside
     * stays shared.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Calls the module directly with the stored Context, so each injection that uses this makes
     * its own module call.
     */
    private AboutPreferences aboutPreferences() {
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext);
    }

    /**
     * Order matters: each provider must be assigned before the next one that reads it. The context
     * and preferences come before the about service, which comes before the repository chain.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final ApiRestModule apiRestModuleParam,
        final CoreComponent coreComponentParam, final Context withContextParam) {
      // InstanceFactory wraps the Context that was already built so it can feed other providers,
      // and returns that same object from every get().
      this.contextProvider = InstanceFactory.create(withContextParam);
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, contextProvider);
      // The about service is cached, so every repository request shares one AboutServiceApi per
      // component.
      this.provideAboutServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideAboutServiceFactory.create(apiRestModuleParam, contextProvider, providePreferencesProvider));
      this.getAboutRepositoryRequestProvider = GetAboutRepositoryRequest_Factory.create(provideAboutServiceProvider);
      this.aboutRepositoryProvider = AboutRepository_Factory.create(getAboutRepositoryRequestProvider);
      this.getAboutUseCaseProvider = GetAboutUseCase_Factory.create(aboutRepositoryProvider);
      // Cached, so the first get() builds the view model with its use case chain, and that chain
      // runs once per component.
      this.aboutViewModelProvider = DoubleCheck.provider(AboutViewModel_Factory.create(getAboutUseCaseProvider, providePreferencesProvider));
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      this.provideSigmaPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider));
      // This line reads provideSigmaPreferencesProvider and so must come after it. Both are
      // cached, so the locale service keeps the one sigma preferences instance.
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, contextProvider, provideSigmaPreferencesProvider));
    }

    /**
     * Each inject overload forwards to a private helper that sets the fields and returns the same
     * instance.
     */
    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void inject(AboutComponentBuilder builder) {
      injectAboutComponentBuilder(builder);
    }

    /**
     * Returns the Context given to the builder, the same object the InstanceFactory hands to
     * providers.
     */
    @Override
    public Context context() {
      return withContext;
    }

    /**
     * Sets the three BaseFragment fields. Executors and the locale service come from cached
     * providers, so all fragments share them, while the view-model factory is rebuilt for each
     * injection.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // ProgressBarViewModel is constructed directly here rather than taken from the view-model
      // map, so each activity gets its own instance.
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      AboutActivity_MembersInjector.injectPreferences(instance, aboutPreferences());
      return instance;
    }

    private AboutComponentBuilder injectAboutComponentBuilder(AboutComponentBuilder instance) {
      AboutComponentBuilder_MembersInjector.injectPreferences(instance, aboutPreferences());
      return instance;
    }
  }
}
