/*
 * Builds the tutor dependency graph and uses it to fill fields in HomeTutorFragment, TutorActivity
 * and TutorComponentBuilder. The Builder collects the core component, a Context and the
 * Application, then creates new AppModule, ApiRestModule and RoomModule instances for
 * TutorComponentImpl. Providers are wired once, in dependency order. Database, executors, tutor
 * service, home view model and locale service are cached per component; DAOs, preferences and
 * repositories are rebuilt on each request.
 */
package org.dratalia.mobile.tutor.di;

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

import org.dratalia.mobile.tutor.core.TutorComponentBuilder;
import org.dratalia.mobile.tutor.core.TutorComponentBuilder_MembersInjector;
import org.dratalia.mobile.tutor.data.TutorModuleConfiguration;
import org.dratalia.mobile.tutor.data.api.TutorServiceApi;
import org.dratalia.mobile.tutor.data.db.TutorDB;
import org.dratalia.mobile.tutor.data.db.TutorDao;
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences;
import org.dratalia.mobile.tutor.data.repository.qualifications.TutorRepository;
import org.dratalia.mobile.tutor.data.repository.qualifications.TutorRepository_Factory;
import org.dratalia.mobile.tutor.ui.TutorActivity;
import org.dratalia.mobile.tutor.ui.TutorActivity_MembersInjector;
import org.dratalia.mobile.tutor.ui.home.HomeTutorFragment;
import org.dratalia.mobile.tutor.ui.home.HomeTutorViewModel;
import org.dratalia.mobile.tutor.ui.home.HomeTutorViewModel_Factory;

/**
 * The private constructor blocks instantiation, so builder() is the only way to get a component.
 */
public final class DaggerTutorComponent {
  private DaggerTutorComponent() {
  }

  public static TutorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null immediately and returns this builder for chaining; setting a value
   * twice keeps the last one.
   */
  private static final class Builder implements TutorComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    private Application application;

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
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * All three values must be set. A missing one throws IllegalStateException naming its type
     * before any module is created; for example, build() without withContext fails on the second
     * check.
     */
    @Override
    public TutorComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new TutorComponentImpl(new AppModule(), new ApiRestModule(), new RoomModule(), coreComponent, withContext, application);
    }
  }

  /**
   * Holds each binding as a Provider field. Providers wrapped in DoubleCheck keep one instance for
   * this component's lifetime; the others build a new one on every get().
   */
  private static final class TutorComponentImpl implements TutorComponent {
    private final TutorComponentImpl tutorComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<Context> withContextProvider;

    private Provider<TutorDao> provideTutorDaoProvider;

    private Provider<TutorDB> provideDbProvider;

    private Provider<TutorPreferences> providePreferencesProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<TutorServiceApi> provideTutorServiceProvider;

    private Provider<TutorRepository> tutorRepositoryProvider;

    private Provider<HomeTutorViewModel> homeTutorViewModelProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    private Provider<SigmaModulePreferences<TutorModuleConfiguration>> provideSigmaPreferencesProvider;

    private final AppModule appModule;

    private final Context withContext;

    private final RoomModule roomModule;

    private final Application application;

    /**
     * The direct module and context fields serve tutorDao() and tutorPreferences(), which skip the
     * provider fields. initialize then builds all providers before the component is returned.
     */
    private TutorComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        RoomModule roomModuleParam, CoreComponent coreComponentParam, Context withContextParam,
        Application applicationParam) {
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      this.roomModule = roomModuleParam;
      this.application = applicationParam;
      initialize(appModuleParam, apiRestModuleParam, roomModuleParam, coreComponentParam, withContextParam, applicationParam);
    }

    /**
     * Holds two entries keyed by view model class. HomeTutorViewModel comes through the cached
     * provider, so every lookup through this map yields the same instance for this component.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return (Map) MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create())
        .put(HomeTutorViewModel.class, (Provider) homeTutorViewModelProvider)
        .build();
    }

    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private TutorDB tutorDB() {
      // Scoped: every call returns the one database that provideDbProvider holds.
      return provideDbProvider.get();
    }

    /**
     * Skips provideTutorDaoProvider and calls the static method with the cached database, giving a
     * new DAO per call.
     */
    private TutorDao tutorDao() {
      return RoomModule_ProvideTutorDaoFactory.provideTutorDao(roomModule, tutorDB());
    }

    private TutorPreferences tutorPreferences() {
      // Builds new preferences on every call, over the component's one database.
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext, tutorDao());
    }

    /**
     * Order matters: each create() captures the current value of the provider fields passed to it.
     * A provider must be assigned before any line that passes it on, or the dependent would hold
     * null; for example, provideDbProvider is set before provideTutorDaoProvider uses it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final ApiRestModule apiRestModuleParam,
        final RoomModule roomModuleParam, final CoreComponent coreComponentParam,
        final Context withContextParam, final Application applicationParam) {
      this.withContextProvider = InstanceFactory.create(withContextParam);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The first get() opens the database, and every later get() returns that same instance, even
      // across threads.
      this.provideDbProvider = DoubleCheck.provider(RoomModule_ProvideDbFactory.create(roomModuleParam, applicationProvider));
      this.provideTutorDaoProvider = RoomModule_ProvideTutorDaoFactory.create(roomModuleParam, provideDbProvider);
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, withContextProvider, provideTutorDaoProvider);
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      // Cached: the first request builds the service with one TutorPreferences taken from the
      // unscoped preferences provider, and preferences made later never reach it.
      this.provideTutorServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideTutorServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
      // Unscoped: every repository request creates a new TutorRepository, over the one database.
      this.tutorRepositoryProvider = TutorRepository_Factory.create(provideAppExecutorProvider, provideTutorServiceProvider, provideTutorDaoProvider);
      // Cached, so the view model and the repository it received on the first request are shared
      // by every later request.
      this.homeTutorViewModelProvider = DoubleCheck.provider(HomeTutorViewModel_Factory.create(providePreferencesProvider, tutorRepositoryProvider));
      this.provideSigmaPreferencesProvider = AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider);
      // Cached: the first request builds sigma preferences, and through them TutorPreferences and
      // a DAO, once for this component.
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
    }

    @Override
    public void inject(HomeTutorFragment fragment) {
      injectHomeTutorFragment(fragment);
    }

    @Override
    public void inject(TutorActivity activity) {
      injectTutorActivity(activity);
    }

    @Override
    public void inject(TutorComponentBuilder builder) {
      injectTutorComponentBuilder(builder);
    }

    /**
     * Returns the Context passed to the builder as-is.
     */
    @Override
    public Context context() {
      return withContext;
    }

    /**
     * The view model factory is new for each fragment, while the executors and locale service are
     * the cached ones shared by all fragments this component injects.
     */
    private HomeTutorFragment injectHomeTutorFragment(HomeTutorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    /**
     * The activity gets a directly constructed ProgressBarViewModel and its own new
     * TutorPreferences, neither shared with other injections.
     */
    private TutorActivity injectTutorActivity(TutorActivity instance) {
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      TutorActivity_MembersInjector.injectPreferences(instance, tutorPreferences());
      return instance;
    }

    /**
     * Gets its own new TutorPreferences instance rather than a shared one.
     */
    private TutorComponentBuilder injectTutorComponentBuilder(TutorComponentBuilder instance) {
      TutorComponentBuilder_MembersInjector.injectPreferences(instance, tutorPreferences());
      return instance;
    }
  }
}
