/*
 * Creates the LocaleService from a context and the module's typed Sigma preferences, both fetched
 * from providers at get() time. In the component this factory sits behind DoubleCheck, so the
 * preferences read on first use stay bound to the single LocaleService for the component's life.
 */
package org.dratalia.mobile.citations.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.CitationsModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Preferences typed to CitationsModuleConfiguration; in the component this provider runs the
   * module method again on each call.
   */
  private final Provider<SigmaModulePreferences<CitationsModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<CitationsModuleConfiguration>> prefsProvider) {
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
      Provider<SigmaModulePreferences<CitationsModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<CitationsModuleConfiguration> prefs) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
