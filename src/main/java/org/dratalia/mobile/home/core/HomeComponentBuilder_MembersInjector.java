/*
 * Sets the preferences field of a HomeComponentBuilder from a HomePreferences provider.
 * injectMembers fetches a value on each call and delegates to the static injectPreferences, which
 * a component may also call directly with a value it built itself.
 */
package org.dratalia.mobile.home.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.home.data.preferences.HomePreferences;

public final class HomeComponentBuilder_MembersInjector implements MembersInjector<HomeComponentBuilder> {
  private final Provider<HomePreferences> preferencesProvider;

  public HomeComponentBuilder_MembersInjector(Provider<HomePreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HomeComponentBuilder> create(
      Provider<HomePreferences> preferencesProvider) {
    return new HomeComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(HomeComponentBuilder instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(HomeComponentBuilder instance,
      HomePreferences preferences) {
    instance.preferences = preferences;
  }
}
