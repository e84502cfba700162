/*
 * A Dagger factory that supplies SamovServiceApi by calling ApiRestModule.provideSamovService with
 * a Context and SamovPreferences taken from their providers. get() resolves both providers and
 * passes them to the static method, which other generated code can call directly with instances it
 * already has.
 */
package org.dratalia.mobile.samov.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.api.SamovServiceApi;
import org.dratalia.mobile.samov.data.preferences.SamovPreferences;

public final class ApiRestModule_ProvideSamovServiceFactory implements Factory<SamovServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SamovPreferences> preferencesProvider;

  public ApiRestModule_ProvideSamovServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<SamovPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SamovServiceApi get() {
    // The factory keeps no instance, so every call resolves both dependencies and asks the module
    // again; any reuse must come from whatever wraps this factory.
    return provideSamovService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideSamovServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<SamovPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideSamovServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static SamovServiceApi provideSamovService(ApiRestModule instance, Context context,
      SamovPreferences preferences) {
    // Throws NullPointerException if the module returns null, so a null service fails when it is
    // provided instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSamovService(context, preferences));
  }
}
