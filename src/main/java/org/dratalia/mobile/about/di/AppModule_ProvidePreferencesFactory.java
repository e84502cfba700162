/*
 * Provider for AboutPreferences that passes the Context from contextProvider to
 * AppModule.providePreferences on each get(). It keeps no instance, so every get() calls the
 * module method again.
 */
package org.dratalia.mobile.about.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.preferences.AboutPreferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<AboutPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  /**
   * DaggerAboutComponent.aboutPreferences() also calls this directly with its stored Context,
   * bypassing the provider; a null result fails the same way.
   */
  public static AboutPreferences providePreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
