/*
 * Fills the preferences field of an existing ScheduleComponentBuilder from a Provider of
 * SchedulePreferences. create wraps the provider, and each injectMembers call asks the provider
 * for one value and hands it to the static injectPreferences, which only writes the field. Callers
 * that already hold a SchedulePreferences can call injectPreferences directly and skip the
 * provider.
 */
package org.dratalia.mobile.schedule.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences;

public final class ScheduleComponentBuilder_MembersInjector implements MembersInjector<ScheduleComponentBuilder> {
  private final Provider<SchedulePreferences> preferencesProvider;

  public ScheduleComponentBuilder_MembersInjector(Provider<SchedulePreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ScheduleComponentBuilder> create(
          Provider<SchedulePreferences> preferencesProvider) {
    return new ScheduleComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ScheduleComponentBuilder instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(ScheduleComponentBuilder instance,
      SchedulePreferences preferences) {
    instance.preferences = preferences;
  }
}
