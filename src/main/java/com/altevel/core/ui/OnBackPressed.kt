package com.altevel.core.ui

/**
 * Implemented by fragments that handle back themselves; true means the press was consumed.
 */
interface OnBackPressed {
    /**
     * false leaves the press to the host.
     */
    fun onBackPressed(): Boolean
}
