/*
 * Registers a subcomponent factory for AboutActivity in a map keyed by class, so dagger.android
 * can find the factory from the activity's class and inject it. The subcomponent also installs
 * FragmentBuildersModule.
 */
package org.dratalia.mobile.about.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.about.ui.AboutActivity;

@dagger.Module(
    subcomponents = ActivityModule_ContributeActivity.AboutActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeActivity {
  private ActivityModule_ContributeActivity() {}

  /**
   * Exposes the subcomponent's Factory as a generic AndroidInjector.Factory under the key
   * AboutActivity.class. A second entry with the same key in this map would be rejected when the
   * graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
