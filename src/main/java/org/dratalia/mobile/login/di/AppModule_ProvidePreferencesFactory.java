/*
 * Supplies LoginPreferences built by AppModule from a Context. It is the root of the preferences
 * chain: the login service, repository, view model and Sigma preferences providers in
 * DaggerLoginComponent all take this provider.
 */
package org.dratalia.mobile.login.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.preferences.LoginPreferences;

public final class AppModule_ProvidePreferencesFactory implements
        Factory<LoginPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  /**
   * DaggerLoginComponent also calls this static method directly with its stored Context when
   * injecting the activity and the component builder, bypassing the provider.
   */
  public static LoginPreferences providePreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
