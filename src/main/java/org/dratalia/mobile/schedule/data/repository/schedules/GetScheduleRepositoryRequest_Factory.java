/*
 * Builds GetScheduleRepositoryRequest objects on demand from a Provider of ScheduleServiceApi.
 * create stores the provider, and each get call pulls a value from it and passes it to
 * newInstance, which just calls the constructor. Whether different requests share one API object
 * depends on how that provider scopes it.
 */
package org.dratalia.mobile.schedule.data.repository.schedules;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.schedule.data.api.ScheduleServiceApi;

public final class GetScheduleRepositoryRequest_Factory implements Factory<GetScheduleRepositoryRequest> {
  private final Provider<ScheduleServiceApi> scheduleServiceApiProvider;

  public GetScheduleRepositoryRequest_Factory(
      Provider<ScheduleServiceApi> scheduleServiceApiProvider) {
    this.scheduleServiceApiProvider = scheduleServiceApiProvider;
  }

  @Override
  public GetScheduleRepositoryRequest get() {
    return newInstance(scheduleServiceApiProvider.get());
  }

  public static GetScheduleRepositoryRequest_Factory create(
      Provider<ScheduleServiceApi> scheduleServiceApiProvider) {
    return new GetScheduleRepositoryRequest_Factory(scheduleServiceApiProvider);
  }

  public static GetScheduleRepositoryRequest newInstance(ScheduleServiceApi scheduleServiceApi) {
    return new GetScheduleRepositoryRequest(scheduleServiceApi);
  }
}
