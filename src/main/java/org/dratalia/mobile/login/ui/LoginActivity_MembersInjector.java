/*
 * Fills the fields of an already constructed LoginActivity. injectMembers takes one value from
 * each of two providers, which are fixed at construction and read again on every injection. It
 * sets the progress bar view model through the base activity's injector and the preferences
 * through injectPreferences.
 */
package org.dratalia.mobile.login.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.preferences.LoginPreferences;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<LoginPreferences> preferencesProvider;

  public LoginActivity_MembersInjector(Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<LoginPreferences> preferencesProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<LoginPreferences> preferencesProvider) {
    return new LoginActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is set before the activity's own field, and each call draws new values
    // from the providers, so whether instances are shared depends on how the providers are scoped.
    BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(LoginActivity instance, LoginPreferences preferences) {
    // This assigns the field directly, so preferences cannot be private; a null argument is stored
    // as is, and any earlier value is overwritten.
    instance.preferences = preferences;
  }
}
