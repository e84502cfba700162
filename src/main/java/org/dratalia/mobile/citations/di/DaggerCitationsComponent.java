/*
 * Builds the citations object graph: the builder collects a core component, a context and the
 * application, then the component wires the modules' factories into providers and uses them to
 * inject the home fragment, the citations activity and the component builder. Scoped items
 * (database, executors, REST service, home view model, locale service) are wrapped in DoubleCheck
 * and live once per component; the rest are rebuilt on each request. The providers are assigned
 * only in initialize, in dependency order, so it must finish before any injection.
 */
package org.dratalia.mobile.citations.di;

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

import org.dratalia.mobile.citations.core.CitationsComponentBuilder;
import org.dratalia.mobile.citations.core.CitationsComponentBuilder_MembersInjector;
import org.dratalia.mobile.citations.data.CitationsModuleConfiguration;
import org.dratalia.mobile.citations.data.api.CitationsServiceApi;
import org.dratalia.mobile.citations.data.db.CitationDao;
import org.dratalia.mobile.citations.data.db.CitationsDB;
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences;
import org.dratalia.mobile.citations.data.repository.qualifications.CitationsRepository;
import org.dratalia.mobile.citations.data.repository.qualifications.CitationsRepository_Factory;
import org.dratalia.mobile.citations.ui.CitationsActivity;
import org.dratalia.mobile.citations.ui.CitationsActivity_MembersInjector;
import org.dratalia.mobile.citations.ui.home.HomeCitationsFragment;
import org.dratalia.mobile.citations.ui.home.HomeCitationsViewModel;
import org.dratalia.mobile.citations.ui.home.HomeCitationsViewModel_Factory;

/**
 * The only entry point is builder(); the private constructor stops instances of this holder.
 */
public final class DaggerCitationsComponent {
  private DaggerCitationsComponent() {}

  public static CitationsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once; build() then checks that all three were set and throws
   * IllegalStateException naming the missing type.
   */
  private static final class Builder implements CitationsComponent.Builder {
    private Application application;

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
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CitationsComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The modules are created here rather than supplied by the caller, so each component has its
      // own module instances.
      return new CitationsComponentImpl(new AppModule(), new ApiRestModule(), new RoomModule(), coreComponent, withContext, application);
    }
  }

  /**
   * Provider fields are filled by initialize; the plain fields keep the raw inputs that the
   * direct, non-provider paths such as citationsPreferences() need.
   */
  private static final class CitationsComponentImpl implements CitationsComponent {
    private final CitationsComponentImpl citationsComponentImpl = this;

    private Provider<CitationDao> provideCitationsDaoProvider;

    private Provider<Context> withContextProvider;

    private Provider<Application> applicationProvider;

    private Provider<CitationsDB> provideDbProvider;

    private Provider<CitationsPreferences> providePreferencesProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<CitationsServiceApi> provideCitationsServiceProvider;

    private Provider<CitationsRepository> citationsRepositoryProvider;

    private Provider<HomeCitationsViewModel> homeCitationsViewModelProvider;

    private Provider<SigmaModulePreferences<CitationsModuleConfiguration>> provideSigmaPreferencesProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    /**
     * appModule, withContext and roomModule serve the direct calls in citationDao() and
     * citationsPreferences(), which skip the provider objects.
     */
    private final AppModule appModule;

    private final Context withContext;

    private final RoomModule roomModule;

    private final Application application;

    private CitationsComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        RoomModule roomModuleParam, CoreComponent coreComponentParam, Context withContextParam,
        Application applicationParam) {
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      this.roomModule = roomModuleParam;
      this.application = applicationParam;
      // Runs after the plain fields are set, because every injection method reads the providers it
      // assigns.
      initialize(appModuleParam, apiRestModuleParam, roomModuleParam, coreComponentParam, withContextParam, applicationParam);

    }

    /**
     * Builds a new two-entry map on each call: ProgressBarViewModel maps to its own factory, not a
     * cached provider, while HomeCitationsViewModel maps to the DoubleCheck provider, so fragments
     * of one component share the same home view model. The raw Provider casts let the typed
     * providers fit the ViewModel value type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create()).put(HomeCitationsViewModel.class, (Provider) homeCitationsViewModelProvider).build();
    }

    /**
     * A new CoreViewModelFactory is built per fragment injection, but the home view model provider
     * inside it is the component's shared one.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Scoped: every call returns the one database that provideDbProvider holds.
     */
    private CitationsDB citationsDB() {
      return provideDbProvider.get();
    }

    /**
     * Unscoped: each call asks RoomModule for a DAO again, but always over the same cached
     * database.
     */
    private CitationDao citationDao() {
      return RoomModule_ProvideCitationsDaoFactory.provideCitationsDao(roomModule, citationsDB());
    }

    /**
     * Used for activity and builder injection; each call builds new preferences, separate from the
     * provider graph, over the component's one database.
     */
    private CitationsPreferences citationsPreferences() {
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext, citationDao());
    }

    private void initialize(final AppModule appModuleParam, final ApiRestModule apiRestModuleParam,
        final RoomModule roomModuleParam, final CoreComponent coreComponentParam,
        final Context withContextParam, final Application applicationParam) {
      // The caller's context and application become constant providers so factories can take them
      // as Provider inputs.
      this.withContextProvider = InstanceFactory.create(withContextParam);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Built lazily on the first get(), with DoubleCheck's locking so concurrent first calls
      // still yield one database.
      this.provideDbProvider = DoubleCheck.provider(RoomModule_ProvideDbFactory.create(roomModuleParam, applicationProvider));
      this.provideCitationsDaoProvider = RoomModule_ProvideCitationsDaoFactory.create(roomModuleParam, provideDbProvider);
      // Unscoped: each consumer's get() calls the module again, so preferences are not shared the
      // way the database is.
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, withContextProvider, provideCitationsDaoProvider);
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      // The service is a single instance per component, but it captures the preferences from
      // its first creation.
      this.provideCitationsServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideCitationsServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
      // The repository is unscoped, but its executors, API and database are shared.
      this.citationsRepositoryProvider = CitationsRepository_Factory.create(provideAppExecutorProvider, provideCitationsServiceProvider, provideCitationsDaoProvider);
      // Scoped, so the first get() fixes its preferences and repository for the component's life.
      this.homeCitationsViewModelProvider = DoubleCheck.provider(HomeCitationsViewModel_Factory.create(providePreferencesProvider, citationsRepositoryProvider));
      this.provideSigmaPreferencesProvider = AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider);
      // Scoped, so the locale service keeps the Sigma preferences it was first built with.
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
    }

    @Override
    public void inject(HomeCitationsFragment fragment) {
      injectHomeCitationsFragment(fragment);
    }

    @Override
    public void inject(CitationsActivity activity) {
      injectCitationsActivity(activity);
    }

    @Override
    public void inject(CitationsComponentBuilder builder) {
      injectCitationsComponentBuilder(builder);
    }

    /**
     * Returns the stored context itself, the same object passed to withContext.
     */
    @Override
    public Context context() {
      return withContext;
    }

    /**
     * Fills the base fragment fields with a new view model factory plus the shared executors and
     * locale service; the first call may build those two.
     */
    private HomeCitationsFragment injectHomeCitationsFragment(HomeCitationsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    /**
     * The activity's progress bar view model is created with new here, not taken from the view
     * model map, so it is separate from any ProgressBarViewModel a fragment gets.
     */
    private CitationsActivity injectCitationsActivity(CitationsActivity instance) {
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      CitationsActivity_MembersInjector.injectPreferences(instance, citationsPreferences());
      return instance;
    }

    /**
     * Gives the component builder preferences through the same direct path the activity uses.
     */
    private CitationsComponentBuilder injectCitationsComponentBuilder(
        CitationsComponentBuilder instance) {
      CitationsComponentBuilder_MembersInjector.injectPreferences(instance, citationsPreferences());
      return instance;
    }
  }
}
