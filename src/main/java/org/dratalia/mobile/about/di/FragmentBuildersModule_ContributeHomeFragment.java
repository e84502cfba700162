/*
 * Registers a subcomponent factory for AboutFragment in a map keyed by class, so dagger.android
 * finds it by the fragment's class. The subcomponent installs HomeFragmentModule and is declared
 * as a child of this module.
 */
package org.dratalia.mobile.about.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.about.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.about.ui.home.AboutFragment;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeHomeFragment.AboutFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  private FragmentBuildersModule_ContributeHomeFragment() {}

  /**
   * Exposes the subcomponent Factory under the key AboutFragment.class as a generic
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = HomeFragmentModule.class)
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
