/*
 * Registers how TutorActivity instances are injected under dagger.android. A subcomponent serves
 * one activity, and its factory is bound into the class-keyed injector map so the activity's
 * injector can be found by its class.
 */
package org.dratalia.mobile.tutor.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.tutor.ui.TutorActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeActivity.TutorActivitySubcomponent.class)
public abstract class ActivityModule_ContributeActivity {

  private ActivityModule_ContributeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TutorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TutorActivitySubcomponent.Factory builder);

  /**
   * Installs FragmentBuildersModule, so fragment injectors are created inside each activity's
   * subcomponent.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface TutorActivitySubcomponent
      extends AndroidInjector<TutorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TutorActivity> {}
  }
}
