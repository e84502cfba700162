/*
 * Builds GetLoginUseCase objects for Dagger. The factory keeps a provider of LoginRepository, and
 * each get asks it for a repository and passes that to newInstance, which calls the use case
 * constructor.
 */
package org.dratalia.mobile.login.domain.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.repository.qualifications.LoginRepository;

public final class GetLoginUseCase_Factory implements Factory<GetLoginUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetLoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetLoginUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static GetLoginUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetLoginUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * This static path serves callers that already hold a repository; get goes through it as well,
   * so both routes build the use case the same way.
   */
  public static GetLoginUseCase newInstance(LoginRepository loginRepository) {
    return new GetLoginUseCase(loginRepository);
  }
}
