/*
 * Supplies TutorPreferences from AppModule.providePreferences, built from a Context and a
 * TutorDao. get() pulls a DAO from tutorDaoProvider each time. In DaggerTutorComponent that
 * provider is unscoped, so each call gets a new DAO over the one cached database. The static
 * providePreferences lets callers that already hold the arguments skip the providers, as
 * tutorPreferences() in the component does.
 */
package org.dratalia.mobile.tutor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.db.TutorDao;
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePreferencesFactory implements Factory<TutorPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TutorDao> tutorDaoProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider,
      Provider<TutorDao> tutorDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tutorDaoProvider = tutorDaoProvider;
  }

  @Override
  public TutorPreferences get() {
    return providePreferences(module, contextProvider.get(), tutorDaoProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<TutorDao> tutorDaoProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider, tutorDaoProvider);
  }

  public static TutorPreferences providePreferences(AppModule instance, Context context,
      TutorDao tutorDao) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context, tutorDao));
  }
}
