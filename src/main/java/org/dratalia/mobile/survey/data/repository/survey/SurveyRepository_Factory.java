/*
 * Supplies SurveyRepository instances through Dagger's Factory interface. The four providers are
 * held from construction; each get() pulls one value from every provider and passes them to
 * newInstance, which calls the repository constructor directly. create() is the static way to
 * build the factory. newInstance() can be used on its own when the four dependencies are already
 * in hand.
 */
package org.dratalia.mobile.survey.data.repository.survey;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.api.SurveyServiceApi;
import org.dratalia.mobile.survey.data.db.SurveyDao;
import org.dratalia.mobile.survey.data.db.SurveyDetailDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyRepository_Factory implements Factory<SurveyRepository> {
  // Providers are stored rather than their values, so dependencies are resolved only when get()
  // runs, not when the factory is built.
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SurveyServiceApi> surveyServiceApiProvider;

  private final Provider<SurveyDao> surveyDaoProvider;

  private final Provider<SurveyDetailDao> surveyDetailDaoProvider;

  public SurveyRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<SurveyServiceApi> surveyServiceApiProvider, Provider<SurveyDao> surveyDaoProvider,
      Provider<SurveyDetailDao> surveyDetailDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.surveyServiceApiProvider = surveyServiceApiProvider;
    this.surveyDaoProvider = surveyDaoProvider;
    this.surveyDetailDaoProvider = surveyDetailDaoProvider;
  }

  @Override
  public SurveyRepository get() {
    // Every call constructs a new SurveyRepository. Whether the four dependencies are shared
    // between repositories depends on the providers, since their get() results are passed straight
    // through.
    return newInstance(appExecutorsProvider.get(), surveyServiceApiProvider.get(), surveyDaoProvider.get(), surveyDetailDaoProvider.get());
  }

  public static SurveyRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<SurveyServiceApi> surveyServiceApiProvider, Provider<SurveyDao> surveyDaoProvider,
      Provider<SurveyDetailDao> surveyDetailDaoProvider) {
    return new SurveyRepository_Factory(appExecutorsProvider, surveyServiceApiProvider, surveyDaoProvider, surveyDetailDaoProvider);
  }

  public static SurveyRepository newInstance(AppExecutors appExecutors,
      SurveyServiceApi surveyServiceApi, SurveyDao surveyDao, SurveyDetailDao surveyDetailDao) {
    return new SurveyRepository(appExecutors, surveyServiceApi, surveyDao, surveyDetailDao);
  }
}
