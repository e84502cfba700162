package com.altevel.core.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.altevel.core.R
import com.altevel.core.data.models.BannerType
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.utils.AlertDialogService
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService
import com.altevel.core.util.autoCleared

import javax.inject.Inject

/**
 * Fragment of a module screen. A is the type of its list adapter and B the type of its view
 * binding. The UI calls go to the hosting activity when it is a BasicUiActionsManager.
 */
abstract class BaseFragment<A, B : ViewBinding>(layoutId: Int) : Fragment(layoutId) {

    /**
     * All three fields are lateinit. Reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var localeService: LocaleService

    /**
     * Cleared when the view is destroyed.
     */
    var binding: B by autoCleared()

    /**
     * Kept untyped, so that A may be a nullable type such as Nothing?.
     */
    private var adapterHolder: Any? = null

    /**
     * The cast is unchecked. Reading before any set returns null whatever A is, and the error
     * shows up only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    var adapter: A
        get() = adapterHolder as A
        set(value) {
            adapterHolder = value
        }

    /**
     * Null when the fragment is detached or the host does not implement the interface. Each UI
     * call below then does nothing.
     */
    private val uiActionsManager: BasicUiActionsManager?
        get() = activity as? BasicUiActionsManager

    fun showLoading(show: Boolean) {
        uiActionsManager?.showLoading(show)
    }

    fun showError(onClickListener: View.OnClickListener, error: String) {
        uiActionsManager?.showError(onClickListener, error)
    }

    fun hideError() {
        uiActionsManager?.hideError()
    }

    fun showBanner(banner: BannerType) {
        uiActionsManager?.showBanner(banner)
    }

    fun logout() {
        uiActionsManager?.onLogout()
    }

    fun onLanguageChange() {
        uiActionsManager?.onLanguageChange()
    }

    /**
     * Asks to update the app from its store page, or to close it; closing marks the session for
     * logout on the next start.
     */
    fun showCertificateError(color: Int, preferences: SigmaModulePreferences<ModuleConfiguration>) {
        // Shows no dialog when the fragment is not attached to a context.
        context?.let {
            AlertDialogService().showRequestAlertDialog(
                it,
                getString(R.string.error_dialog_title),
                R.string.message_error_certificate,
                R.string.positive_button_dialog,
                R.string.close_button_dialog,
                { dialog, _ ->
                    // Without a store app nothing handles the link, and the dialog just closes.
                    try {
                        // Opens the store page of this app's own package.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${it.packageName}")))
                    } catch (e: ActivityNotFoundException) {
                    }
                    dialog.dismiss()
                },
                color,
                { dialog, _ ->
                    preferences.isCertificateLogout = true
                    dialog.dismiss()
                    // The logout flag is set before the app closes, so it is stored for the next
                    // start. finishAffinity closes this activity and those below it in the task
                    // with the same affinity.
                    activity?.finishAffinity()
                })
        }
    }
}
