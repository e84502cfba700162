/*
 * Declares a Dagger subcomponent for SamovActivity that installs FragmentBuildersModule. It puts
 * the subcomponent's factory into the AndroidInjector.Factory map keyed by SamovActivity.class, so
 * dagger.android finds this subcomponent by class when it injects that activity.
 */
package org.dratalia.mobile.samov.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.samov.ui.SamovActivity;

@Module(
  subcomponents = ActivityModule_ContributeActivity.SamovActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeActivity {
  /**
   * Never instantiated; Dagger only reads the abstract declarations.
   */
  private ActivityModule_ContributeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SamovActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SamovActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = FragmentBuildersModule.class
  )
  public interface SamovActivitySubcomponent extends AndroidInjector<SamovActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SamovActivity> {
    }
  }
}
