/*
 * Supplies SurveyServiceApi by calling ApiRestModule.providePollService with a Context and a
 * SurveyPreferences taken from their providers. create and the constructor build the same factory.
 * Each get call resolves both dependencies afresh and invokes the module method again, with no
 * caching in this class.
 */
package org.dratalia.mobile.survey.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.api.SurveyServiceApi;
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences;

public final class ApiRestModule_ProvidePollServiceFactory implements Factory<SurveyServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SurveyPreferences> preferencesProvider;

  public ApiRestModule_ProvidePollServiceFactory(ApiRestModule module,
      Provider<Context> contextProvider, Provider<SurveyPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SurveyServiceApi get() {
    // Dependencies are fetched when get runs, not at construction, so the providers decide whether
    // instances are shared.
    return providePollService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvidePollServiceFactory create(ApiRestModule module,
      Provider<Context> contextProvider, Provider<SurveyPreferences> preferencesProvider) {
    return new ApiRestModule_ProvidePollServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static SurveyServiceApi providePollService(ApiRestModule instance, Context context,
      SurveyPreferences preferences) {
    // The static form lets callers supply the arguments directly. checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePollService(context, preferences));
  }
}
