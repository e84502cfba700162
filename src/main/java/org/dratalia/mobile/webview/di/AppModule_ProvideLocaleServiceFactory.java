/*
 * Supplies a LocaleService built by AppModule from a Context and the module-level preferences
 * typed to WebviewModuleConfiguration. get() resolves the context, then the preferences, and
 * passes both through the static provideLocaleService. That method refuses a null result with
 * NullPointerException. The module is fixed at construction, while both dependencies are fetched
 * again on every get() call.
 */
package org.dratalia.mobile.webview.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.webview.data.WebviewModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The type argument is part of the dependency's key, so only a binding for
   * SigmaModulePreferences of WebviewModuleConfiguration satisfies it.
   */
  private final Provider<SigmaModulePreferences<WebviewModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<WebviewModuleConfiguration>> prefsProvider) {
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
      Provider<SigmaModulePreferences<WebviewModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<WebviewModuleConfiguration> prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
