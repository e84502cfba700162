/*
 * Supplies TutorPreferences objects to Dagger by storing the two providers at construction. On
 * each get() call it pulls a Context and a TutorDao from them and hands both to newInstance, which
 * calls the constructor directly.
 */
package org.dratalia.mobile.tutor.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.db.TutorDao;

public final class TutorPreferences_Factory implements Factory<TutorPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<TutorDao> tutorDaoProvider;

  public TutorPreferences_Factory(Provider<Context> contextProvider,
      Provider<TutorDao> tutorDaoProvider) {
    this.contextProvider = contextProvider;
    this.tutorDaoProvider = tutorDaoProvider;
  }

  @Override
  public TutorPreferences get() {
    // Arguments are evaluated left to right, so the Context provider is queried before the DAO
    // provider, and a new TutorPreferences is built on every call.
    return newInstance(contextProvider.get(), tutorDaoProvider.get());
  }

  public static TutorPreferences_Factory create(Provider<Context> contextProvider,
      Provider<TutorDao> tutorDaoProvider) {
    return new TutorPreferences_Factory(contextProvider, tutorDaoProvider);
  }

  public static TutorPreferences newInstance(Context context, TutorDao tutorDao) {
    return new TutorPreferences(context, tutorDao);
  }
}
