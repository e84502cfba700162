/*
 * Registers an injector factory for CitationsActivity in a map keyed by the activity's class, so
 * dagger-android can find it by class. The subcomponent it points to brings FragmentBuildersModule
 * into scope for that activity's fragments.
 */
package org.dratalia.mobile.citations.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.citations.ui.CitationsActivity;

@dagger.Module(subcomponents =
    ActivityModule_ContributeActivity.CitationsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeActivity {
  private ActivityModule_ContributeActivity() {}

  /**
   * Binds rather than provides: the subcomponent's own factory becomes the map value, with no
   * wrapping code.
   */
  @Binds
  @IntoMap
  @ClassKey(CitationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CitationsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface CitationsActivitySubcomponent extends AndroidInjector<CitationsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CitationsActivity> {}
  }
}
