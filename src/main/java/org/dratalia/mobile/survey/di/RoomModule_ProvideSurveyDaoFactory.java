/*
 * Supplies SurveyDao by passing the database from its provider to RoomModule.provideSurveyDao.
 * Each get repeats the call; whether the DAOs share one database depends on the provider passed
 * in, which in the component is the scoped database provider.
 */
package org.dratalia.mobile.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.db.SurveyDB;
import org.dratalia.mobile.survey.data.db.SurveyDao;

public final class RoomModule_ProvideSurveyDaoFactory implements Factory<SurveyDao> {
  private final RoomModule module;

  private final Provider<SurveyDB> dbProvider;

  public RoomModule_ProvideSurveyDaoFactory(RoomModule module, Provider<SurveyDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SurveyDao get() {
    // Fetches the database on each get before delegating.
    return provideSurveyDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideSurveyDaoFactory create(RoomModule module,
      Provider<SurveyDB> dbProvider) {
    return new RoomModule_ProvideSurveyDaoFactory(module, dbProvider);
  }

  public static SurveyDao provideSurveyDao(RoomModule instance, SurveyDB db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyDao(db));
  }
}
