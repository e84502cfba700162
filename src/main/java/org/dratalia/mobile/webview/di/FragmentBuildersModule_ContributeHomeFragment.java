/*
 * Registers WebviewFragment for member injection through a keyed map of injector factories. The
 * module declares a subcomponent that uses HomeFragmentModule and binds that subcomponent's
 * factory under the WebviewFragment.class key. A dispatching injector can then find the right
 * factory from the fragment's class.
 */
package org.dratalia.mobile.webview.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.webview.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.webview.ui.home.WebviewFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_ContributeHomeFragment.WebviewFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
    private FragmentBuildersModule_ContributeHomeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WebviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebviewFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    HomeFragmentModule.class
            }
    )
    public interface WebviewFragmentSubcomponent extends AndroidInjector<WebviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebviewFragment> {}
    }
}
