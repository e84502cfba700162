/*
 * Registers how HomeFragment gets injected: a subcomponent whose factory goes into a map keyed by
 * the HomeFragment class, so a lookup by that class finds this factory and builds the subcomponent
 * with HomeFragmentModule's bindings.
 */
package org.dratalia.mobile.home.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.home.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.home.ui.home.HomeFragment;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeHomeFragment
    .HomeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  /**
   * Private constructor: the class only carries binding declarations.
   */
  private FragmentBuildersModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
                                                                HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = HomeFragmentModule.class)
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
  }
}
