/*
 * Registers how HomeTutorFragment is injected under dagger.android. Its subcomponent factory goes
 * into the class-keyed injector map, and the subcomponent installs HomeFragmentModule for
 * fragment-level bindings.
 */
package org.dratalia.mobile.tutor.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.tutor.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.tutor.ui.home.HomeTutorFragment;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeHomeFragment.HomeTutorFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeFragment {

  private FragmentBuildersModule_ContributeHomeFragment() {}

  /**
   * The bound value is the subcomponent's factory, so each fragment injection creates a new
   * subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeTutorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeTutorFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = HomeFragmentModule.class)
  public interface HomeTutorFragmentSubcomponent extends AndroidInjector<HomeTutorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeTutorFragment> {}
  }
}
