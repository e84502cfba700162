package org.dratalia.mobile.login.ui

import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.login.core.LoginComponentBuilder
import org.dratalia.mobile.login.di.DaggerLoginComponent
import org.dratalia.mobile.login.di.LoginComponent
import org.dratalia.mobile.login.ui.home.LoginFragment
import org.dratalia.mobile.login.ui.home.SigmaSpinnerDebugUrl

class Injectors {

    companion object {

        fun inject(context: Context, componentBuilder: LoginComponentBuilder) {
            commonInject(context).inject(componentBuilder)
        }

        fun inject(activity: LoginActivity) {
            commonInject(activity).inject(activity)
        }

        fun inject(fragment: LoginFragment) {
            // requireContext throws if the fragment is not attached, so this must run from
            // onAttach or later.
            commonInject(fragment.requireContext()).inject(fragment)
        }

        /**
         * Each call builds a fresh LoginComponent. Every way into the login module passes here, so
         * the debug target list gets the application context (for the server setting) here too.
         */
        private fun commonInject(context: Context): LoginComponent {
            SigmaSpinnerDebugUrl.init(context)
            // A new CoreComponent is created on each call too, so nothing it holds is shared
            // between activity, fragment and component builder.
            return DaggerLoginComponent
                .builder()
                .coreComponent(DaggerCoreComponent.create())
                .withContext(context)
                .build()
        }

    }

}
