/*
 * Declares a Dagger module that puts a subcomponent factory into a map keyed by
 * SurveyDetailFragment's class; dagger.android looks up a fragment's injector by its class in such
 * maps. The subcomponent injects the fragment using HomeFragmentModule.
 */
package org.dratalia.mobile.survey.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.survey.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeDetailFragment.SurveyDetailFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeDetailFragment {
  private FragmentBuildersModule_ContributeDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SurveyDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SurveyDetailFragmentSubcomponent.Factory builder);

  /**
   * Reuses HomeFragmentModule, the same module the home fragment's subcomponent uses.
   */
  @Subcomponent(
      modules = HomeFragmentModule.class
  )
  public interface SurveyDetailFragmentSubcomponent extends AndroidInjector<SurveyDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyDetailFragment> {
    }
  }
}
