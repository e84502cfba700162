/*
 * A Dagger factory that supplies SamovPreferences by calling AppModule.providePreferences with a
 * Context and a SamovDao resolved from their providers. The SamovService and Sigma preferences
 * factories take their SamovPreferences from this binding.
 */
package org.dratalia.mobile.samov.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.db.SamovDao;
import org.dratalia.mobile.samov.data.preferences.SamovPreferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<SamovPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SamovDao> samovDaoProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SamovDao> samovDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.samovDaoProvider = samovDaoProvider;
  }

  @Override
  public SamovPreferences get() {
    // Resolving the preferences always resolves the DAO first, so any problem in obtaining
    // SamovDao appears here.
    return providePreferences(module, contextProvider.get(), samovDaoProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SamovDao> samovDaoProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider, samovDaoProvider);
  }

  public static SamovPreferences providePreferences(AppModule instance, Context context,
      SamovDao samovDao) {
    // Throws NullPointerException if the module returns null, so dependent bindings never receive
    // null preferences.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context, samovDao));
  }
}
