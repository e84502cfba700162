/*
 * Provider for LocaleService built by AppModule.provideLocaleService. That method takes a Context
 * and the module's SigmaModulePreferences typed to AboutModuleConfiguration. Each get() resolves
 * both providers at call time and passes their values on, and the static overload lets a caller
 * supply them directly. A null result from the module method fails through
 * checkNotNullFromProvides.
 */
package org.dratalia.mobile.about.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.AboutModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * In DaggerAboutComponent this is fed a DoubleCheck provider, so repeated reads receive the same
   * preferences instance.
   */
  private final Provider<SigmaModulePreferences<AboutModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<AboutModuleConfiguration>> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleService get() {
    return provideLocaleService(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLocaleServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<AboutModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<AboutModuleConfiguration> prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
