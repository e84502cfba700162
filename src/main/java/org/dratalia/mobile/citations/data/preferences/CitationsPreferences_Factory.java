/*
 * Creates CitationsPreferences for Dagger's graph. Each get() asks both providers for a Context
 * and a CitationDao and passes them to newInstance, so every call builds a new object; create()
 * only wraps the providers.
 */
package org.dratalia.mobile.citations.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.db.CitationDao;

public final class CitationsPreferences_Factory implements Factory<CitationsPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<CitationDao> citationsDaoProvider;

  public CitationsPreferences_Factory(Provider<Context> contextProvider,
      Provider<CitationDao> citationsDaoProvider) {
    this.contextProvider = contextProvider;
    this.citationsDaoProvider = citationsDaoProvider;
  }

  @Override
  public CitationsPreferences get() {
    return newInstance(contextProvider.get(), citationsDaoProvider.get());
  }

  public static CitationsPreferences_Factory create(Provider<Context> contextProvider,
      Provider<CitationDao> citationsDaoProvider) {
    return new CitationsPreferences_Factory(contextProvider, citationsDaoProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it builds an instance without any Provider
   * lookup.
   */
  public static CitationsPreferences newInstance(Context context, CitationDao citationsDao) {
    return new CitationsPreferences(context, citationsDao);
  }
}
