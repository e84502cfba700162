/*
 * Sets the preferences field of a SettingsComponentBuilder from a stored provider; injectMembers
 * resolves the provider on each call and hands the value to the static injectPreferences.
 */
package org.dratalia.mobile.settings.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.settings.data.preferences.SettingsPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsComponentBuilder_MembersInjector implements MembersInjector<SettingsComponentBuilder> {
  private final Provider<SettingsPreferences> preferencesProvider;

  public SettingsComponentBuilder_MembersInjector(
      Provider<SettingsPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsComponentBuilder> create(
      Provider<SettingsPreferences> preferencesProvider) {
    return new SettingsComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsComponentBuilder instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // Assigns the field directly, so preferences must stay visible within this package; a null
  // argument is stored as is.
  public static void injectPreferences(SettingsComponentBuilder instance,
      SettingsPreferences preferences) {
    instance.preferences = preferences;
  }
}
