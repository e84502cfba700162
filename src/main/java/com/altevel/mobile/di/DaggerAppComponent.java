/*
 * Builds the application's object graph: the builder collects a CoreComponent, a Context and an
 * Application, checks that each was set, and creates AppComponentImpl with new AppModule and
 * ApiRestModule instances. The implementation wires dependencies by calling the module factories'
 * static provide methods directly, making a new object for each request rather than holding shared
 * instances. Injecting MainActivity feeds preferences into the service API, then the repository,
 * then the view model, before passing them to the activity's members injector.
 */
package com.altevel.mobile.di;

import android.app.Application;
import android.content.Context;

import com.altevel.core.di.CoreComponent;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;
import com.altevel.mobile.MainActivity;
import com.altevel.mobile.MainActivity_MembersInjector;
import com.altevel.mobile.data.api.AppServiceApi;
import com.altevel.mobile.data.preferences.AppPreferences;
import com.altevel.mobile.data.repository.AppRepository;
import com.altevel.mobile.ui.AppViewModel;
import com.altevel.mobile.ui.MenuViewModel;

import dagger.internal.Preconditions;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    private Application application;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Each setter rejects null at the call, so a bad argument surfaces there; calling a setter
      // twice keeps the last value.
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
    public AppComponent build() {
      // build throws if any of the three setters was never called; the order in which they were
      // called does not matter.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Fresh module instances on each build, so two components built this way share no module
      // state.
      return new AppComponentImpl(new AppModule(), new ApiRestModule(), coreComponent, withContext, application);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final Context withContext;

    private final CoreComponent coreComponent;

    private final AppComponentImpl appComponentImpl = this;

    private final AppModule appModule;

    private final ApiRestModule apiRestModule;

    private AppComponentImpl(AppModule appModule, ApiRestModule apiRestModule,
        CoreComponent coreComponent, Context withContext, Application applicationParam) {

      this.appModule = appModule;
      this.withContext = withContext;
      this.apiRestModule = apiRestModule;
      this.coreComponent = coreComponent;
    }

    /**
     * Each call goes back to the module, so appServiceApi, appRepository and injectMainActivity
     * each ask for their own AppPreferences.
     */
    private AppPreferences appPreferences() {
      return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext);
    }

    private AppServiceApi appServiceApi() {
      return ApiRestModule_ProvideAppServiceFactory.provideAppService(apiRestModule, withContext, appPreferences());
    }

    private AppRepository appRepository() {
      // Arguments build in order: executor, then the service API (which requests preferences
      // itself), then another preferences for the repository.
      return new AppRepository(AppModule_ProvideAppExecutorFactory.provideAppExecutor(appModule), appServiceApi(), appPreferences());
    }

    private AppViewModel appViewModel() {
      return new AppViewModel(appPreferences(), appRepository());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public Context context() {
      return withContext;
    }

    @Override
    public CoreComponent getComponent() {
      return coreComponent;
    }

    /**
     * One injection calls appPreferences four times: once for appViewModel, once inside
     * appServiceApi, once for appRepository, once for injectPreferences.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // ProgressBarViewModel and MenuViewModel are built directly with no arguments, so each
      // activity gets new ones.
      MainActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
      MainActivity_MembersInjector.injectMenuViewModel(instance, new MenuViewModel());
      MainActivity_MembersInjector.injectAppViewModel(instance, appViewModel());
      MainActivity_MembersInjector.injectPreferences(instance, appPreferences());
      MainActivity_MembersInjector.injectModuleHelper(instance, AppModule_ProvideModuleHelperFactory.provideModuleHelper(appModule));
      return instance;
    }
  }
}
