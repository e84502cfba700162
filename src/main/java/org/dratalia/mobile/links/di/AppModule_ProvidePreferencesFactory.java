/*
 * Supplies LinksPreferences from a Context via AppModule.providePreferences. No scope is applied,
 * so every get() builds a new result.
 */
package org.dratalia.mobile.links.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.links.data.preferences.LinksPreferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<LinksPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinksPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  /**
   * DaggerLinksComponent.linksPreferences() also calls this static method directly during member
   * injection, bypassing the provider; a null result throws NullPointerException.
   */
  public static LinksPreferences providePreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
