/*
 * Registers an injector factory for SurveyActivity: the binding puts the subcomponent's factory
 * into the map keyed by SurveyActivity.class, and that map is where dagger-android finds the
 * injector for that activity. The subcomponent also installs FragmentBuildersModule.
 */
package org.dratalia.mobile.survey.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.survey.ui.SurveyActivity;

@Module(subcomponents = ActivityModule_ContributeActivity.SurveyActivitySubcomponent.class)
public abstract class ActivityModule_ContributeActivity {
  /**
   * The module has only abstract bindings, so it is never instantiated.
   */
  private ActivityModule_ContributeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SurveyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SurveyActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {FragmentBuildersModule.class})
  public interface SurveyActivitySubcomponent extends AndroidInjector<SurveyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyActivity> {}
  }
}
