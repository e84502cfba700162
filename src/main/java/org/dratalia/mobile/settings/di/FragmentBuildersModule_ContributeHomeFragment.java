/*
 * Registers an injector factory for SettingsFragment in a map keyed by class. Looking up the
 * fragment's class yields a subcomponent factory, and that subcomponent installs
 * HomeFragmentModule to inject the fragment.
 */
package org.dratalia.mobile.settings.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.settings.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.settings.ui.home.SettingsFragment;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeHomeFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  /**
   * The private constructor prevents instances, so the module is used only for its abstract
   * binding.
   */
  private FragmentBuildersModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = HomeFragmentModule.class)
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
