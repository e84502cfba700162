/*
 * Wraps ApiRestModule.provideAboutService as a Provider. Each get() reads a Context and an
 * AboutPreferences from their providers at call time and passes them to the module method. The
 * static provideAboutService makes the same call for callers that already hold the values. This
 * class keeps no instance, so any sharing comes from a wrapper such as DoubleCheck.
 */
package org.dratalia.mobile.about.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.api.AboutServiceApi;
import org.dratalia.mobile.about.data.preferences.AboutPreferences;

public final class ApiRestModule_ProvideAboutServiceFactory implements Factory<AboutServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AboutPreferences> preferencesProvider;

  public ApiRestModule_ProvideAboutServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<AboutPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AboutServiceApi get() {
    return provideAboutService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideAboutServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<AboutPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideAboutServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static AboutServiceApi provideAboutService(ApiRestModule instance, Context context,
      AboutPreferences preferences) {
    // If the module method returns null, a NullPointerException is thrown here, so the null never
    // reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutService(context, preferences));
  }
}
