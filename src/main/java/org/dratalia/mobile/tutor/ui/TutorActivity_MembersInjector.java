/*
 * Fills the injectable fields of a TutorActivity from two providers: the progress-bar view model
 * that the activity's base class holds, and the tutor preferences it declares itself.
 * injectMembers pulls a value from each provider on every call and hands it to a static setter, so
 * the inherited field is set before the subclass field.
 */
package org.dratalia.mobile.tutor.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.preferences.TutorPreferences;

public final class TutorActivity_MembersInjector implements MembersInjector<TutorActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<TutorPreferences> preferencesProvider;

  public TutorActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<TutorPreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TutorActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<TutorPreferences> preferencesProvider) {
    return new TutorActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(TutorActivity instance) {
    // Reuses the base-class injector's static setter for the inherited field rather than assigning
    // that field here.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(TutorActivity instance, TutorPreferences preferences) {
    instance.preferences = preferences;
  }
}
