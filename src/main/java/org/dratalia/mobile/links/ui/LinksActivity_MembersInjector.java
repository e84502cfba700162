/*
 * Dagger members injector that fills the injectable fields of an already-built LinksActivity. Each
 * injectMembers call reads one value from each of the two providers. The progress-bar view model
 * goes through the base activity's injector, and the preferences are written directly.
 */
package org.dratalia.mobile.links.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.links.data.preferences.LinksPreferences;

public final class LinksActivity_MembersInjector implements MembersInjector<LinksActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<LinksPreferences> preferencesProvider;

  public LinksActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<LinksPreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LinksActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<LinksPreferences> preferencesProvider) {
    return new LinksActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LinksActivity instance) {
    // The inherited base-class field is set before the subclass's own field. Both providers are
    // queried again on every call, so no values are cached here.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Assigns the field directly, so LinksActivity.preferences must be visible from this package.
   */
  public static void injectPreferences(LinksActivity instance, LinksPreferences preferences) {
    instance.preferences = preferences;
  }
}
