/*
 * Creates GetAboutRepositoryRequest objects for Dagger. Each get() takes an AboutServiceApi from
 * its provider and passes it to the constructor through newInstance.
 */
package org.dratalia.mobile.about.data.repository.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.api.AboutServiceApi;

public final class GetAboutRepositoryRequest_Factory implements Factory<GetAboutRepositoryRequest> {
  private final Provider<AboutServiceApi> aboutServiceApiProvider;

  public GetAboutRepositoryRequest_Factory(Provider<AboutServiceApi> aboutServiceApiProvider) {
    this.aboutServiceApiProvider = aboutServiceApiProvider;
  }

  @Override
  public GetAboutRepositoryRequest get() {
    // A new request object is built on every call, whatever the provider returns for the API.
    return newInstance(aboutServiceApiProvider.get());
  }

  public static GetAboutRepositoryRequest_Factory create(
      Provider<AboutServiceApi> aboutServiceApiProvider) {
    return new GetAboutRepositoryRequest_Factory(aboutServiceApiProvider);
  }

  /**
   * Usable without any provider when an AboutServiceApi is already at hand.
   */
  public static GetAboutRepositoryRequest newInstance(AboutServiceApi aboutServiceApi) {
    return new GetAboutRepositoryRequest(aboutServiceApi);
  }
}
