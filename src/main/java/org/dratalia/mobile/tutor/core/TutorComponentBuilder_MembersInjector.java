/*
 * Fills the preferences field of a TutorComponentBuilder that already exists. injectMembers takes
 * a value from the stored provider and hands it to the static injectPreferences, which writes the
 * field directly on the instance.
 */
package org.dratalia.mobile.tutor.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.preferences.TutorPreferences;

/**
 * Sets the preferences field on a TutorComponentBuilder that was created outside the injector.
 */
public final class TutorComponentBuilder_MembersInjector implements MembersInjector<TutorComponentBuilder> {
  private final Provider<TutorPreferences> preferencesProvider;

  public TutorComponentBuilder_MembersInjector(
      Provider<TutorPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TutorComponentBuilder> create(
      Provider<TutorPreferences> preferencesProvider) {
    return new TutorComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TutorComponentBuilder instance) {
    // A new value is requested from the provider each time an instance is injected.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(TutorComponentBuilder instance,
      TutorPreferences preferences) {
    instance.preferences = preferences;
  }
}
