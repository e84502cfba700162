/*
 * Supplies SurveyDetailDao the same way the SurveyDao factory does: each get reads the database
 * from its provider and asks RoomModule.provideSurveyDetailDao for the DAO. The static method
 * serves callers that already hold the database, as the component's surveyDetailDao() does.
 */
package org.dratalia.mobile.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.db.SurveyDB;
import org.dratalia.mobile.survey.data.db.SurveyDetailDao;

public final class RoomModule_ProvideSurveyDetailDaoFactory implements Factory<SurveyDetailDao> {
  private final RoomModule module;

  private final Provider<SurveyDB> dbProvider;

  public RoomModule_ProvideSurveyDetailDaoFactory(RoomModule module,
      Provider<SurveyDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SurveyDetailDao get() {
    // The database comes from the provider on every call, so a scoped provider keeps it shared.
    return provideSurveyDetailDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideSurveyDetailDaoFactory create(RoomModule module,
      Provider<SurveyDB> dbProvider) {
    return new RoomModule_ProvideSurveyDetailDaoFactory(module, dbProvider);
  }

  public static SurveyDetailDao provideSurveyDetailDao(RoomModule instance, SurveyDB db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyDetailDao(db));
  }
}
