/*
 * Supplies ScheduleServiceApi by calling ApiRestModule.provideScheduleService with a Context and
 * SchedulePreferences taken from two providers. get reads both providers on every call and passes
 * them to the static provideScheduleService, which checks that the module did not return null.
 * DaggerScheduleComponent wraps this factory in DoubleCheck, so inside a component the module
 * method runs at most once.
 */
package org.dratalia.mobile.schedule.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.schedule.data.api.ScheduleServiceApi;
import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences;

/**
 * A creator is used to inject the product specified by a {@code @Provides}-annotated method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiRestModule_ProvideScheduleServiceFactory implements Factory<ScheduleServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulePreferences> preferencesProvider;

  public ApiRestModule_ProvideScheduleServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<SchedulePreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ScheduleServiceApi get() {
    // Each get pulls fresh values from the providers; in the component the preferences provider is
    // uncached, so each call here would construct new SchedulePreferences.
    return provideScheduleService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideScheduleServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<SchedulePreferences> preferencesProvider) {
    return new ApiRestModule_ProvideScheduleServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static ScheduleServiceApi provideScheduleService(ApiRestModule instance, Context context,
      SchedulePreferences preferences) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // injected later.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleService(context, preferences));
  }
}
