/*
 * Registers an injector factory for HomeCitationsFragment in a class-keyed map, so dagger-android
 * can look it up by the fragment's class. Its subcomponent brings HomeFragmentModule's bindings
 * into that fragment's scope.
 */
package org.dratalia.mobile.citations.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.citations.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.citations.ui.home.HomeCitationsFragment;

@dagger.Module(subcomponents =
    FragmentBuildersModule_ContributeHomeFragment.HomeCitationsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  /**
   * The private constructor keeps this abstract binding holder from being subclassed or built.
   */
  private FragmentBuildersModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeCitationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeCitationsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = HomeFragmentModule.class)
  public interface HomeCitationsFragmentSubcomponent
      extends AndroidInjector<HomeCitationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeCitationsFragment> {}
  }
}
