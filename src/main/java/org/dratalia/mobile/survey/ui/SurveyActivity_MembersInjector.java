/*
 * Sets a SurveyActivity's injected fields when Dagger calls injectMembers. The progress bar view
 * model goes through the base activity's injector, then the preferences go through
 * injectPreferences. create builds an injector from the two providers, and injectPreferences can
 * also set the field alone.
 */
package org.dratalia.mobile.survey.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.preferences.SurveyPreferences;

public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<SurveyPreferences> preferencesProvider;

  public SurveyActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<SurveyPreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SurveyActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<SurveyPreferences> preferencesProvider) {
    return new SurveyActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    // Base-class field first, then this class's own, each value taken from its provider on this
    // call.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SurveyActivity instance, SurveyPreferences preferences) {
    // This is a direct field write, so the preferences field must be visible to this package; null
    // is stored as given.
    instance.preferences = preferences;
  }
}
