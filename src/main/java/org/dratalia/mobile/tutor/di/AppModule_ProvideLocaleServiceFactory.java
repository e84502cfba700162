/*
 * Supplies the LocaleService from AppModule.provideLocaleService, given a Context and the
 * SigmaModulePreferences typed with TutorModuleConfiguration. get() resolves both providers first,
 * then calls the static provideLocaleService, which checks the result. DaggerTutorComponent wraps
 * this factory in DoubleCheck, so there the preferences provider is asked only on the first
 * request. Used bare, each get() builds new preferences and a new service.
 */
package org.dratalia.mobile.tutor.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.tutor.data.TutorModuleConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SigmaModulePreferences<TutorModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<TutorModuleConfiguration>> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleService get() {
    return provideLocaleService(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLocaleServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<TutorModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<TutorModuleConfiguration> prefs) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
