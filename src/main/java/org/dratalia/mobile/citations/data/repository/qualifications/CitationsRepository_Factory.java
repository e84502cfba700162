/*
 * Supplies CitationsRepository instances to Dagger. The factory holds three providers, for
 * AppExecutors, CitationsServiceApi and CitationDao. get() resolves them in that order and passes
 * them to newInstance, which calls the constructor. Nothing is cached here, so each get() returns
 * a new repository unless a provider itself reuses objects.
 */
package org.dratalia.mobile.citations.data.repository.qualifications;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.api.CitationsServiceApi;
import org.dratalia.mobile.citations.data.db.CitationDao;

public final class CitationsRepository_Factory implements Factory<CitationsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CitationsServiceApi> citationsServiceApiProvider;

  private final Provider<CitationDao> citationsDaoProvider;

  public CitationsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<CitationsServiceApi> citationsServiceApiProvider,
      Provider<CitationDao> citationsDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.citationsServiceApiProvider = citationsServiceApiProvider;
    this.citationsDaoProvider = citationsDaoProvider;
  }

  @Override
  public CitationsRepository get() {
    // Providers are resolved when get() is called, not when the factory is built, so the
    // dependencies only have to exist at this point.
    return newInstance(appExecutorsProvider.get(), citationsServiceApiProvider.get(), citationsDaoProvider.get());
  }

  public static CitationsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<CitationsServiceApi> citationsServiceApiProvider,
      Provider<CitationDao> citationsDaoProvider) {
    return new CitationsRepository_Factory(appExecutorsProvider, citationsServiceApiProvider, citationsDaoProvider);
  }

  public static CitationsRepository newInstance(AppExecutors appExecutors,
      CitationsServiceApi citationsServiceApi, CitationDao citationsDao) {
    return new CitationsRepository(appExecutors, citationsServiceApi, citationsDao);
  }
}
