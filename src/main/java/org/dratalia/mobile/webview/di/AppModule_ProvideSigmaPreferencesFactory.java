/*
 * Adapts the webview preferences into a SigmaModulePreferences typed to WebviewModuleConfiguration
 * by handing them to AppModule.provideSigmaPreferences. get() pulls WebviewPreferences from its
 * provider each time and passes them through the static provideSigmaPreferences, which rejects a
 * null result with NullPointerException.
 */
package org.dratalia.mobile.webview.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.webview.data.WebviewModuleConfiguration;
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences;

/**
 * The generic type argument is part of the binding key, so this factory serves only requests for
 * SigmaModulePreferences of WebviewModuleConfiguration, not for other configuration types.
 */
public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<WebviewModuleConfiguration>> {
  private final AppModule module;

  private final Provider<WebviewPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<WebviewPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<WebviewModuleConfiguration> get() {
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<WebviewPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<WebviewModuleConfiguration> provideSigmaPreferences(
      AppModule instance, WebviewPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
