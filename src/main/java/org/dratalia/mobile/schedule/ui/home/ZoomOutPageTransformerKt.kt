@file:JvmName("ZoomOutPageTransformerKt")

package org.dratalia.mobile.schedule.ui.home

// Values used for the ZoomOutPageTransformer.
internal const val MIN_SCALE = 0.85f
/**
 * Alpha of a page at its minimum scale; it fades to this, never lower, while visible.
 */
internal const val MIN_ALPHA = 0.5f
