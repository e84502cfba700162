/*
 * Supplies the TutorDB by passing the Application to RoomModule.provideDb. A bare get() calls the
 * module every time; DaggerTutorComponent wraps this factory in DoubleCheck so only one database
 * is opened per component.
 */
package org.dratalia.mobile.tutor.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.db.TutorDB;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideDbFactory implements Factory<TutorDB> {
  private final RoomModule module;

  private final Provider<Application> appProvider;

  public RoomModule_ProvideDbFactory(RoomModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TutorDB get() {
    return provideDb(module, appProvider.get());
  }

  public static RoomModule_ProvideDbFactory create(RoomModule module,
      Provider<Application> appProvider) {
    return new RoomModule_ProvideDbFactory(module, appProvider);
  }

  public static TutorDB provideDb(RoomModule instance, Application app) {
    // Throws NullPointerException if provideDb returns null, so no null database gets cached.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
