/*
 * Creates AboutRepository objects for Dagger. Each get() resolves a GetAboutRepositoryRequest from
 * its provider and passes it to the AboutRepository constructor through newInstance.
 */
package org.dratalia.mobile.about.data.repository.about;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutRepository_Factory implements Factory<AboutRepository> {
  private final Provider<GetAboutRepositoryRequest> getAboutRepositoryRequestProvider;

  public AboutRepository_Factory(
      Provider<GetAboutRepositoryRequest> getAboutRepositoryRequestProvider) {
    this.getAboutRepositoryRequestProvider = getAboutRepositoryRequestProvider;
  }

  @Override
  public AboutRepository get() {
    return newInstance(getAboutRepositoryRequestProvider.get());
  }

  /**
   * Only stores the provider; the request is resolved later, once per get() call, not here.
   */
  public static AboutRepository_Factory create(
      Provider<GetAboutRepositoryRequest> getAboutRepositoryRequestProvider) {
    return new AboutRepository_Factory(getAboutRepositoryRequestProvider);
  }

  /**
   * Static entry point that skips the providers when the caller already holds a request.
   */
  public static AboutRepository newInstance(GetAboutRepositoryRequest getAboutRepositoryRequest) {
    return new AboutRepository(getAboutRepositoryRequest);
  }
}
