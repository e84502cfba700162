/*
 * Builds SurveyViewModel instances for Dagger's injection. The factory keeps one provider per
 * constructor argument, and each get() takes a current value from both providers and passes them
 * to the view model's constructor through newInstance. The static create and newInstance methods
 * let callers build the factory, or the view model itself, without an existing factory instance.
 */
package org.dratalia.mobile.survey.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.preferences.SurveyPreferences;
import org.dratalia.mobile.survey.data.repository.survey.SurveyRepository;

public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<SurveyPreferences> surveyPreferencesProvider;

  private final Provider<SurveyRepository> repositoryProvider;

  public SurveyViewModel_Factory(Provider<SurveyPreferences> surveyPreferencesProvider,
      Provider<SurveyRepository> repositoryProvider) {
    this.surveyPreferencesProvider = surveyPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Both providers are asked for a value on every call, and newInstance always constructs a new
    // view model, so no instance is reused here.
    return newInstance(surveyPreferencesProvider.get(), repositoryProvider.get());
  }

  public static SurveyViewModel_Factory create(Provider<SurveyPreferences> surveyPreferencesProvider,
      Provider<SurveyRepository> repositoryProvider) {
    return new SurveyViewModel_Factory(surveyPreferencesProvider, repositoryProvider);
  }

  public static SurveyViewModel newInstance(SurveyPreferences surveyPreferences,
      SurveyRepository repository) {
    return new SurveyViewModel(surveyPreferences, repository);
  }
}
