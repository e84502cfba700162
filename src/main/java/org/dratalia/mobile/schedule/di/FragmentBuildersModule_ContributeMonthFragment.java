/*
 * Adds MonthFragment to Dagger's Android injector map. The binding below stores a subcomponent
 * factory under the key MonthFragment.class, and that factory builds a MonthFragmentSubcomponent
 * wired with HomeFragmentModule to inject one fragment instance.
 */
package org.dratalia.mobile.schedule.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.schedule.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.schedule.ui.home.MonthFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeMonthFragment.MonthFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMonthFragment {
  /**
   * Private so the module is never instantiated; Dagger only reads its abstract binding and its
   * subcomponent declaration.
   */
  private FragmentBuildersModule_ContributeMonthFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MonthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonthFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = HomeFragmentModule.class
  )
  public interface MonthFragmentSubcomponent extends AndroidInjector<MonthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonthFragment> {}
  }
}
