package com.altevel.core.ui

import android.view.View

/**
 * Toolbar services the hosting activity gives its fragments. Each show*Toolbar sets the title and
 * shows one action area, whose clicks go to the given listener.
 */
interface ToolbarManager {
    /**
     * Called from BaseModuleActivity.onCreate and from each ToolbarBaseFragment's onViewCreated.
     */
    fun initToolbar()

    fun showBackButton(show: Boolean)

    fun setToolbarVisibility(visible: Boolean)

    fun setToolbarTitle(title: String)

    fun showFilterToolbar(title: String, onClickListener: View.OnClickListener)

    fun showWebToolbar(title: String, onClickListener: View.OnClickListener)

    fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener)

    fun showInfoToolbar(title: String, onClickListener: View.OnClickListener)

    /**
     * Tells whether the filter is currently active.
     */
    fun filterStatus(isActivated: Boolean)
}
