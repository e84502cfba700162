package org.dratalia.mobile.schedule.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.schedule.ui.ScheduleActivity;

/**
 * Module holds injection methods for {@link android.app.Activity}'s belonging to that module. They
 * are bound to {@link dagger.android.AndroidInjector}, that accepts an appropriate module as an
 * input.
 */
@Module(subcomponents = ActivityModule_ContributeActivity.ScheduleActivitySubcomponent.class)
public abstract class ActivityModule_ContributeActivity {
  /**
   * Module holds only abstract bindings and is never instantiated.
   */
  private ActivityModule_ContributeActivity() {
  }

  /**
   * Registers the subcomponent factory in the class-keyed injector map, so ScheduleActivity
   * injection is looked up by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleActivitySubcomponent.Factory builder
  );

  /**
   * Activity-scoped subcomponent; its fragment builders module makes fragment injectors available
   * beneath the activity.
   */
  @Subcomponent(
      modules = {
          FragmentBuildersModule.class
      }
  )
  public interface ScheduleActivitySubcomponent extends AndroidInjector<ScheduleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleActivity> {
    }
  }
}
