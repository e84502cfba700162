/*
 * Builds HomeViewModel instances from a HomePreferences provider, either through get(), which
 * pulls preferences on each call, or through newInstance with a value already at hand.
 */
package org.dratalia.mobile.home.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.home.data.preferences.HomePreferences;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomePreferences> homePreferencesProvider;

  public HomeViewModel_Factory(Provider<HomePreferences> homePreferencesProvider) {
    this.homePreferencesProvider = homePreferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call constructs a new HomeViewModel; nothing is cached here.
    return newInstance(homePreferencesProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<HomePreferences> homePreferencesProvider) {
    return new HomeViewModel_Factory(homePreferencesProvider);
  }

  public static HomeViewModel newInstance(HomePreferences homePreferences) {
    return new HomeViewModel(homePreferences);
  }
}
