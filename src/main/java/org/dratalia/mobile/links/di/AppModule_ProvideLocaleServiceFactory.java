/*
 * Supplies a LocaleService built by AppModule.provideLocaleService from a Context and the
 * SigmaModulePreferences<LinksModuleConfiguration> object. In DaggerLinksComponent the context
 * comes from the instance given to the builder, and the preferences come from a
 * DoubleCheck-wrapped provider. Because this factory is wrapped in DoubleCheck as well, each
 * component holds one LocaleService.
 */
package org.dratalia.mobile.links.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.links.data.LinksModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed to the LinksModuleConfiguration form, so only that preferences binding can satisfy it.
   */
  private final Provider<SigmaModulePreferences<LinksModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<LinksModuleConfiguration>> prefsProvider) {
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
      Provider<SigmaModulePreferences<LinksModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<LinksModuleConfiguration> prefs) {
    // A null result is rejected with a NullPointerException before it can be injected into a
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
