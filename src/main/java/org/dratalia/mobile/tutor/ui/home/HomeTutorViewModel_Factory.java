/*
 * Builds HomeTutorViewModel instances by pulling tutor preferences and the tutor repository from
 * their providers and passing them to the view model's constructor. get() asks both providers on
 * each call, in that order, and builds a new view model every time. newInstance lets a caller
 * build one directly from values it already holds.
 */
package org.dratalia.mobile.tutor.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.preferences.TutorPreferences;
import org.dratalia.mobile.tutor.data.repository.qualifications.TutorRepository;

public final class HomeTutorViewModel_Factory implements Factory<HomeTutorViewModel> {
  private final Provider<TutorPreferences> tutorPreferencesProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  public HomeTutorViewModel_Factory(Provider<TutorPreferences> tutorPreferencesProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.tutorPreferencesProvider = tutorPreferencesProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public HomeTutorViewModel get() {
    return newInstance(tutorPreferencesProvider.get(), tutorRepositoryProvider.get());
  }

  public static HomeTutorViewModel_Factory create(
      Provider<TutorPreferences> tutorPreferencesProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new HomeTutorViewModel_Factory(tutorPreferencesProvider, tutorRepositoryProvider);
  }

  public static HomeTutorViewModel newInstance(TutorPreferences tutorPreferences,
      TutorRepository tutorRepository) {
    return new HomeTutorViewModel(tutorPreferences, tutorRepository);
  }
}
