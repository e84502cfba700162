/*
 * Fills an activity's injected fields for Dagger. The constructor or create() stores two
 * providers. injectMembers() then takes one value from each provider and assigns it: first the
 * base-class progress bar view model, through the base injector, then the activity's own
 * preferences field.
 */
package org.dratalia.mobile.settings.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.settings.data.preferences.SettingsPreferences;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<SettingsPreferences> preferencesProvider;

  public SettingsActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<SettingsPreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<SettingsPreferences> preferencesProvider) {
    return new SettingsActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The inherited field is filled before the subclass field, so base-class members are set
    // first. Each get() asks its provider at injection time, not when the injector was built.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SettingsActivity instance,
      SettingsPreferences preferences) {
    instance.preferences = preferences;
  }
}
