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
public final class ApiRestModule_ProvideLoginServiceFactory implements Factory<ScheduleServiceApi> {
  // Creator for the service api; it depends on the context and preferences, resolved on each get
  // call.
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulePreferences> preferencesProvider;

  public ApiRestModule_ProvideLoginServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<SchedulePreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ScheduleServiceApi get() {
    // Providers are read on every call, so the scope of the result is decided by whoever wraps
    // this creator.
    return provideLoginService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideLoginServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<SchedulePreferences> preferencesProvider) {
    return new ApiRestModule_ProvideLoginServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static ScheduleServiceApi provideLoginService(ApiRestModule instance, Context context,
      SchedulePreferences preferences) {
    // A null from the module method throws here instead of being injected, since provides methods
    // may not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(context, preferences));
  }
}
