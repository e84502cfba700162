/*
 * Supplies a WebviewServiceApi by calling provideWebviewService on an ApiRestModule instance, with
 * a Context and the webview preferences taken from their providers. get() resolves the context
 * first, then the preferences, and routes both through the static provideWebviewService. The
 * module instance is held for the factory's lifetime, so every get() call uses the same module
 * object.
 */
package org.dratalia.mobile.webview.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.webview.data.api.WebviewServiceApi;
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences;

public final class ApiRestModule_ProvideWebviewServiceFactory implements Factory<WebviewServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebviewPreferences> preferencesProvider;

  public ApiRestModule_ProvideWebviewServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<WebviewPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WebviewServiceApi get() {
    // Each call resolves both providers again and calls the module again; this factory keeps no
    // result between calls.
    return provideWebviewService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideWebviewServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<WebviewPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideWebviewServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static WebviewServiceApi provideWebviewService(ApiRestModule instance, Context context,
      WebviewPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if provideWebviewService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebviewService(context, preferences));
  }
}
