/*
 * Fills the injectable fields of an AboutActivity from two providers. injectMembers first passes
 * the progress bar view model to the base activity's injector, then sets the activity's own
 * preferences field through injectPreferences. Both values are drawn from their providers when
 * injection runs, not when the injector is created.
 */
package org.dratalia.mobile.about.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.preferences.AboutPreferences;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<AboutPreferences> preferencesProvider;

  public AboutActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<AboutPreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<AboutPreferences> preferencesProvider) {
    return new AboutActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The base class field is set first, so the activity's own field is filled after the base
    // activity's injection.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * This is a plain field write, so preferences must be non-private and reachable from this
   * package.
   */
  public static void injectPreferences(AboutActivity instance, AboutPreferences preferences) {
    instance.preferences = preferences;
  }
}
