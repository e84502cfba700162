/*
 * Fills the injectable fields of a CitationsActivity from two Dagger providers. injectMembers asks
 * each provider for a value at the moment of injection and hands it to a static setter: first the
 * progress-bar view model through the BaseModuleActivity injector, then the preferences field
 * here. A component that already holds the values can call the static setters directly.
 */
package org.dratalia.mobile.citations.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.preferences.CitationsPreferences;

public final class CitationsActivity_MembersInjector implements MembersInjector<CitationsActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<CitationsPreferences> preferencesProvider;

  public CitationsActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<CitationsPreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CitationsActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<CitationsPreferences> preferencesProvider) {
    return new CitationsActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CitationsActivity instance) {
    // Each call to injectMembers calls get() again, so the providers passed to create decide
    // whether the activity receives a shared object or a new one.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(CitationsActivity instance,
      CitationsPreferences preferences) {
    instance.preferences = preferences;
  }
}
