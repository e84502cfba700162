/*
 * Builds CitationsPreferences from a context and a CitationDao, so the preferences object can
 * reach the citations database. Nothing here caches: each get() calls the module again, and in the
 * component the DAO provider is unscoped while the database behind it is shared.
 */
package org.dratalia.mobile.citations.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.db.CitationDao;
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<CitationsPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CitationDao> citationsDaoProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CitationDao> citationsDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.citationsDaoProvider = citationsDaoProvider;
  }

  @Override
  public CitationsPreferences get() {
    return providePreferences(module, contextProvider.get(), citationsDaoProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CitationDao> citationsDaoProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider, citationsDaoProvider);
  }

  public static CitationsPreferences providePreferences(AppModule instance, Context context,
      CitationDao citationsDao) {
    // Throws a NullPointerException if the module returns null, instead of passing null on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context, citationsDao));
  }
}
