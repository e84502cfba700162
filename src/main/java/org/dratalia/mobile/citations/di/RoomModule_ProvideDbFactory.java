/*
 * Opens the citations database through RoomModule, passing in the Application from its provider.
 */
package org.dratalia.mobile.citations.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.db.CitationsDB;

/**
 * Each get() calls the module's provideDb again; the component wraps this in DoubleCheck, as the
 * binding is scoped.
 */
public final class RoomModule_ProvideDbFactory implements Factory<CitationsDB> {
  private final RoomModule module;

  private final Provider<Application> appProvider;

  public RoomModule_ProvideDbFactory(RoomModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CitationsDB get() {
    // The Application is read at call time; behind the DoubleCheck wrapper this runs at most once
    // per component, on the first request.
    return provideDb(module, appProvider.get());
  }

  public static RoomModule_ProvideDbFactory create(RoomModule module,
      Provider<Application> appProvider) {
    return new RoomModule_ProvideDbFactory(module, appProvider);
  }

  public static CitationsDB provideDb(RoomModule instance, Application app) {
    // A null database from the module throws here instead of reaching the DAO factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
