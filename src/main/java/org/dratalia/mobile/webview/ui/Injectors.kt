/*
 * Performs Dagger member injection for the webview component builder, the fragment and the
 * activity. Every call builds a new WebviewComponent on a newly created core component with the
 * given context, so objects injected by separate calls never share component-scoped instances.
 */
package org.dratalia.mobile.webview.ui

import android.content.Context
import com.altevel.core.di.DaggerCoreComponent
import org.dratalia.mobile.webview.core.WebviewComponentBuilder
import org.dratalia.mobile.webview.di.DaggerWebviewComponent
import org.dratalia.mobile.webview.di.WebviewComponent
import org.dratalia.mobile.webview.ui.home.WebviewFragment

class Injectors {
    companion object {

        fun inject(context: Context, componentBuilder: WebviewComponentBuilder) {
            commonInject(context).inject(componentBuilder)
        }

        fun inject(fragment: WebviewFragment) {
            // requireContext throws IllegalStateException while the fragment is unattached, so
            // this overload is usable only once the fragment has a context.
            commonInject(fragment.requireContext()).inject(fragment)
        }

        fun inject(activity: WebviewActivity) {
            commonInject(activity).inject(activity)
        }

        private fun commonInject(context: Context): WebviewComponent {
            return DaggerWebviewComponent.builder()
                .coreComponent(DaggerCoreComponent.create())
                .withContext(context)
                .build()
        }
    }
}
