/*
 * Wires the Samov feature's objects together. A builder collects a CoreComponent, a Context and an
 * Application, rejecting nulls, and then constructs the component. The component sets up a chain
 * of providers once, in initialize. Data flows from the Application to a single Room database,
 * then on to the DAO, preferences, service API, qualifications request, repository and home view
 * model. The inject methods then fill the fragments, the activity and SamovComponentBuilder from
 * those providers or from direct helper calls.
 */
package org.dratalia.mobile.samov.di;

import android.app.Application;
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

import org.dratalia.mobile.samov.core.SamovComponentBuilder;
import org.dratalia.mobile.samov.core.SamovComponentBuilder_MembersInjector;
import org.dratalia.mobile.samov.data.SamovModuleConfiguration;
import org.dratalia.mobile.samov.data.api.SamovServiceApi;
import org.dratalia.mobile.samov.data.db.SamovDB;
import org.dratalia.mobile.samov.data.db.SamovDao;
import org.dratalia.mobile.samov.data.preferences.SamovPreferences;
import org.dratalia.mobile.samov.data.repository.qualifications.GetQualificationsRepositoryRequest;
import org.dratalia.mobile.samov.data.repository.qualifications.GetQualificationsRepositoryRequest_Factory;
import org.dratalia.mobile.samov.data.repository.qualifications.SamovRepository;
import org.dratalia.mobile.samov.data.repository.qualifications.SamovRepository_Factory;
import org.dratalia.mobile.samov.ui.SamovActivity;
import org.dratalia.mobile.samov.ui.SamovActivity_MembersInjector;
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment;
import org.dratalia.mobile.samov.ui.home.HomeSamovViewModel;
import org.dratalia.mobile.samov.ui.home.HomeSamovViewModel_Factory;
import org.dratalia.mobile.samov.ui.qualification.QualificationFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSamovComponent {
  // Not instantiable, so builder() is the only way to obtain a component.
  private DaggerSamovComponent() {
  }

  // Each call returns a fresh Builder, and each built component makes its own DoubleCheck
  // wrappers, so two components never share a database or other scoped objects.
  public static SamovComponent.Builder builder() {
    return new Builder();
  }

  // Holds the three required inputs; setters may be called in any order or repeated, and the last
  // non-null value is kept.
  private static final class Builder implements SamovComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    private Application application;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull throws NullPointerException at once, so a null argument is caught at the
      // setter rather than at build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder withContext(Context withContext) {
      this.withContext = Preconditions.checkNotNull(withContext);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public SamovComponent build() {
      // checkBuilderRequirement throws IllegalStateException if a setter was never called; the
      // three modules take no input and are created fresh for each build.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new SamovComponentImpl(new AppModule(), new ApiRestModule(), new RoomModule(), coreComponent, withContext, application);
    }
  }

  // Keeps the modules and the Context for the direct-call helpers below, alongside providers that
  // other bindings fetch lazily through get().
  private static final class SamovComponentImpl implements SamovComponent {
    private final AppModule appModule;

    private final RoomModule roomModule;

    private final Context withContext;

    private final Application application;

    private final SamovComponentImpl samovComponentImpl = this;

    /**
     * Provider fields are assigned only in initialize, which the constructor runs before the
     * component is handed out.
     */
    private Provider<Context> withContextProvider;

    private Provider<Application> applicationProvider;

    private Provider<SamovDB> provideDbProvider;

    private Provider<SamovDao> provideSamovDaoProvider;

    private Provider<SamovPreferences> providePreferencesProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<SamovServiceApi> provideSamovServiceProvider;

    private Provider<GetQualificationsRepositoryRequest> getQualificationsRepositoryRequestProvider;

    private Provider<SamovRepository> samovRepositoryProvider;

    private Provider<HomeSamovViewModel> homeSamovViewModelProvider;

    private Provider<SigmaModulePreferences<SamovModuleConfiguration>> provideSigmaPreferencesProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    private SamovComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        RoomModule roomModuleParam, CoreComponent coreComponentParam, Context withContextParam,
        Application applicationParam) {
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      this.roomModule = roomModuleParam;
      this.application = applicationParam;
      // initialize runs after the fields above are set; the helper methods read appModule,
      // roomModule and withContext directly rather than through providers.
      initialize(appModuleParam, apiRestModuleParam, roomModuleParam, coreComponentParam, withContextParam, applicationParam);

    }

    /**
     * Builds a new two-entry map per call: ProgressBarViewModel maps to an unscoped factory, so
     * each lookup makes a new one, while HomeSamovViewModel maps to the DoubleCheck provider, so
     * every lookup in this component yields the same instance.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create()).put(HomeSamovViewModel.class, (Provider) homeSamovViewModelProvider).build();
    }

    /**
     * A new factory per call, but every such map shares the one scoped home view model provider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Scoped: every call returns the one database that provideDbProvider holds.
     */
    private SamovDB samovDB() {
      return provideDbProvider.get();
    }

    private SamovDao samovDao() {
      // Calls the module directly instead of using provideSamovDaoProvider; the DAO is requested
      // anew each time, always from the single scoped database.
      return RoomModule_ProvideSamovDaoFactory.provideSamovDao(roomModule, samovDB());
    }

    /**
     * This builds a new preferences object on every call, over the component's one database.
     * SamovActivity and SamovComponentBuilder each get their own preferences object through this
     * path.
     */
    private SamovPreferences samovPreferences() {
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext, samovDao());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final ApiRestModule apiRestModuleParam,
        final RoomModule roomModuleParam, final CoreComponent coreComponentParam,
        final Context withContextParam, final Application applicationParam) {
      // InstanceFactory wraps the builder's inputs so they can be passed wherever a Provider is
      // expected.
      this.withContextProvider = InstanceFactory.create(withContextParam);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Order matters: each provider is built from providers assigned on earlier lines, so moving
      // a line above one it depends on would pass null into a factory.
      this.provideDbProvider = DoubleCheck.provider(RoomModule_ProvideDbFactory.create(roomModuleParam, applicationProvider));
      this.provideSamovDaoProvider = RoomModule_ProvideSamovDaoFactory.create(roomModuleParam, provideDbProvider);
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, withContextProvider, provideSamovDaoProvider);
      // The database, executors, the service API, the home view model and the locale service are
      // DoubleCheck-wrapped, so each is created once per component. The remaining providers create
      // a new object on every get().
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      // The service API captures the unscoped preferences provider, so the preferences it receives
      // are its own object, over the component's one database.
      this.provideSamovServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideSamovServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
      // Unscoped: each get() builds a new request object around the single service API.
      this.getQualificationsRepositoryRequestProvider = GetQualificationsRepositoryRequest_Factory.create(provideSamovServiceProvider);
      // Unscoped: each get() makes a new SamovRepository, but its executors and service API are
      // the scoped ones and its DAO comes from the single database.
      this.samovRepositoryProvider = SamovRepository_Factory.create(provideAppExecutorProvider, provideSamovServiceProvider, provideSamovDaoProvider, getQualificationsRepositoryRequestProvider);
      // Scoped, so the preferences and repository obtained on the first get() stay with that view
      // model for the component's lifetime.
      this.homeSamovViewModelProvider = DoubleCheck.provider(HomeSamovViewModel_Factory.create(providePreferencesProvider, samovRepositoryProvider));
      // Unscoped: each get() builds sigma preferences over a new SamovPreferences; the scoped
      // locale service below keeps whichever one it received first.
      this.provideSigmaPreferencesProvider = AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider);
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
    }

    /**
     * Each inject overload delegates to a private helper that sets the target's fields; the
     * helper's returned instance is discarded.
     */
    @Override
    public void inject(SamovComponentBuilder samovComponentBuilder) {
      injectSamovComponentBuilder(samovComponentBuilder);
    }

    @Override
    public void inject(HomeSamovFragment homeSamovFragment) {
      injectHomeSamovFragment(homeSamovFragment);
    }

    @Override
    public void inject(SamovActivity samovActivity) {
      injectSamovActivity(samovActivity);
    }

    @Override
    public void inject(QualificationFragment qualificationFragment) {
      injectQualificationFragment(qualificationFragment);
    }

    /**
     * Returns the Context given to the builder, not the Application.
     */
    @Override
    public Context context() {
      return withContext;
    }

    /**
     * Executors and locale service are the component's single instances; the view model factory is
     * new per fragment, though its home view model is shared.
     */
    private HomeSamovFragment injectHomeSamovFragment(HomeSamovFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    /**
     * Sets the same three fields as for the home fragment, so both fragment kinds share executors,
     * locale service and the scoped home view model.
     */
    private QualificationFragment injectQualificationFragment(QualificationFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private SamovActivity injectSamovActivity(SamovActivity instance) {
      // This ProgressBarViewModel is constructed directly and is separate from any the view model
      // factory creates for fragments.
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      SamovActivity_MembersInjector.injectPreferences(instance, samovPreferences());
      return instance;
    }

    private SamovComponentBuilder injectSamovComponentBuilder(SamovComponentBuilder instance) {
      SamovComponentBuilder_MembersInjector.injectPreferences(instance, samovPreferences());
      return instance;
    }
  }
}
