package com.altevel.core.util

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins, in pixels, and keeps the others; does nothing when the layout params
 * have no margins.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Layout params without margins make this a no-op.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Reassigning layoutParams requests a new layout; changing the fields alone would not.
    layoutParams = params
}
