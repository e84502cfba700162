/*
 * Fills a HomeActivity's injected fields from two providers: the progress bar view model declared
 * on its base activity, which is set through that class's injector, and its own HomePreferences.
 * Each provider is asked for a value on every injectMembers call.
 */
package org.dratalia.mobile.home.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.home.data.preferences.HomePreferences;

/**
 * Sets the field HomeActivity inherits from its base activity, then its own preferences field.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<HomePreferences> preferencesProvider;

  public HomeActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<HomePreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<HomePreferences> preferencesProvider) {
    return new HomeActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class member is set first, then the subclass's own; whether get() returns a shared
    // or a new instance depends on how each provider is scoped.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so a caller that already holds a preferences instance can set the field without a
   * provider; it writes the field directly, so the field must be visible from this package.
   */
  public static void injectPreferences(HomeActivity instance, HomePreferences preferences) {
    instance.preferences = preferences;
  }
}
