/*
 * Supplies the TutorServiceApi by calling ApiRestModule.provideTutorService with a Context and
 * TutorPreferences taken from their providers. get() resolves both providers on each call and
 * delegates to the static provideTutorService, which callers can also use directly when they
 * already hold the values. Nothing is cached here, so any reuse comes from wrapping this factory,
 * as DaggerTutorComponent does with DoubleCheck.
 */
package org.dratalia.mobile.tutor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.api.TutorServiceApi;
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiRestModule_ProvideTutorServiceFactory implements Factory<TutorServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TutorPreferences> preferencesProvider;

  public ApiRestModule_ProvideTutorServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<TutorPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TutorServiceApi get() {
    return provideTutorService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideTutorServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<TutorPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideTutorServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static TutorServiceApi provideTutorService(ApiRestModule instance, Context context,
      TutorPreferences preferences) {
    // If the module method returns null, a NullPointerException is thrown here, so null never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorService(context, preferences));
  }
}
