/*
 * Adds the factory for a subcomponent that injects HomeSamovFragment, using the bindings of
 * HomeFragmentModule, to a map keyed by class. A dagger.android injector looks up the fragment's
 * class in that map, uses the factory to create the subcomponent, and injects the fragment.
 */
package org.dratalia.mobile.samov.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.samov.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeHomeFragment.HomeSamovFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  private FragmentBuildersModule_ContributeHomeFragment() {
  }

  /**
   * Binds the subcomponent factory into the AndroidInjector factory map under HomeSamovFragment's
   * class; a second binding with the same key would fail as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeSamovFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeSamovFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = HomeFragmentModule.class
  )
  public interface HomeSamovFragmentSubcomponent extends AndroidInjector<HomeSamovFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeSamovFragment> {
    }
  }
}
