/*
 * Turns TutorPreferences into SigmaModulePreferences<TutorModuleConfiguration> by passing them to
 * AppModule.provideSigmaPreferences. get() first asks preferencesProvider for preferences, then
 * delegates to the static method, which expects the module and the preferences already built.
 * Nothing is kept, so in an unscoped chain each get() builds new preferences as well as a new
 * wrapper.
 */
package org.dratalia.mobile.tutor.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.TutorModuleConfiguration;
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<TutorModuleConfiguration>> {
  private final AppModule module;

  private final Provider<TutorPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<TutorPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<TutorModuleConfiguration> get() {
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<TutorPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<TutorModuleConfiguration> provideSigmaPreferences(
      AppModule instance, TutorPreferences preferences) {
    // The module's result must be non-null; a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
