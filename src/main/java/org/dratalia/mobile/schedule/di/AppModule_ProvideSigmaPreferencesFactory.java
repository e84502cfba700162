/*
 * Supplies SigmaModulePreferences typed to ScheduleModuleConfiguration, built by
 * AppModule.provideSigmaPreferences from a SchedulePreferences. get pulls the SchedulePreferences
 * when called and delegates to the static method, which rejects null. DaggerScheduleComponent
 * wraps this in DoubleCheck, so the underlying SchedulePreferences is requested only on the first
 * get in a component.
 */
package org.dratalia.mobile.schedule.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration;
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
public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<ScheduleModuleConfiguration>> {
  private final AppModule module;

  // In the component this provider is uncached, so the SchedulePreferences passed here is a
  // separate instance from the ones given to the service or the view model.
  private final Provider<SchedulePreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<SchedulePreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<ScheduleModuleConfiguration> get() {
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<SchedulePreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<ScheduleModuleConfiguration> provideSigmaPreferences(
      AppModule instance, SchedulePreferences preferences) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
