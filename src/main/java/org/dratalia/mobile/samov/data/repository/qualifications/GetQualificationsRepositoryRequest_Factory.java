/*
 * Dagger factory that creates a GetQualificationsRepositoryRequest from the SamovServiceApi its
 * provider supplies.
 */
package org.dratalia.mobile.samov.data.repository.qualifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.api.SamovServiceApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetQualificationsRepositoryRequest_Factory implements Factory<GetQualificationsRepositoryRequest> {
  private final Provider<SamovServiceApi> samovServiceApiProvider;

  public GetQualificationsRepositoryRequest_Factory(
      Provider<SamovServiceApi> samovServiceApiProvider) {
    this.samovServiceApiProvider = samovServiceApiProvider;
  }

  @Override
  public GetQualificationsRepositoryRequest get() {
    // Each call builds a new request object; the API is whatever the provider returns at that
    // moment, whether shared or fresh.
    return newInstance(samovServiceApiProvider.get());
  }

  public static GetQualificationsRepositoryRequest_Factory create(
      Provider<SamovServiceApi> samovServiceApiProvider) {
    return new GetQualificationsRepositoryRequest_Factory(samovServiceApiProvider);
  }

  // Static path that builds the object from an API the caller already holds, bypassing the
  // provider.
  public static GetQualificationsRepositoryRequest newInstance(SamovServiceApi samovServiceApi) {
    return new GetQualificationsRepositoryRequest(samovServiceApi);
  }
}
