/*
 * Registers a subcomponent factory for LinksFragment in the class-keyed injector map, so a
 * dagger.android injector can build a LinksFragmentSubcomponent, configured with
 * HomeFragmentModule, for that fragment class.
 */
package org.dratalia.mobile.links.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.links.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.links.ui.home.LinksFragment;

@dagger.Module(
   subcomponents = FragmentBuildersModule_ContributeHomeFragment.LinksFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
   /**
    * The private constructor keeps the abstract module from being instantiated or subclassed; only
    * its annotations are used.
    */
   private FragmentBuildersModule_ContributeHomeFragment() {
   }

   /**
    * Maps the LinksFragment class key to the subcomponent Factory; a second binding under the same
    * key is rejected by Dagger.
    */
   @Binds
   @ClassKey(LinksFragment.class)
   @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
           FragmentBuildersModule_ContributeHomeFragment.LinksFragmentSubcomponent.Factory builder);

   @Subcomponent(
      modules = {HomeFragmentModule.class}
   )
   public interface LinksFragmentSubcomponent extends AndroidInjector<LinksFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<LinksFragment> {
      }
   }
}
