/*
 * Base of each module's activity. Its lifecycle overrides run the subclass hooks in a fixed order:
 * attachBaseContext wraps the context with the locale from getPreferences, then onCreate builds
 * the binding, sets up the toolbar and attaches the navigation graph. The BasicUiActionsManager
 * calls go to the error, banner and loading components the subclass returns, tinted with getColor,
 * and each loading change is also written into progressBarViewModel.
 */
package com.altevel.core.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

import com.altevel.core.data.models.BannerType
import com.altevel.core.data.models.ErrorType
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent
import com.altevel.core.util.LocaleService
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

/**
 * Activity of a module: it hosts the module's navigation graph and gives its fragments the UI and
 * toolbar services. Subclasses inject their fields before calling super.onCreate.
 */
abstract class BaseModuleActivity<B : ViewBinding, C : ModuleConfiguration> : AppCompatActivity(),
    BasicUiActionsManager, ToolbarManager {

    /**
     * It is injected before super.onCreate, as the class comment requires. If injection was
     * skipped, showLoading reads it and throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var progressBarViewModel: ProgressBarViewModel

    /**
     * Assigned by setupBinding during onCreate; reading it before that throws.
     */
    lateinit var binding: B

    /**
     * Must assign binding and set the content view.
     */
    abstract fun setupBinding()

    abstract override fun initToolbar()

    abstract override fun onLanguageChange()

    /**
     * Returns new preferences built on c; it runs before injection.
     */
    abstract fun getPreferences(c: Context): SigmaModulePreferences<C>

    /**
     * The graph set on the layout's NavHostFragment, or null to set none.
     */
    abstract fun getNavigationGraph(): Int?

    abstract fun getRootView(): ConstraintLayout

    abstract fun getErrorComponent(): ErrorComponent

    abstract fun getBannerComponent(): BannerComponent

    /**
     * Null when the layout has no loading component.
     */
    abstract fun getLoadingComponent(): LoadingComponent?

    /**
     * The module's primary colour, as "#RRGGBB".
     */
    abstract fun getColor(): String

    override fun attachBaseContext(newBase: Context) {
        // The locale has to be applied here, before onCreate, because resources and layouts
        // inflated later read the configuration of the wrapped context.
        super.attachBaseContext(LocaleService(newBase, getPreferences(newBase)).updateLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the NavHostFragment is found among supportFragmentManager's fragments
        // only after setupBinding has inflated the layout that declares it. Only the first
        // NavHostFragment gets the graph, and with none the call is left out without failing.
        setupBinding()
        initToolbar()
        getNavigationGraph()?.let { graph ->
            supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
                ?.navController?.setGraph(graph)
        }
    }

    override fun showNotification(message: String) {
        Snackbar.make(getRootView(), message, Snackbar.LENGTH_LONG).show()
    }

    override fun showError(onClickListener: View.OnClickListener, error: ErrorType) {
        getErrorComponent().showError(onClickListener, error, getColor())
    }

    override fun showError(onClickListener: View.OnClickListener, error: String) {
        getErrorComponent().showError(onClickListener, error, getColor())
    }

    override fun hideError() {
        getErrorComponent().hideError()
    }

    override fun showBanner(banner: BannerType) {
        // getColor must return a string Color.parseColor accepts, or this throws
        // IllegalArgumentException. false tells the banner that the int is a colour value, not a
        // resource id.
        getBannerComponent().showBanner(banner, Color.parseColor(getColor()), false)
    }

    override fun showLoading(show: Boolean) {
        // The value is set with setValue, so showLoading must run on the main thread. An activity
        // without a loading component still updates the view model.
        progressBarViewModel.progressVisibility.value = show
        getLoadingComponent()?.showLoading(show)
    }

    /**
     * Restarts the app's launcher activity with the extra "logout", which makes it log out.
     */
    override fun onLogout() {
        // If the package has no launch intent, nothing is started, but the activity still
        // finishes. FLAG_ACTIVITY_CLEAR_TOP closes the activities above the launcher activity when
        // it is already in the task.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            it.putExtra(EXTRA_LOGOUT, true)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(it)
        }
        finish()
    }

    override fun showBackButton(show: Boolean) {
        // supportActionBar is null when the theme has no action bar and no toolbar was set, and
        // then the toolbar calls here do nothing.
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    override fun setToolbarVisibility(visible: Boolean) {
        if (visible) supportActionBar?.show() else supportActionBar?.hide()
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showFilterToolbar(title: String, onClickListener: View.OnClickListener) {
        setToolbarTitle(title)
    }

    override fun showWebToolbar(title: String, onClickListener: View.OnClickListener) {
        setToolbarTitle(title)
    }

    override fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener) {
        setToolbarTitle(title)
    }

    override fun showInfoToolbar(title: String, onClickListener: View.OnClickListener) {
        setToolbarTitle(title)
    }

    override fun filterStatus(isActivated: Boolean) {}

    companion object {
        /**
         * Key of the Boolean extra that onLogout puts on the launch intent; the launcher activity
         * has to read the same key.
         */
        const val EXTRA_LOGOUT = "logout"
    }
}
