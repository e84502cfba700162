package com.altevel.core.ui

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

/**
 * A BaseFragment whose toolbar calls go to the hosting activity when it is a ToolbarManager.
 */
abstract class ToolbarBaseFragment<A, B : ViewBinding>(layoutId: Int) : BaseFragment<A, B>(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the host's
        // toolbar is reset each time.
        getToolbarManager()?.initToolbar()
    }

    /**
     * Null when detached or when the host does not implement ToolbarManager; every toolbar call
     * then does nothing.
     */
    fun getToolbarManager(): ToolbarManager? = activity as? ToolbarManager

    /**
     * The options menu is rebuilt, because a host may apply the mode only when it builds the menu.
     */
    fun showBackButton(show: Boolean) {
        getToolbarManager()?.showBackButton(show)
        // The menu is rebuilt even when the host is not a ToolbarManager.
        activity?.invalidateOptionsMenu()
    }

    fun setToolbarTitle(title: String) {
        getToolbarManager()?.setToolbarTitle(title)
    }

    fun showFilterToolbar(title: String, onClickListener: View.OnClickListener) {
        getToolbarManager()?.showFilterToolbar(title, onClickListener)
    }

    fun showWebToolbar(title: String, onClickListener: View.OnClickListener) {
        getToolbarManager()?.showWebToolbar(title, onClickListener)
    }

    fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener) {
        getToolbarManager()?.showCalendarToolbar(title, onClickListener)
    }

    fun showInfoToolbar(title: String, onClickListener: View.OnClickListener) {
        getToolbarManager()?.showInfoToolbar(title, onClickListener)
    }

    fun filterStatus(isActivated: Boolean) {
        getToolbarManager()?.filterStatus(isActivated)
    }
}
