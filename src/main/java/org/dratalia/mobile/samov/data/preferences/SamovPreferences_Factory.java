/*
 * Dagger factory that builds a SamovPreferences from a Context and a SamovDao, which both come
 * from providers resolved at the moment get() is called.
 */
package org.dratalia.mobile.samov.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.db.SamovDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SamovPreferences_Factory implements Factory<SamovPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<SamovDao> samovDaoProvider;

  public SamovPreferences_Factory(Provider<Context> contextProvider,
      Provider<SamovDao> samovDaoProvider) {
    this.contextProvider = contextProvider;
    this.samovDaoProvider = samovDaoProvider;
  }

  @Override
  public SamovPreferences get() {
    // Each call builds a new SamovPreferences and queries both providers afresh; any sharing of
    // the Context or DAO depends on the providers.
    return newInstance(contextProvider.get(), samovDaoProvider.get());
  }

  public static SamovPreferences_Factory create(Provider<Context> contextProvider,
      Provider<SamovDao> samovDaoProvider) {
    return new SamovPreferences_Factory(contextProvider, samovDaoProvider);
  }

  public static SamovPreferences newInstance(Context context, SamovDao samovDao) {
    return new SamovPreferences(context, samovDao);
  }
}
