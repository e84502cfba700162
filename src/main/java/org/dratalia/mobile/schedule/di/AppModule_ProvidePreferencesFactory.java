/*
 * Supplies SchedulePreferences by passing a Context from contextProvider to
 * AppModule.providePreferences. get delegates to the static providePreferences, which null-checks
 * the result. DaggerScheduleComponent uses this factory uncached and also calls providePreferences
 * directly for member injection.
 */
package org.dratalia.mobile.schedule.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
public final class AppModule_ProvidePreferencesFactory implements Factory<SchedulePreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SchedulePreferences get() {
    // No caching occurs, so every get runs the module method again with the current Context.
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SchedulePreferences providePreferences(AppModule instance, Context context) {
    // Shared by get and by direct calls from the component's schedulePreferences; either path
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
