/*
 * Builds HomeCitationsViewModel instances for Dagger from a CitationsPreferences provider and a
 * CitationsRepository provider. get() pulls one value from each provider on every call and passes
 * them to newInstance, which only calls the constructor. A new view model is therefore made per
 * call unless the caller wraps this factory in a caching provider. create is the static entry a
 * component uses to wire the providers.
 */
package org.dratalia.mobile.citations.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.preferences.CitationsPreferences;
import org.dratalia.mobile.citations.data.repository.qualifications.CitationsRepository;

public final class HomeCitationsViewModel_Factory implements Factory<HomeCitationsViewModel> {
  private final Provider<CitationsPreferences> citationsPreferencesProvider;

  private final Provider<CitationsRepository> citationsRepositoryProvider;

  public HomeCitationsViewModel_Factory(
      Provider<CitationsPreferences> citationsPreferencesProvider,
      Provider<CitationsRepository> citationsRepositoryProvider) {
    this.citationsPreferencesProvider = citationsPreferencesProvider;
    this.citationsRepositoryProvider = citationsRepositoryProvider;
  }

  @Override
  public HomeCitationsViewModel get() {
    return newInstance(citationsPreferencesProvider.get(), citationsRepositoryProvider.get());
  }

  public static HomeCitationsViewModel_Factory create(
      Provider<CitationsPreferences> citationsPreferencesProvider,
      Provider<CitationsRepository> citationsRepositoryProvider) {
    return new HomeCitationsViewModel_Factory(citationsPreferencesProvider, citationsRepositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; the arguments reach the
   * constructor in this order.
   */
  public static HomeCitationsViewModel newInstance(CitationsPreferences citationsPreferences,
      CitationsRepository citationsRepository) {
    return new HomeCitationsViewModel(citationsPreferences, citationsRepository);
  }
}
