/*
 * Supplies LinksRepository instances by pulling an AppExecutors, a LinksServiceApi and a
 * LinksPreferences from three providers and passing them to the repository constructor. create
 * wraps the providers, get builds a repository from them, and newInstance builds one from values
 * the caller already has.
 */
package org.dratalia.mobile.links.data.repository.links;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.links.data.api.LinksServiceApi;
import org.dratalia.mobile.links.data.preferences.LinksPreferences;

public final class LinksRepository_Factory implements Factory<LinksRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LinksServiceApi> linksServiceApiProvider;

  private final Provider<LinksPreferences> linksPreferencesProvider;

  public LinksRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LinksServiceApi> linksServiceApiProvider,
      Provider<LinksPreferences> linksPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.linksServiceApiProvider = linksServiceApiProvider;
    this.linksPreferencesProvider = linksPreferencesProvider;
  }

  @Override
  public LinksRepository get() {
    // Providers are read left to right in constructor order; each call yields a new repository,
    // while whether the three dependencies are shared depends on how their providers are scoped.
    return newInstance(appExecutorsProvider.get(), linksServiceApiProvider.get(), linksPreferencesProvider.get());
  }

  public static LinksRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LinksServiceApi> linksServiceApiProvider,
      Provider<LinksPreferences> linksPreferencesProvider) {
    return new LinksRepository_Factory(appExecutorsProvider, linksServiceApiProvider, linksPreferencesProvider);
  }

  /**
   * Constructs directly with no provider lookup, for callers that already hold all three
   * dependencies.
   */
  public static LinksRepository newInstance(AppExecutors appExecutors,
      LinksServiceApi linksServiceApi, LinksPreferences linksPreferences) {
    return new LinksRepository(appExecutors, linksServiceApi, linksPreferences);
  }
}
