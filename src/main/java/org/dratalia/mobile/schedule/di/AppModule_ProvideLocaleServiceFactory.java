/*
 * Supplies LocaleService from a Context and the SigmaModulePreferences for
 * ScheduleModuleConfiguration, combined by AppModule.provideLocaleService. get pulls both inputs
 * from their providers at call time and forwards them to the static method, which checks the
 * result is non-null. In DaggerScheduleComponent this factory is wrapped in DoubleCheck and its
 * prefs provider is itself cached, so one LocaleService per component is built from one
 * preferences object.
 */
package org.dratalia.mobile.schedule.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration;

/**
 * A creator is used to inject the product specified by a {@code @Provides}-annotated method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // Provider rather than a value, so the preferences object is not created until the first get
  // here.
  private final Provider<SigmaModulePreferences<ScheduleModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<ScheduleModuleConfiguration>> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleService get() {
    // Provider order matters only as argument order: context first, then prefs, matching the
    // module method's parameters.
    return provideLocaleService(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLocaleServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<ScheduleModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<ScheduleModuleConfiguration> prefs) {
    // A null LocaleService from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
