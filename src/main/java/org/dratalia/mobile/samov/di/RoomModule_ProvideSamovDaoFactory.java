/*
 * Supplies a SamovDao by asking RoomModule for the DAO of a database taken from the given
 * provider, and rejects a null result.
 */
package org.dratalia.mobile.samov.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.db.SamovDB;
import org.dratalia.mobile.samov.data.db.SamovDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideSamovDaoFactory implements Factory<SamovDao> {
  private final RoomModule module;

  private final Provider<SamovDB> dbProvider;

  public RoomModule_ProvideSamovDaoFactory(RoomModule module, Provider<SamovDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SamovDao get() {
    // Unscoped: each get() calls the module again; the database stays a single object only because
    // the component passes its DoubleCheck-wrapped provider.
    return provideSamovDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideSamovDaoFactory create(RoomModule module,
      Provider<SamovDB> dbProvider) {
    return new RoomModule_ProvideSamovDaoFactory(module, dbProvider);
  }

  // The static form lets the component call the module directly with a database in hand;
  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static SamovDao provideSamovDao(RoomModule instance, SamovDB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSamovDao(db));
  }
}
