/*
 * Builds the citations REST service by handing a context and the citations preferences to
 * ApiRestModule, pulling both from providers only when get() runs. The static
 * provideCitationsService lets the component call the module directly without a factory object,
 * and it rejects a null result.
 */
package org.dratalia.mobile.citations.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.api.CitationsServiceApi;
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences;

/**
 * Not scoped on its own; the component wraps it in DoubleCheck, which makes the service a
 * single instance per component.
 */
public final class ApiRestModule_ProvideCitationsServiceFactory implements Factory<CitationsServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CitationsPreferences> preferencesProvider;

  public ApiRestModule_ProvideCitationsServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<CitationsPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CitationsServiceApi get() {
    // Dependencies are read from their providers at call time, not at construction, so whatever
    // scoping those providers have applies here.
    return provideCitationsService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideCitationsServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<CitationsPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideCitationsServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static CitationsServiceApi provideCitationsService(ApiRestModule instance, Context context,
      CitationsPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCitationsService(context, preferences));
  }
}
