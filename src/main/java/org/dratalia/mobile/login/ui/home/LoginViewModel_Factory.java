package org.dratalia.mobile.login.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.preferences.LoginPreferences;
import org.dratalia.mobile.login.data.repository.qualifications.LoginRepository;

/**
 * Creates a LoginViewModel from its two dependencies; each get() builds a new view model rather
 * than reusing one.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<LoginRepository> repositoryRequestProvider;

  public LoginViewModel_Factory(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<LoginRepository> repositoryRequestProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.repositoryRequestProvider = repositoryRequestProvider;
  }

  @Override
  public LoginViewModel get() {
    // The argument order must match the LoginViewModel constructor: preferences first, then the
    // repository.
    return newInstance(loginPreferencesProvider.get(), repositoryRequestProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<LoginRepository> repositoryRequestProvider) {
    return new LoginViewModel_Factory(loginPreferencesProvider, repositoryRequestProvider);
  }

  public static LoginViewModel newInstance(LoginPreferences loginPreferences,
      LoginRepository repositoryRequest) {
    return new LoginViewModel(loginPreferences, repositoryRequest);
  }
}
