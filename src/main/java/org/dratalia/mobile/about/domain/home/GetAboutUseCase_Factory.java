/*
 * Builds GetAboutUseCase instances for the Dagger graph, each around an AboutRepository taken from
 * the stored provider. create only wraps a provider, and get delegates the actual construction to
 * newInstance.
 */
package org.dratalia.mobile.about.domain.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.repository.about.AboutRepository;

public final class GetAboutUseCase_Factory implements Factory<GetAboutUseCase> {
  private final Provider<AboutRepository> aboutRepositoryProvider;

  public GetAboutUseCase_Factory(Provider<AboutRepository> aboutRepositoryProvider) {
    this.aboutRepositoryProvider = aboutRepositoryProvider;
  }

  @Override
  public GetAboutUseCase get() {
    // The repository is fetched on every get, so whether two use cases share one repository
    // depends on the provider's scope.
    return newInstance(aboutRepositoryProvider.get());
  }

  public static GetAboutUseCase_Factory create(
      Provider<AboutRepository> aboutRepositoryProvider) {
    return new GetAboutUseCase_Factory(aboutRepositoryProvider);
  }

  public static GetAboutUseCase newInstance(AboutRepository aboutRepository) {
    return new GetAboutUseCase(aboutRepository);
  }
}
