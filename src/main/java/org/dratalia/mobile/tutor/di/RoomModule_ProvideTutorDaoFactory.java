/*
 * Supplies a TutorDao by asking dbProvider for the database and passing it to
 * RoomModule.provideTutorDao. Because the component's database provider is cached, every DAO made
 * here works over the same database. get() still calls the module again on each request.
 */
package org.dratalia.mobile.tutor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.db.TutorDB;
import org.dratalia.mobile.tutor.data.db.TutorDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideTutorDaoFactory implements Factory<TutorDao> {
  private final RoomModule module;

  private final Provider<TutorDB> dbProvider;

  public RoomModule_ProvideTutorDaoFactory(RoomModule module, Provider<TutorDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TutorDao get() {
    return provideTutorDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideTutorDaoFactory create(RoomModule module,
      Provider<TutorDB> dbProvider) {
    return new RoomModule_ProvideTutorDaoFactory(module, dbProvider);
  }

  public static TutorDao provideTutorDao(RoomModule instance, TutorDB db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorDao(db));
  }
}
