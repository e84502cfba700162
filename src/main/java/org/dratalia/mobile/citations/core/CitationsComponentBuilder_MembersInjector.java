/*
 * Holds one CitationsPreferences provider and, on injectMembers, writes a value from it into the
 * builder's preferences field. The static injectPreferences does the bare assignment and can be
 * called without an injector instance.
 */
package org.dratalia.mobile.citations.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.preferences.CitationsPreferences;

/**
 * Sets the preferences field on a CitationsComponentBuilder that was created outside the injector.
 */
public final class CitationsComponentBuilder_MembersInjector implements MembersInjector<CitationsComponentBuilder> {
  private final Provider<CitationsPreferences> preferencesProvider;

  public CitationsComponentBuilder_MembersInjector(
      Provider<CitationsPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CitationsComponentBuilder> create(
      Provider<CitationsPreferences> preferencesProvider) {
    return new CitationsComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CitationsComponentBuilder instance) {
    // The provider is read on every injection, so two builders get whatever instance the
    // provider's scope hands out.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(CitationsComponentBuilder instance,
      CitationsPreferences preferences) {
    instance.preferences = preferences;
  }
}
