/*
 * Dagger factory that assembles a SamovRepository from four dependencies: AppExecutors,
 * SamovServiceApi, SamovDao and GetQualificationsRepositoryRequest. The providers are stored at
 * construction and resolved only when get() runs, which then delegates to newInstance. Both create
 * and the constructor only store providers, so no dependency is built until an instance is
 * requested.
 */
package org.dratalia.mobile.samov.data.repository.qualifications;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.api.SamovServiceApi;
import org.dratalia.mobile.samov.data.db.SamovDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SamovRepository_Factory implements Factory<SamovRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SamovServiceApi> samovServiceApiProvider;

  private final Provider<SamovDao> samovDaoProvider;

  // GetQualificationsRepositoryRequest is itself built from a SamovServiceApi, so the repository
  // may reach the API both directly and through this request.
  private final Provider<GetQualificationsRepositoryRequest> getQualificationsRepositoryRequestProvider;

  public SamovRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<SamovServiceApi> samovServiceApiProvider, Provider<SamovDao> samovDaoProvider,
      Provider<GetQualificationsRepositoryRequest> getQualificationsRepositoryRequestProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.samovServiceApiProvider = samovServiceApiProvider;
    this.samovDaoProvider = samovDaoProvider;
    this.getQualificationsRepositoryRequestProvider = getQualificationsRepositoryRequestProvider;
  }

  @Override
  public SamovRepository get() {
    // Providers are called in constructor-argument order. Every call yields a new repository, and
    // whether its dependencies are shared depends on the providers.
    return newInstance(appExecutorsProvider.get(), samovServiceApiProvider.get(), samovDaoProvider.get(), getQualificationsRepositoryRequestProvider.get());
  }

  public static SamovRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<SamovServiceApi> samovServiceApiProvider, Provider<SamovDao> samovDaoProvider,
      Provider<GetQualificationsRepositoryRequest> getQualificationsRepositoryRequestProvider) {
    return new SamovRepository_Factory(appExecutorsProvider, samovServiceApiProvider, samovDaoProvider, getQualificationsRepositoryRequestProvider);
  }

  // All four arguments are passed by position, so their order must match the SamovRepository
  // constructor exactly.
  public static SamovRepository newInstance(AppExecutors appExecutors,
      SamovServiceApi samovServiceApi, SamovDao samovDao,
      GetQualificationsRepositoryRequest getQualificationsRepositoryRequest) {
    return new SamovRepository(appExecutors, samovServiceApi, samovDao, getQualificationsRepositoryRequest);
  }
}
