/*
 * BaseFragment forwards its calls through this interface only when its activity implements it, and
 * otherwise drops them. BaseModuleActivity implements it with its error, banner and loading
 * components.
 */
package com.altevel.core.ui

import android.view.View
import com.altevel.core.data.models.BannerType
import com.altevel.core.data.models.ErrorType

/**
 * UI services the hosting activity gives its fragments.
 */
interface BasicUiActionsManager {
    fun showNotification(message: String)

    fun showError(onClickListener: View.OnClickListener, error: ErrorType)

    fun showError(onClickListener: View.OnClickListener, error: String)

    fun hideError()

    fun showBanner(banner: BannerType)

    fun onLogout()

    fun onLanguageChange()

    fun showLoading(show: Boolean)
}
