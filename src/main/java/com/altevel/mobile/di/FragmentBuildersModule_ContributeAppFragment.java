/*
 * Registers a factory for an AppFragment subcomponent in the class-keyed injector map, so
 * fragments of that class can be injected; that subcomponent adds AppFragmentModule's bindings on
 * top of those of its parent.
 */
package com.altevel.mobile.di;

import com.altevel.mobile.di.fragments.AppFragmentModule;
import com.altevel.mobile.ui.AppFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAppFragment.AppFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAppFragment {
  private FragmentBuildersModule_ContributeAppFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AppFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppFragmentSubcomponent.Factory builder);

  /**
   * Unlike the MainActivity subcomponent, this one installs AppFragmentModule, so bindings needed
   * only when injecting AppFragment come from there.
   */
  @Subcomponent(
      modules = AppFragmentModule.class
  )
  public interface AppFragmentSubcomponent extends AndroidInjector<AppFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppFragment> {}
  }
}
