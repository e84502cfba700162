/*
 * Builds ScheduleViewModel instances for Dagger. The factory holds providers for the preferences
 * and the repository, and each get() pulls one value from each and passes them to the constructor
 * through newInstance.
 */
package org.dratalia.mobile.schedule.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences;
import org.dratalia.mobile.schedule.data.repository.schedules.ScheduleRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<SchedulePreferences> schedulePreferencesProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public ScheduleViewModel_Factory(Provider<SchedulePreferences> schedulePreferencesProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.schedulePreferencesProvider = schedulePreferencesProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Providers are resolved on every call, so whether two view models share the same preferences
    // or repository depends on how those providers are scoped.
    return newInstance(schedulePreferencesProvider.get(), scheduleRepositoryProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<SchedulePreferences> schedulePreferencesProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new ScheduleViewModel_Factory(schedulePreferencesProvider, scheduleRepositoryProvider);
  }

  // Takes ready-made arguments in constructor order, so callers can build the view model without
  // providers.
  public static ScheduleViewModel newInstance(SchedulePreferences schedulePreferences,
      ScheduleRepository scheduleRepository) {
    return new ScheduleViewModel(schedulePreferences, scheduleRepository);
  }
}
