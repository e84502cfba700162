/*
 * Creates LoginViewModel instances for Dagger from a LoginPreferences provider and a
 * LoginRepository provider. Each get reads both providers, preferences first, and hands the
 * results to newInstance, which calls the view model constructor in that same argument order.
 */
package org.dratalia.mobile.login.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.preferences.LoginPreferences;
import org.dratalia.mobile.login.data.repository.qualifications.LoginRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginViewModel_Factory(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginPreferencesProvider.get(), loginRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginViewModel_Factory(loginPreferencesProvider, loginRepositoryProvider);
  }

  /**
   * The parameter order follows the LoginViewModel constructor. Because the two types differ,
   * swapping the arguments here or in create would fail to compile rather than wire the wrong
   * object.
   */
  public static LoginViewModel newInstance(LoginPreferences loginPreferences,
      LoginRepository loginRepository) {
    return new LoginViewModel(loginPreferences, loginRepository);
  }
}
