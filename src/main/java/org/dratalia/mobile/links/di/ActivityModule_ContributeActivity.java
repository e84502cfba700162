/*
 * Registers a subcomponent factory for LinksActivity in a map keyed by class, so a dagger.android
 * injector can look up that factory by the activity's class and build a LinksActivitySubcomponent,
 * with FragmentBuildersModule bindings, to inject it.
 */
package org.dratalia.mobile.links.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.links.ui.LinksActivity;

@dagger.Module(
   subcomponents = ActivityModule_ContributeActivity.LinksActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeActivity {
   private ActivityModule_ContributeActivity() {
   }

   /**
    * Binds the LinksActivity key to the subcomponent Factory; a second entry under the same class
    * key is rejected by Dagger.
    */
   @Binds
   @ClassKey(LinksActivity.class)
   @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeActivity.LinksActivitySubcomponent.Factory builder);

   @Subcomponent(
      modules = {FragmentBuildersModule.class}
   )
   public interface LinksActivitySubcomponent extends AndroidInjector<LinksActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<LinksActivity> {
      }
   }
}
