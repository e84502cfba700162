/*
 * Fills MainActivity's five injected fields from providers. create or the constructor keeps one
 * provider per field. injectMembers asks each provider for a value and assigns it through the
 * static setters, in the field order below. Each static setter can also be called on its own to
 * write one field of an instance.
 */
package com.altevel.mobile;

import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;
import com.altevel.mobile.data.preferences.AppPreferences;
import com.altevel.mobile.ui.AppViewModel;
import com.altevel.mobile.ui.MenuViewModel;
import com.altevel.mobile.ui.ModuleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a MainActivity after the system has constructed it, since
 * activities cannot take constructor arguments.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is asked once per injectMembers call. Whether it returns a shared instance or a
   * new one depends on how that provider is scoped.
   */
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<MenuViewModel> menuViewModelProvider;

  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  private final Provider<ModuleHelper> moduleHelperProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public MainActivity_MembersInjector(Provider<AppViewModel> appViewModelProvider,
      Provider<MenuViewModel> menuViewModelProvider,
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<ModuleHelper> moduleHelperProvider, Provider<AppPreferences> preferencesProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.menuViewModelProvider = menuViewModelProvider;
    this.progressBarViewModelProvider = progressBarViewModelProvider;
    this.moduleHelperProvider = moduleHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A static factory with the same effect as the constructor; the providers are passed on as they
   * are.
   */
  public static MembersInjector<MainActivity> create(Provider<AppViewModel> appViewModelProvider,
      Provider<MenuViewModel> menuViewModelProvider,
      Provider<ProgressBarViewModel> progressBarViewModelProvider,
      Provider<ModuleHelper> moduleHelperProvider, Provider<AppPreferences> preferencesProvider) {
    return new MainActivity_MembersInjector(appViewModelProvider, menuViewModelProvider,
        progressBarViewModelProvider, moduleHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // If a provider throws here, the fields after it are left unset.
    injectAppViewModel(instance, appViewModelProvider.get());
    injectMenuViewModel(instance, menuViewModelProvider.get());
    injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
    injectModuleHelper(instance, moduleHelperProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package and cannot be
   * private.
   */
  public static void injectAppViewModel(MainActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectMenuViewModel(MainActivity instance, MenuViewModel menuViewModel) {
    instance.menuViewModel = menuViewModel;
  }

  public static void injectProgressBarViewModel(MainActivity instance,
      ProgressBarViewModel progressBarViewModel) {
    instance.progressBarViewModel = progressBarViewModel;
  }

  public static void injectModuleHelper(MainActivity instance, ModuleHelper moduleHelper) {
    instance.moduleHelper = moduleHelper;
  }

  /**
   * Last of the five. Any further injected field needs its own provider, constructor parameter,
   * setter and call in injectMembers, like these.
   */
  public static void injectPreferences(MainActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
