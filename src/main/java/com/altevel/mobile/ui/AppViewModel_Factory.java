/*
 * Builds AppViewModel instances for Dagger from two providers, one for AppPreferences and one for
 * AppRepository. create() only stores the providers. Each get() then pulls a value from both
 * providers and passes them to newInstance, which calls the constructor.
 */
package com.altevel.mobile.ui;

import com.altevel.mobile.data.preferences.AppPreferences;
import com.altevel.mobile.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AppViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AppViewModel get() {
    // Providers are read in constructor-argument order, preferences before repository, and every
    // call constructs a new AppViewModel.
    return newInstance(appPreferencesProvider.get(), appRepositoryProvider.get());
  }

  public static AppViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AppViewModel_Factory(appPreferencesProvider, appRepositoryProvider);
  }

  public static AppViewModel newInstance(AppPreferences appPreferences,
      AppRepository appRepository) {
    return new AppViewModel(appPreferences, appRepository);
  }
}
