/*
 * Obtains the citations DAO from RoomModule for the database its provider supplies. The database
 * is read on each get() and nothing is cached here, so in the component every call yields a DAO
 * over the one shared database.
 */
package org.dratalia.mobile.citations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.db.CitationDao;
import org.dratalia.mobile.citations.data.db.CitationsDB;

public final class RoomModule_ProvideCitationsDaoFactory implements Factory<CitationDao> {
  private final RoomModule module;

  private final Provider<CitationsDB> dbProvider;

  public RoomModule_ProvideCitationsDaoFactory(RoomModule module,
      Provider<CitationsDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CitationDao get() {
    return provideCitationsDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideCitationsDaoFactory create(RoomModule module,
      Provider<CitationsDB> dbProvider) {
    return new RoomModule_ProvideCitationsDaoFactory(module, dbProvider);
  }

  public static CitationDao provideCitationsDao(RoomModule instance, CitationsDB db) {
    // Throws if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideCitationsDao(db));
  }
}
