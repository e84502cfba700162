/*
 * Hosts the webview module's navigation graph inside the base module activity and supplies its
 * binding, toolbar, preferences and error, banner and loading components. Injection runs in
 * onCreate before the base class's onCreate, so the lateinit preferences field is already set by
 * the time base code runs.
 */
package org.dratalia.mobile.webview.ui

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent
import javax.inject.Inject
import org.dratalia.mobile.webview.R
import org.dratalia.mobile.webview.data.WebviewModuleConfiguration
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences
import org.dratalia.mobile.webview.databinding.ActivityWebviewBinding

class WebviewActivity :
    BaseModuleActivity<ActivityWebviewBinding, WebviewModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: WebviewPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate: getColor reads the lateinit preferences, which throws
        // UninitializedPropertyAccessException until injection has filled it.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getNavigationGraph(): Int? = R.navigation.nav_graph_webview

    override fun getRootView(): ConstraintLayout = binding.root

    override fun initToolbar() {
        val webviewToolbar = binding.toolbar
        setSupportActionBar(webviewToolbar)
        // The toolbar's navigation icon goes through the same back handling as the system back
        // key.
        webviewToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Language changes are ignored by this activity.
     */
    override fun onLanguageChange() {}

    /**
     * Builds a new WebviewPreferences from the given context instead of returning the injected
     * instance.
     */
    override fun getPreferences(c: Context): WebviewPreferences = WebviewPreferences(c)

    override fun getErrorComponent(): ErrorComponent = binding.errorComponent
    override fun getBannerComponent(): BannerComponent = binding.bannerComponent
    override fun getLoadingComponent(): LoadingComponent = binding.loadingComponent
    override fun getColor(): String = preferences.primaryColor
}
