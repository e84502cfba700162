/*
 * Builds the login service API from an ApiRestModule, handing it a Context and LoginPreferences
 * drawn from their providers. The instance method get delegates to the static provideLoginService,
 * so code that already holds both dependencies can skip the providers. DaggerLoginComponent wraps
 * this factory in DoubleCheck, so there one service is kept per component.
 */
package org.dratalia.mobile.login.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.api.LoginServiceApi;
import org.dratalia.mobile.login.data.preferences.LoginPreferences;

/**
 * <p>Dagger 2 provider for {@link LoginServiceApi}. </p>
 * <p>This object is aimed to create a new {@link LoginServiceApi} every time it's needed.</p>
 */
public final class ApiRestModule_ProvideLoginServiceFactory implements
        Factory<LoginServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoginPreferences> preferencesProvider;

  public ApiRestModule_ProvideLoginServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<LoginPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginServiceApi get() {
    // Both providers are queried on each call, so the module receives whatever the preferences
    // provider yields at that moment.
    return provideLoginService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideLoginServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<LoginPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideLoginServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static LoginServiceApi provideLoginService(ApiRestModule instance, Context context,
      LoginPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // service fails here and not later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(context, preferences));
  }
}
