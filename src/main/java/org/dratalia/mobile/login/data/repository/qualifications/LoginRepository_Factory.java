/*
 * Dagger factory for LoginRepository. It holds providers for the executors, the login service API
 * and the login preferences. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. create is the static entry point for wiring the
 * factory, and newInstance can be used when the three dependencies are already at hand.
 */
package org.dratalia.mobile.login.data.repository.qualifications;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.api.LoginServiceApi;
import org.dratalia.mobile.login.data.preferences.LoginPreferences;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LoginServiceApi> loginServiceApiProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  public LoginRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LoginServiceApi> loginServiceApiProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.loginServiceApiProvider = loginServiceApiProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public LoginRepository get() {
    // The providers are read in constructor order on every call, so each get returns a separate
    // repository instance.
    return newInstance(appExecutorsProvider.get(), loginServiceApiProvider.get(), loginPreferencesProvider.get());
  }

  public static LoginRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LoginServiceApi> loginServiceApiProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new LoginRepository_Factory(appExecutorsProvider, loginServiceApiProvider, loginPreferencesProvider);
  }

  /**
   * The argument order must stay in step with the LoginRepository constructor: executors, service
   * API, preferences.
   */
  public static LoginRepository newInstance(AppExecutors appExecutors,
      LoginServiceApi loginServiceApi, LoginPreferences loginPreferences) {
    return new LoginRepository(appExecutors, loginServiceApi, loginPreferences);
  }
}
