/*
 * Registers LoginFragment with dagger-android: the @Binds method puts the fragment's subcomponent
 * factory into the injector map under the LoginFragment class key, and that subcomponent draws its
 * bindings from HomeFragmentModule.
 */
package org.dratalia.mobile.login.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.dratalia.mobile.login.di.fragments.HomeFragmentModule;
import org.dratalia.mobile.login.ui.home.LoginFragment;

/**
 * Module used to create the Home Fragment of the login
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeHomeFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeFragment {

    /**
     * The module holds only abstract bindings, so Dagger needs no instance and the private
     * constructor blocks creating one.
     */
    private FragmentBuildersModule_ContributeHomeFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

    /**
     * Through its Factory, Dagger creates one of these subcomponents for each LoginFragment it
     * injects.
     */
    @Subcomponent(modules = HomeFragmentModule.class)
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        /**
         * Factory aimed to create the subcomponent {@link LoginFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {

        }

    }
}
