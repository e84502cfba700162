package org.dratalia.mobile.login.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.login.ui.LoginActivity;

/**
 * Module used to create the Login Activity
 */
@dagger.Module(subcomponents = ActivityModule_ContributeActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeActivity {

    /**
     * The private constructor keeps the class from being instantiated; Dagger only reads its
     * annotations.
     */
    private ActivityModule_ContributeActivity() {

    }

    /**
     * Registers the LoginActivity subcomponent factory in the injector map keyed by class, so the
     * activity is injected through it.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    /**
     * Subcomponent created to inject {@link LoginActivity}
     */
    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        /**
         * Factory aimed to create the subcomponent {@link LoginActivitySubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {

        }

    }
}
