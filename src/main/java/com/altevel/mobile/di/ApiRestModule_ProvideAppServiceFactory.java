/*
 * Supplies an AppServiceApi by pulling a Context and AppPreferences from their providers and
 * passing them to ApiRestModule's provideAppService. A component can either hold a factory object
 * built by create and call get, or call the static provideAppService directly, as
 * DaggerAppComponent does.
 */
package com.altevel.mobile.di;

import android.content.Context;

import com.altevel.mobile.data.api.AppServiceApi;
import com.altevel.mobile.data.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiRestModule_ProvideAppServiceFactory implements Factory<AppServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ApiRestModule_ProvideAppServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppServiceApi get() {
    // Both providers are asked again on every call and nothing is cached here, so whether the same
    // objects come back depends on those providers.
    return provideAppService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideAppServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideAppServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static AppServiceApi provideAppService(ApiRestModule instance, Context context,
      AppPreferences preferences) {
    // A null returned by the module method fails here with an exception instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(context, preferences));
  }
}
