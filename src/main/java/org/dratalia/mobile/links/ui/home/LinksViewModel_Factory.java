/*
 * Dagger factory that builds a LinksViewModel from a preferences provider and a repository
 * provider. get reads both providers and delegates to newInstance. newInstance also lets the
 * constructor be called with ready-made values.
 */
package org.dratalia.mobile.links.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.links.data.preferences.LinksPreferences;
import org.dratalia.mobile.links.data.repository.links.LinksRepository;

public final class LinksViewModel_Factory implements Factory<LinksViewModel> {
  private final Provider<LinksPreferences> linksPreferencesProvider;

  private final Provider<LinksRepository> linksRepositoryProvider;

  public LinksViewModel_Factory(Provider<LinksPreferences> linksPreferencesProvider,
      Provider<LinksRepository> linksRepositoryProvider) {
    this.linksPreferencesProvider = linksPreferencesProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
  }

  @Override
  public LinksViewModel get() {
    // Every get call reads both providers and returns a new view model. Nothing is kept between
    // calls.
    return newInstance(linksPreferencesProvider.get(), linksRepositoryProvider.get());
  }

  public static LinksViewModel_Factory create(Provider<LinksPreferences> linksPreferencesProvider,
      Provider<LinksRepository> linksRepositoryProvider) {
    return new LinksViewModel_Factory(linksPreferencesProvider, linksRepositoryProvider);
  }

  /**
   * Arguments are passed in the constructor's own order: preferences first, then repository.
   */
  public static LinksViewModel newInstance(LinksPreferences linksPreferences,
      LinksRepository linksRepository) {
    return new LinksViewModel(linksPreferences, linksRepository);
  }
}
