/*
 * Sets the preferences field of an existing SamovComponentBuilder. injectMembers takes one
 * SamovPreferences from the provider held since construction and passes it to the static
 * injectPreferences, which assigns the field.
 */
package org.dratalia.mobile.samov.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.preferences.SamovPreferences;

public final class SamovComponentBuilder_MembersInjector implements MembersInjector<SamovComponentBuilder> {
  private final Provider<SamovPreferences> preferencesProvider;

  public SamovComponentBuilder_MembersInjector(
      Provider<SamovPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SamovComponentBuilder> create(
      Provider<SamovPreferences> preferencesProvider) {
    return new SamovComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SamovComponentBuilder instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * This can be called without a provider instance; it overwrites any value already in the field,
   * including with null.
   */
  public static void injectPreferences(SamovComponentBuilder instance, SamovPreferences preferences) {
    instance.preferences = preferences;
  }
}
