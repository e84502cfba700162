/*
 * Entry points that inject the component builder, LinksFragment or LinksActivity; each one builds
 * a fresh LinksComponent through commonInject and then calls the matching inject method on it.
 */
package org.dratalia.mobile.links.ui

import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.links.core.LinksComponentBuilder
import org.dratalia.mobile.links.di.DaggerLinksComponent
import org.dratalia.mobile.links.di.LinksComponent
import org.dratalia.mobile.links.ui.home.LinksFragment

class Injectors {

    companion object {
        fun inject(context: Context, componentBuilder: LinksComponentBuilder) {
            commonInject(context)
                .inject(componentBuilder)
        }

        fun inject(fragment: LinksFragment) {
            // requireContext throws when the fragment is not attached, so call this only after
            // attachment.
            commonInject(fragment.requireContext())
                .inject(fragment)
        }

        fun inject(activity: LinksActivity) {
            commonInject(activity)
                .inject(activity)
        }

        /**
         * A new CoreComponent and LinksComponent are created per call, so LinksScope instances are
         * not shared between separate inject calls.
         */
        private fun commonInject(context: Context): LinksComponent {
            return DaggerLinksComponent.builder()
                .coreComponent(DaggerCoreComponent.create())
                .withContext(context)
                .build()
        }
    }

}
