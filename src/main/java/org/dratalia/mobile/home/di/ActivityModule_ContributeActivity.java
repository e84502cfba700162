/*
 * Registers a Dagger subcomponent that injects HomeActivity. The binding puts the subcomponent's
 * factory into the class-keyed multibound map under HomeActivity.class, which dagger.android looks
 * up to inject an activity. The subcomponent installs FragmentBuildersModule, so its fragment
 * bindings are reachable there.
 */
package org.dratalia.mobile.home.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.home.ui.HomeActivity;

@Module(
    subcomponents = ActivityModule_ContributeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeActivity {
  private ActivityModule_ContributeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
  }
}
