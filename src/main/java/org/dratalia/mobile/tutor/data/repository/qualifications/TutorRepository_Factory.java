/*
 * Supplies TutorRepository objects to Dagger by holding one provider per constructor dependency.
 * On each get() it fetches an AppExecutors, a TutorServiceApi and a TutorDao in that order and
 * passes them to newInstance. The static create method wraps the providers in a factory, while
 * newInstance lets callers that already hold the three objects skip the providers entirely.
 */
package org.dratalia.mobile.tutor.data.repository.qualifications;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.api.TutorServiceApi;
import org.dratalia.mobile.tutor.data.db.TutorDao;

public final class TutorRepository_Factory implements Factory<TutorRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TutorServiceApi> tutorServiceApiProvider;

  private final Provider<TutorDao> tutorDaoProvider;

  public TutorRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<TutorServiceApi> tutorServiceApiProvider, Provider<TutorDao> tutorDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.tutorServiceApiProvider = tutorServiceApiProvider;
    this.tutorDaoProvider = tutorDaoProvider;
  }

  @Override
  public TutorRepository get() {
    // Every call constructs a fresh repository, and whether the dependencies are shared between
    // calls depends only on what the providers return.
    return newInstance(appExecutorsProvider.get(), tutorServiceApiProvider.get(), tutorDaoProvider.get());
  }

  public static TutorRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<TutorServiceApi> tutorServiceApiProvider, Provider<TutorDao> tutorDaoProvider) {
    return new TutorRepository_Factory(appExecutorsProvider, tutorServiceApiProvider, tutorDaoProvider);
  }

  public static TutorRepository newInstance(AppExecutors appExecutors,
      TutorServiceApi tutorServiceApi, TutorDao tutorDao) {
    return new TutorRepository(appExecutors, tutorServiceApi, tutorDao);
  }
}
