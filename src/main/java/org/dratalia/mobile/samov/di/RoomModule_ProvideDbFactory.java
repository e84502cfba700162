package org.dratalia.mobile.samov.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.db.SamovDB;

/**
 * Factory for SamovDB. Every get() calls RoomModule.provideDb again with the current Application;
 * the component wraps it in DoubleCheck, as the binding is scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideDbFactory implements Factory<SamovDB> {
  private final RoomModule module;

  private final Provider<Application> appProvider;

  public RoomModule_ProvideDbFactory(RoomModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SamovDB get() {
    return provideDb(module, appProvider.get());
  }

  public static RoomModule_ProvideDbFactory create(RoomModule module,
      Provider<Application> appProvider) {
    return new RoomModule_ProvideDbFactory(module, appProvider);
  }

  // The static form is used directly by the component. A null returned from provideDb fails here,
  // not later at the point of use.
  public static SamovDB provideDb(RoomModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
