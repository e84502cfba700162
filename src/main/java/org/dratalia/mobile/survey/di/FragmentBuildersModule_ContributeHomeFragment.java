/*
 * Declares a Dagger module that maps SurveyFragment's class to the factory of a subcomponent that
 * injects that fragment with HomeFragmentModule. dagger.android finds the fragment's injector
 * through this class key.
 */
package org.dratalia.mobile.survey.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.survey.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.survey.ui.home.SurveyFragment;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeHomeFragment.SurveyFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  private FragmentBuildersModule_ContributeHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SurveyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SurveyFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = HomeFragmentModule.class
  )
  public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyFragment> {
    }
  }
}
