/*
 * Sets a SamovActivity's injected fields. injectMembers first passes the progress bar view model
 * to the base activity's injector, then stores the preferences in the activity's own field. The
 * static create and injectPreferences let other Dagger code build this injector, or set the
 * preferences alone, without holding an instance.
 */
package org.dratalia.mobile.samov.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.preferences.SamovPreferences;

/**
 * Injects the fields of a SamovActivity; a fresh value is taken from each provider on every
 * injectMembers call.
 */
public final class SamovActivity_MembersInjector implements MembersInjector<SamovActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<SamovPreferences> preferencesProvider;

  public SamovActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<SamovPreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SamovActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<SamovPreferences> preferencesProvider) {
    return new SamovActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SamovActivity instance) {
    // The base-class field is set first, then this class's own field, working down the class
    // hierarchy from the top.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SamovActivity instance, SamovPreferences preferences) {
    // This is a direct field write, so preferences must not be private in SamovActivity; a null
    // argument is stored as given.
    instance.preferences = preferences;
  }
}
