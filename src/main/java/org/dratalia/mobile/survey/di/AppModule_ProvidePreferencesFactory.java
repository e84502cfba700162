/*
 * Produces SurveyPreferences from a Context and two DAOs through AppModule.providePreferences. Its
 * output is the input of both ApiRestModule_ProvidePollServiceFactory and
 * AppModule_ProvideSigmaPreferencesFactory. Each get call resolves all three providers and invokes
 * the module method again.
 */
package org.dratalia.mobile.survey.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.db.SurveyDao;
import org.dratalia.mobile.survey.data.db.SurveyDetailDao;
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<SurveyPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SurveyDao> surveyDaoProvider;

  private final Provider<SurveyDetailDao> surveyDetailDaoProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SurveyDao> surveyDaoProvider, Provider<SurveyDetailDao> surveyDetailDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.surveyDaoProvider = surveyDaoProvider;
    this.surveyDetailDaoProvider = surveyDetailDaoProvider;
  }

  @Override
  public SurveyPreferences get() {
    // Arguments are passed in the module method's parameter order: context, then the survey DAO,
    // then the detail DAO. Each provider is queried on every call.
    return providePreferences(module, contextProvider.get(), surveyDaoProvider.get(), surveyDetailDaoProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SurveyDao> surveyDaoProvider,
      Provider<SurveyDetailDao> surveyDetailDaoProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider, surveyDaoProvider, surveyDetailDaoProvider);
  }

  public static SurveyPreferences providePreferences(AppModule instance, Context context,
      SurveyDao surveyDao, SurveyDetailDao surveyDetailDao) {
    // Guarantees a non-null result: a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context, surveyDao, surveyDetailDao));
  }
}
