/*
 * Creates AboutViewModel instances from a GetAboutUseCase and an AboutPreferences, both pulled
 * from providers. create only stores the two providers, and newInstance does the construction. get
 * feeds newInstance fresh provider values, so each get call yields a new view model.
 */
package org.dratalia.mobile.about.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.preferences.AboutPreferences;
import org.dratalia.mobile.about.domain.home.GetAboutUseCase;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<GetAboutUseCase> getAboutUseCaseProvider;

  private final Provider<AboutPreferences> aboutPreferencesProvider;

  public AboutViewModel_Factory(Provider<GetAboutUseCase> getAboutUseCaseProvider,
      Provider<AboutPreferences> aboutPreferencesProvider) {
    this.getAboutUseCaseProvider = getAboutUseCaseProvider;
    this.aboutPreferencesProvider = aboutPreferencesProvider;
  }

  @Override
  public AboutViewModel get() {
    // The use case is fetched before the preferences, matching the order of the view model's
    // constructor parameters.
    return newInstance(getAboutUseCaseProvider.get(), aboutPreferencesProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<GetAboutUseCase> getAboutUseCaseProvider,
      Provider<AboutPreferences> aboutPreferencesProvider) {
    return new AboutViewModel_Factory(getAboutUseCaseProvider, aboutPreferencesProvider);
  }

  public static AboutViewModel newInstance(GetAboutUseCase getAboutUseCase,
      AboutPreferences aboutPreferences) {
    return new AboutViewModel(getAboutUseCase, aboutPreferences);
  }
}
