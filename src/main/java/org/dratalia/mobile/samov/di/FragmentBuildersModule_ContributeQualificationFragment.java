/*
 * Adds the factory for a subcomponent that injects QualificationFragment to a map keyed by class.
 * That subcomponent also installs HomeFragmentModule. A dagger.android injector looks up the
 * fragment's class in the map to obtain this factory, creates the subcomponent and injects the
 * fragment.
 */
package org.dratalia.mobile.samov.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.samov.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.samov.ui.qualification.QualificationFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeQualificationFragment.QualificationFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeQualificationFragment {
  private FragmentBuildersModule_ContributeQualificationFragment() {
  }

  /**
   * Binds the factory into the AndroidInjector factory map under QualificationFragment's class;
   * the key must be unique across all such bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(QualificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QualificationFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = HomeFragmentModule.class
  )
  public interface QualificationFragmentSubcomponent extends AndroidInjector<QualificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualificationFragment> {
    }
  }
}
