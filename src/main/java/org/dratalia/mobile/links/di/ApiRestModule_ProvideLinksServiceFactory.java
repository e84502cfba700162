/*
 * Supplies LinksServiceApi instances by pulling a Context and LinksPreferences from their
 * providers and handing both to ApiRestModule.provideLinksService. Nothing here caches the result,
 * so sharing depends on the wrapper: DaggerLinksComponent wraps this factory in DoubleCheck, which
 * gives one service per component.
 */
package org.dratalia.mobile.links.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.links.data.api.LinksServiceApi;
import org.dratalia.mobile.links.data.preferences.LinksPreferences;

public final class ApiRestModule_ProvideLinksServiceFactory implements Factory<LinksServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LinksPreferences> preferencesProvider;

  public ApiRestModule_ProvideLinksServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<LinksPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LinksServiceApi get() {
    // The context is resolved before the preferences, and both are fetched again on every
    // unwrapped call.
    return provideLinksService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideLinksServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<LinksPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideLinksServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static LinksServiceApi provideLinksService(ApiRestModule instance, Context context,
      LinksPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLinksService(context, preferences));
  }
}
