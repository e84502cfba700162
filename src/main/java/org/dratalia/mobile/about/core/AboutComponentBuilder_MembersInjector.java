/*
 * Fills the preferences field of an already constructed AboutComponentBuilder for Dagger.
 * injectMembers asks the provider for an AboutPreferences and hands it to injectPreferences, which
 * writes the field directly.
 */
package org.dratalia.mobile.about.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.preferences.AboutPreferences;

public final class AboutComponentBuilder_MembersInjector implements MembersInjector<AboutComponentBuilder> {
  private final Provider<AboutPreferences> preferencesProvider;

  public AboutComponentBuilder_MembersInjector(
      Provider<AboutPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AboutComponentBuilder> create(
      Provider<AboutPreferences> preferencesProvider) {
    return new AboutComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AboutComponentBuilder instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(AboutComponentBuilder instance,
      AboutPreferences preferences) {
    // This is a direct field write, so preferences must stay non-private and visible from this
    // package; a second call overwrites the earlier value.
    instance.preferences = preferences;
  }
}
