/*
 * Supplies a LocaleService to Dagger from the AppModule, a Context and the home module's
 * SigmaModulePreferences. Each get() pulls both dependencies from their providers and calls
 * provideLocaleService, which forwards them to the module in that order and rejects a null result
 * with a NullPointerException. Nothing is cached here; DaggerHomeComponent wraps this factory in
 * DoubleCheck, so the module method runs once per component.
 */
package org.dratalia.mobile.home.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.home.data.HomeModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SigmaModulePreferences<HomeModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<HomeModuleConfiguration>> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleService get() {
    return provideLocaleService(module, contextProvider.get(), prefsProvider.get());
  }

  /**
   * create and the constructor only store references; no dependency is requested until get() runs.
   */
  public static AppModule_ProvideLocaleServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<HomeModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<HomeModuleConfiguration> prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
