/*
 * Builds the login dependency graph: the Builder collects a CoreComponent and a Context, checks
 * both are set, and creates LoginComponentImpl with its own AppModule and ApiRestModule. The
 * constructor wires all provider fields once in initialize, after which the inject methods fill
 * LoginFragment, LoginActivity and LoginComponentBuilder. Providers wrapped in DoubleCheck keep
 * one instance per component, while the rest run their module method on each request.
 */
package org.dratalia.mobile.login.di;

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

import org.dratalia.mobile.login.core.LoginComponentBuilder;
import org.dratalia.mobile.login.core.LoginComponentBuilder_MembersInjector;
import org.dratalia.mobile.login.data.LoginModuleConfiguration;
import org.dratalia.mobile.login.data.api.LoginServiceApi;
import org.dratalia.mobile.login.data.preferences.LoginPreferences;
import org.dratalia.mobile.login.data.repository.qualifications.LoginRepository;
import org.dratalia.mobile.login.data.repository.qualifications.LoginRepository_Factory;
import org.dratalia.mobile.login.ui.LoginActivity;
import org.dratalia.mobile.login.ui.LoginActivity_MembersInjector;
import org.dratalia.mobile.login.ui.home.LoginFragment;
import org.dratalia.mobile.login.ui.home.LoginViewModel;
import org.dratalia.mobile.login.ui.home.LoginViewModel_Factory;

/**
 * <p>Dagger 2 component creator for {@link LoginComponent}</p>
 * <p>This object is used to build a new {@link LoginComponent} by using the Builder Pattern.</p>
 */
public final class DaggerLoginComponent {

  private DaggerLoginComponent() {
  }

  /**
   * Each call returns a new, empty Builder; both setters must be called before build.
   */
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LoginComponent.Builder {

    private CoreComponent coreComponent;

    private Context withContext;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument fails here with NullPointerException; a setter that is never called is
      // caught later in build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder withContext(Context context) {
      this.withContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public LoginComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was skipped, before any module is created.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      // The modules are created here without arguments, so each component gets its own module
      // instances.
      return new LoginComponentImpl(new AppModule(), new ApiRestModule(), coreComponent, withContext);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final AppModule appModule;

    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    private Provider<LoginServiceApi> provideLoginServiceProvider;

    private Provider<LoginPreferences> providePreferencesProvider;

    private Provider<SigmaModulePreferences<LoginModuleConfiguration>> provideSigmaPreferencesProvider;

    private Provider<Context> withContextProvider;

    /**
     * The raw Context is kept beside withContextProvider because context() and loginPreferences()
     * use it without a provider lookup.
     */
    private final Context withContext;

    private LoginComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        CoreComponent coreComponentParam, Context withContextParam) {
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      initialize(appModuleParam, apiRestModuleParam, coreComponentParam, withContextParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries keyed by view model class: the ProgressBarViewModel factory creates a new
      // instance per request, while loginViewModelProvider is a DoubleCheck, so LoginViewModel is
      // one object per component. The raw Provider casts widen the typed providers to
      // Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create()).put(LoginViewModel.class, (Provider) loginViewModelProvider).build();
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A new map and factory are built on each call, which happens once per LoginFragment
      // injection.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private LoginPreferences loginPreferences() {
      // Calls the module directly instead of providePreferencesProvider, so each activity or
      // builder injection gets the result of a separate module call.
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final ApiRestModule apiRestModuleParam,
        final CoreComponent coreComponentParam, final Context withContextParam) {
      // Providers are created in dependency order because each factory captures the provider
      // fields as they are at creation; moving a line below its users would hand them null
      // providers.
      this.withContextProvider = InstanceFactory.<Context>create(withContextParam);
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, withContextProvider);
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      this.provideLoginServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideLoginServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
      // The repository provider is unscoped, but its only consumer here is the DoubleCheck view
      // model provider below, so in practice one repository backs the one view model.
      this.loginRepositoryProvider = LoginRepository_Factory.create(provideAppExecutorProvider, provideLoginServiceProvider, providePreferencesProvider);
      this.loginViewModelProvider = DoubleCheck.provider(LoginViewModel_Factory.create(providePreferencesProvider, loginRepositoryProvider));
      this.provideSigmaPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider));
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(LoginComponentBuilder builder) {
      injectLoginComponentBuilder(builder);
    }

    @Override
    public Context context() {
      return withContext;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The fragment gets a fresh CoreViewModelFactory, while AppExecutors and LocaleService come
      // from DoubleCheck providers and are shared by every fragment this component injects.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The progress bar view model is constructed directly, so each activity gets its own rather
      // than one from the view model map.
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      LoginActivity_MembersInjector.injectPreferences(instance, loginPreferences());
      return instance;
    }

    private LoginComponentBuilder injectLoginComponentBuilder(LoginComponentBuilder instance) {
      LoginComponentBuilder_MembersInjector.injectPreferences(instance, loginPreferences());
      return instance;
    }
  }
}
