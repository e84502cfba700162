/*
 * Dagger members injector that sets the preferences field on an existing LoginComponentBuilder. It
 * reads one value from its provider on each injectMembers call and assigns it through the static
 * injectPreferences.
 */
package org.dratalia.mobile.login.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.preferences.LoginPreferences;

public final class LoginComponentBuilder_MembersInjector implements MembersInjector<LoginComponentBuilder> {
  private final Provider<LoginPreferences> preferencesProvider;

  public LoginComponentBuilder_MembersInjector(Provider<LoginPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginComponentBuilder> create(
      Provider<LoginPreferences> preferencesProvider) {
    return new LoginComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LoginComponentBuilder instance) {
    // The provider is read anew for each instance injected.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(LoginComponentBuilder instance,
      LoginPreferences preferences) {
    // This is a direct field write, so the field has to be reachable from this package.
    instance.preferences = preferences;
  }
}
