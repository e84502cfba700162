/*
 * Injects a ScheduleActivity's fields from two providers: the progress-bar view model that the
 * base activity declares, and the schedule preferences that the activity declares itself. create
 * only stores the providers, and each injectMembers call resolves both afresh through get().
 */
package org.dratalia.mobile.schedule.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<SchedulePreferences> preferencesProvider;

  public ScheduleActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<SchedulePreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<SchedulePreferences> preferencesProvider) {
    return new ScheduleActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ScheduleActivity instance) {
    // The inherited field is filled before the activity's own field, by delegating to the base
    // class's injector helper.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // Static so other code can set the field without providers; it writes the field directly, so
  // preferences cannot be private.
  public static void injectPreferences(ScheduleActivity instance,
      SchedulePreferences preferences) {
    instance.preferences = preferences;
  }
}
