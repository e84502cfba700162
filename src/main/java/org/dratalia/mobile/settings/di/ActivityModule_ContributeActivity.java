/*
 * Registers an injector factory for SettingsActivity in a map keyed by class. Looking up the
 * activity's class yields a subcomponent factory, and that subcomponent installs
 * FragmentBuildersModule while injecting the activity.
 */
package org.dratalia.mobile.settings.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.settings.ui.SettingsActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeActivity {
  /**
   * The private constructor blocks instances, so the class serves only through its abstract
   * binding.
   */
  private ActivityModule_ContributeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
