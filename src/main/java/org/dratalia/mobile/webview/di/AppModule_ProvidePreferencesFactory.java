/*
 * Supplies WebviewPreferences by calling AppModule.providePreferences with the Context from its
 * provider. get() resolves the context on every call and goes through the static
 * providePreferences, which throws NullPointerException if the module returns null. A caller that
 * already holds a Context can call that static method directly, without a provider.
 */
package org.dratalia.mobile.webview.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.webview.data.preferences.WebviewPreferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<WebviewPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebviewPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static WebviewPreferences providePreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
