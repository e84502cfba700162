/*
 * Builds HomeSamovViewModel instances for Dagger. Each get call takes a preferences object and a
 * repository from the providers held since construction and passes them to newInstance, which
 * calls the view model's constructor. create is the static entry point that wraps two providers in
 * a new factory.
 */
package org.dratalia.mobile.samov.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.preferences.SamovPreferences;
import org.dratalia.mobile.samov.data.repository.qualifications.SamovRepository;

/**
 * Factory for HomeSamovViewModel; the constructor keeps providers rather than values, so nothing
 * is resolved until get.
 */
public final class HomeSamovViewModel_Factory implements Factory<HomeSamovViewModel> {
  private final Provider<SamovPreferences> samovPreferencesProvider;

  private final Provider<SamovRepository> samovRepositoryProvider;

  public HomeSamovViewModel_Factory(Provider<SamovPreferences> samovPreferencesProvider,
      Provider<SamovRepository> samovRepositoryProvider) {
    this.samovPreferencesProvider = samovPreferencesProvider;
    this.samovRepositoryProvider = samovRepositoryProvider;
  }

  @Override
  public HomeSamovViewModel get() {
    // The providers are read in constructor argument order, preferences then repository; a
    // provider that yields a new object each time gives each view model its own.
    return newInstance(samovPreferencesProvider.get(), samovRepositoryProvider.get());
  }

  public static HomeSamovViewModel_Factory create(
      Provider<SamovPreferences> samovPreferencesProvider,
      Provider<SamovRepository> samovRepositoryProvider) {
    return new HomeSamovViewModel_Factory(samovPreferencesProvider, samovRepositoryProvider);
  }

  public static HomeSamovViewModel newInstance(SamovPreferences samovPreferences,
      SamovRepository samovRepository) {
    return new HomeSamovViewModel(samovPreferences, samovRepository);
  }
}
