/*
 * Wraps AppModule's provideModuleHelper so a ModuleHelper can be had through a factory's get or
 * the static call; DaggerAppComponent uses the static form when injecting MainActivity.
 */
package com.altevel.mobile.di;

import com.altevel.mobile.ui.ModuleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideModuleHelperFactory implements Factory<ModuleHelper> {
  private final AppModule module;

  public AppModule_ProvideModuleHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ModuleHelper get() {
    return provideModuleHelper(module);
  }

  public static AppModule_ProvideModuleHelperFactory create(AppModule module) {
    return new AppModule_ProvideModuleHelperFactory(module);
  }

  public static ModuleHelper provideModuleHelper(AppModule instance) {
    // Throws if the module returns null; no instance is kept between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideModuleHelper());
  }
}
