/*
 * Declares a subcomponent for WebviewActivity that installs FragmentBuildersModule. It registers
 * that subcomponent's factory in a map keyed by the WebviewActivity class, so an Android injector
 * can look the factory up when that activity is injected. The private constructor keeps the module
 * from being instantiated; only its binding declarations are used.
 */
package org.dratalia.mobile.webview.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.webview.ui.WebviewActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeActivity.WebviewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeActivity {
    private ActivityModule_ContributeActivity() {}

    @Binds
    @IntoMap
    @ClassKey(WebviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeActivity.WebviewActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentBuildersModule.class} )
    public interface WebviewActivitySubcomponent extends AndroidInjector<WebviewActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WebviewActivity> {}
    }
}
