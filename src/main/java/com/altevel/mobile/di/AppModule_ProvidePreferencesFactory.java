/*
 * Produces AppPreferences from a Context through AppModule's providePreferences. AppComponentImpl
 * calls the static form with its stored context each time it needs preferences, so one injection
 * may create several preferences objects unless the module returns a shared one.
 */
package com.altevel.mobile.di;

import android.content.Context;

import com.altevel.mobile.data.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // The context provider is read anew for each get.
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static AppPreferences providePreferences(AppModule instance, Context context) {
    // A null preferences object from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
