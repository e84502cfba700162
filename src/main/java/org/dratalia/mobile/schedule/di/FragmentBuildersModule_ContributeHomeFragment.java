package org.dratalia.mobile.schedule.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.schedule.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.schedule.ui.home.ScheduleFragment;

/**
 * Module holds injection methods for {@link androidx.fragment.app.Fragment}'s belonging to that
 * module. They are bound to {@link AndroidInjector}, that accepts an appropriate module as an
 * input.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeHomeFragment.ScheduleFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  /**
   * Module holds only abstract bindings and is never instantiated.
   */
  private FragmentBuildersModule_ContributeHomeFragment() {
  }

  /**
   * Registers the fragment subcomponent factory in the class-keyed injector map, so
   * ScheduleFragment injection is resolved by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleFragmentSubcomponent.Factory builder
  );

  /**
   * Fragment-scoped subcomponent whose bindings come from the home fragment module.
   */
  @Subcomponent(
      modules = {
          HomeFragmentModule.class
      }
  )
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleFragment> {
    }
  }
}
