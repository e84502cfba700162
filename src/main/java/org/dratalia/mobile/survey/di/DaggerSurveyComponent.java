/*
 * Wires the survey module's objects together: a builder collects a core component, a context and
 * an application, checks that all three were set, and builds the component, which creates its
 * providers once in initialize. Providers wrapped in DoubleCheck hand out one instance for the
 * component's life: the database, executors, poll service, survey view model, sigma preferences
 * and locale service. The rest build a new object on each get. Fragments receive a view-model
 * factory plus the shared executors and locale service, while the activity and
 * SurveyComponentBuilder receive preferences built from the DAOs of the one database.
 */
package org.dratalia.mobile.survey.di;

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

import org.dratalia.mobile.survey.core.SurveyComponentBuilder;
import org.dratalia.mobile.survey.core.SurveyComponentBuilder_MembersInjector;
import org.dratalia.mobile.survey.data.SurveyModuleConfiguration;
import org.dratalia.mobile.survey.data.api.SurveyServiceApi;
import org.dratalia.mobile.survey.data.db.SurveyDB;
import org.dratalia.mobile.survey.data.db.SurveyDao;
import org.dratalia.mobile.survey.data.db.SurveyDetailDao;
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences;
import org.dratalia.mobile.survey.data.repository.survey.SurveyRepository;
import org.dratalia.mobile.survey.data.repository.survey.SurveyRepository_Factory;
import org.dratalia.mobile.survey.ui.SurveyActivity;
import org.dratalia.mobile.survey.ui.SurveyActivity_MembersInjector;
import org.dratalia.mobile.survey.ui.detail.QuestionFragment;
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment;
import org.dratalia.mobile.survey.ui.home.SurveyFragment;
import org.dratalia.mobile.survey.ui.home.SurveyViewModel;
import org.dratalia.mobile.survey.ui.home.SurveyViewModel_Factory;

public final class DaggerSurveyComponent {
  /**
   * No instances; components are made only through builder().
   */
  private DaggerSurveyComponent() {
  }

  /**
   * Each call returns a new, empty builder, so separate builds yield separate components with
   * their own single database and view model.
   */
  public static SurveyComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SurveyComponent.Builder {
    /**
     * Fields stay null until their setters run; build() relies on that null to detect a missing
     * requirement.
     */
    private CoreComponent coreComponent;

    private Context withContext;

    private Application application;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull throws at once on a null argument, so a null fails here rather than later in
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
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public SurveyComponent build() {
      // checkBuilderRequirement throws IllegalStateException if a setter was never called; for
      // example, omitting application(...) fails on the third check, after the first two pass.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Module instances are always made here with no-argument constructors; callers cannot pass
      // their own.
      return new SurveyComponentImpl(new AppModule(), new ApiRestModule(), new RoomModule(), coreComponent, withContext, application);
    }
  }

  private static final class SurveyComponentImpl implements SurveyComponent {
    private final AppModule appModule;

    private final RoomModule roomModule;

    private final Context withContext;

    private final Application application;

    private final SurveyComponentImpl surveyComponentImpl = this;

    /**
     * Assigned inline inside the database provider setup in initialize, not on a line of its own.
     */
    private Provider<Application> applicationProvider;

    private Provider<Context> withContextProvider;

    /**
     * Wrapped in DoubleCheck, so the database is created lazily on the first get and then shared
     * by every DAO lookup.
     */
    private Provider<SurveyDB> provideDbProvider;

    /**
     * Unscoped: each get asks RoomModule for a DAO from the shared database.
     */
    private Provider<SurveyDao> provideSurveyDaoProvider;

    private Provider<SurveyDetailDao> provideSurveyDetailDaoProvider;

    /**
     * Unscoped: each get builds a new SurveyPreferences from the context and both DAOs.
     */
    private Provider<SurveyPreferences> providePreferencesProvider;

    private Provider<AppExecutors> provideAppExecutorProvider;

    private Provider<SurveyServiceApi> providePollServiceProvider;

    /**
     * Unscoped, but its only consumer, surveyViewModelProvider, is scoped, so it is asked once per
     * component.
     */
    private Provider<SurveyRepository> surveyRepositoryProvider;

    /**
     * Scoped, so every fragment's view-model factory hands out the same SurveyViewModel for this
     * component.
     */
    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<SigmaModulePreferences<SurveyModuleConfiguration>> provideSigmaPreferencesProvider;

    private Provider<LocaleService> provideLocaleServiceProvider;

    private SurveyComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
        RoomModule roomModuleParam, CoreComponent coreComponentParam, Context withContextParam,
        Application applicationParam) {
      this.appModule = appModuleParam;
      this.withContext = withContextParam;
      this.roomModule = roomModuleParam;
      this.application = applicationParam;
      initialize(appModuleParam, apiRestModuleParam, roomModuleParam, coreComponentParam, withContextParam, applicationParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries keyed by class; ProgressBarViewModel's factory is unscoped and makes a new one
      // per request, while SurveyViewModel comes from the scoped provider. The raw casts let the
      // typed providers fit Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create()).put(SurveyViewModel.class, (Provider) surveyViewModelProvider).build();
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A new factory per call, but it wraps the same shared providers.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Scoped: every call returns the one database that provideDbProvider holds, so surveyDao() and
     * surveyDetailDao() share it.
     */
    private SurveyDB surveyDB() {
      return provideDbProvider.get();
    }

    private SurveyDao surveyDao() {
      // Calls the module directly with the shared database, giving the same result as
      // provideSurveyDaoProvider.get().
      return RoomModule_ProvideSurveyDaoFactory.provideSurveyDao(roomModule, surveyDB());
    }

    private SurveyDetailDao surveyDetailDao() {
      // Same shortcut as surveyDao(), for the detail DAO.
      return RoomModule_ProvideSurveyDetailDaoFactory.provideSurveyDetailDao(roomModule, surveyDB());
    }

    /**
     * Unscoped, so every activity or builder injection receives a newly provided SurveyPreferences,
     * built from the DAOs of the component's one database.
     */
    private SurveyPreferences surveyPreferences() {
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext, surveyDao(), surveyDetailDao());
    }

    /**
     * Order matters: each provider must be assigned before a later line passes it as a dependency,
     * or that line would capture null. Factories only store their providers, so nothing is created
     * until the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final ApiRestModule apiRestModuleParam,
        final RoomModule roomModuleParam, final CoreComponent coreComponentParam,
        final Context withContextParam, final Application applicationParam) {
      this.withContextProvider = InstanceFactory.create(withContextParam);
      this.provideDbProvider = DoubleCheck.provider(RoomModule_ProvideDbFactory.create(roomModuleParam, applicationProvider = InstanceFactory.create(applicationParam)));
      this.provideSurveyDaoProvider = RoomModule_ProvideSurveyDaoFactory.create(roomModuleParam, provideDbProvider);
      this.provideSurveyDetailDaoProvider = RoomModule_ProvideSurveyDetailDaoFactory.create(roomModuleParam, provideDbProvider);
      this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, withContextProvider, provideSurveyDaoProvider, provideSurveyDetailDaoProvider);
      this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
      // Being scoped, the poll service reads the preferences provider only once, at its first get.
      this.providePollServiceProvider = DoubleCheck.provider(ApiRestModule_ProvidePollServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
      this.surveyRepositoryProvider = SurveyRepository_Factory.create(provideAppExecutorProvider, providePollServiceProvider, provideSurveyDaoProvider, provideSurveyDetailDaoProvider);
      this.surveyViewModelProvider = DoubleCheck.provider(SurveyViewModel_Factory.create(providePreferencesProvider, surveyRepositoryProvider));
      // The raw cast lets the factory's type fit the generic SigmaModulePreferences provider.
      this.provideSigmaPreferencesProvider = DoubleCheck.provider((Provider) AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider));
      // Built once, from the context and the single sigma preferences instance.
      this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
    }

    @Override
    public void inject(SurveyFragment fragment) {
      injectSurveyFragment(fragment);
    }

    @Override
    public void inject(SurveyDetailFragment fragment) {
      injectSurveyDetailFragment(fragment);
    }

    @Override
    public void inject(QuestionFragment fragment) {
      injectQuestionFragment(fragment);
    }

    @Override
    public void inject(SurveyActivity activity) {
      injectSurveyActivity(activity);
    }

    @Override
    public void inject(SurveyComponentBuilder builder) {
      injectSurveyComponentBuilder(builder);
    }

    @Override
    public Context context() {
      // Returns the context passed to the builder, not one taken from a provider.
      return withContext;
    }

    /**
     * Each fragment gets a new CoreViewModelFactory but the same executors and locale service; the
     * first injection is what creates those scoped objects.
     */
    private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private SurveyDetailFragment injectSurveyDetailFragment(SurveyDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
      BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
      BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
      return instance;
    }

    private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
      // The activity's ProgressBarViewModel is built directly, not through the factory map, so it
      // is new on each injection.
      BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      SurveyActivity_MembersInjector.injectPreferences(instance, surveyPreferences());
      return instance;
    }

    private SurveyComponentBuilder injectSurveyComponentBuilder(SurveyComponentBuilder instance) {
      // Gets its own preferences instance, distinct from the one injected into the activity.
      SurveyComponentBuilder_MembersInjector.injectPreferences(instance, surveyPreferences());
      return instance;
    }
  }
}
