package org.dratalia.mobile.citations.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.preferences.CitationsPreferences;
import org.dratalia.mobile.citations.data.repository.qualifications.CitationsRepository;

/**
 * Builds the view model from a preferences provider and a repository provider.
 */
public final class HomeCitationsViewModel_Factory implements Factory<HomeCitationsViewModel> {
  private final Provider<CitationsPreferences> citationsPreferencesProvider;

  private final Provider<CitationsRepository> repositoryRequestProvider;

  public HomeCitationsViewModel_Factory(
      Provider<CitationsPreferences> citationsPreferencesProvider,
      Provider<CitationsRepository> repositoryRequestProvider) {
    this.citationsPreferencesProvider = citationsPreferencesProvider;
    this.repositoryRequestProvider = repositoryRequestProvider;
  }

  @Override
  public HomeCitationsViewModel get() {
    // Each get() builds a new view model unless the caller wraps this factory for scoping.
    return newInstance(citationsPreferencesProvider.get(), repositoryRequestProvider.get());
  }

  public static HomeCitationsViewModel_Factory create(
      Provider<CitationsPreferences> citationsPreferencesProvider,
      Provider<CitationsRepository> repositoryRequestProvider) {
    return new HomeCitationsViewModel_Factory(citationsPreferencesProvider, repositoryRequestProvider);
  }

  /**
   * Takes ready values, so callers that already hold the dependencies skip the providers.
   */
  public static HomeCitationsViewModel newInstance(CitationsPreferences citationsPreferences,
      CitationsRepository repositoryRequest) {
    return new HomeCitationsViewModel(citationsPreferences, repositoryRequest);
  }
}
