/*
 * A Dagger factory that supplies LocaleService by calling AppModule.provideLocaleService. It
 * passes a Context and the SigmaModulePreferences typed to SamovModuleConfiguration. get()
 * resolves both providers on every call and hands the values to the static method, which generated
 * code can also call directly.
 */
package org.dratalia.mobile.samov.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.SamovModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The preferences come from AppModule_ProvideSigmaPreferencesFactory's binding, so building a
   * LocaleService also depends on SamovPreferences underneath.
   */
  private final Provider<SigmaModulePreferences<SamovModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<SamovModuleConfiguration>> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleService get() {
    // Both providers are resolved again on each call; this factory holds no LocaleService between
    // calls.
    return provideLocaleService(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLocaleServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<SamovModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<SamovModuleConfiguration> prefs) {
    // A null result from the module throws NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
