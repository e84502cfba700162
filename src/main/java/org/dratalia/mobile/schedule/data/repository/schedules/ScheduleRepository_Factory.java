/*
 * Builds ScheduleRepository objects from two providers, one for AppExecutors and one for
 * ScheduleServiceApi. create stores both providers, and get reads each one once per call and
 * passes the pair to newInstance, which calls the constructor. A change to the constructor's
 * parameters therefore has to be matched in newInstance and in the provider fields.
 */
package org.dratalia.mobile.schedule.data.repository.schedules;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.schedule.data.api.ScheduleServiceApi;

public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ScheduleServiceApi> scheduleApiProvider;

  public ScheduleRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ScheduleServiceApi> scheduleApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.scheduleApiProvider = scheduleApiProvider;
  }

  @Override
  public ScheduleRepository get() {
    // The argument order must match the constructor: executors first, then the API.
    return newInstance(appExecutorsProvider.get(), scheduleApiProvider.get());
  }

  public static ScheduleRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ScheduleServiceApi> scheduleApiProvider) {
    return new ScheduleRepository_Factory(appExecutorsProvider, scheduleApiProvider);
  }

  public static ScheduleRepository newInstance(AppExecutors appExecutors,
      ScheduleServiceApi scheduleApi) {
    return new ScheduleRepository(appExecutors, scheduleApi);
  }
}
