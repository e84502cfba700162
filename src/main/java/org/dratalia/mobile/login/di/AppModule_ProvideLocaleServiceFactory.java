/*
 * Supplies the LocaleService by passing a Context and the SigmaModulePreferences typed with
 * LoginModuleConfiguration to AppModule.provideLocaleService. Both providers are resolved only
 * when get runs, so the preferences reach the module after their own chain has run. In
 * DaggerLoginComponent that chain goes from LoginPreferences to SigmaModulePreferences, and this
 * factory is wrapped in DoubleCheck so one LocaleService serves the whole component.
 */
package org.dratalia.mobile.login.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.LoginModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements
        Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SigmaModulePreferences<LoginModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<LoginModuleConfiguration>> prefsProvider) {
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
      Provider<SigmaModulePreferences<LoginModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<LoginModuleConfiguration> prefs) {
    // Throws NullPointerException if the module returns null, so consumers can rely on receiving a
    // non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
