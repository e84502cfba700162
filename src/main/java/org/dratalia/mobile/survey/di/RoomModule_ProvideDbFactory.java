/*
 * Supplies SurveyDB by calling RoomModule.provideDb with the application read from its provider.
 * The factory caches nothing: each get asks the module again, so sharing one database depends on a
 * wrapper such as the component's DoubleCheck.
 */
package org.dratalia.mobile.survey.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.db.SurveyDB;

public final class RoomModule_ProvideDbFactory implements Factory<SurveyDB> {
  private final RoomModule module;

  private final Provider<Application> appProvider;

  public RoomModule_ProvideDbFactory(RoomModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SurveyDB get() {
    // Reads the application anew on every call, then delegates to provideDb.
    return provideDb(module, appProvider.get());
  }

  public static RoomModule_ProvideDbFactory create(RoomModule module,
      Provider<Application> appProvider) {
    return new RoomModule_ProvideDbFactory(module, appProvider);
  }

  public static SurveyDB provideDb(RoomModule instance, Application app) {
    // A null from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
