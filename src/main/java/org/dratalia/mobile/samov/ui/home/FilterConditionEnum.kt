/*
 * value is the provisional flag a qualification must match, and text is its chip label. NONE
 * applies no filter.
 */
package org.dratalia.mobile.samov.ui.home

import org.dratalia.mobile.samov.R

enum class FilterConditionEnum(val value: Boolean?, val text: Int?) {
    FINAL(false, R.string.samov_incluir_definitivas),
    PROVISIONAL(true, R.string.samov_incluir_provisionales),
    NONE(null, null)
}
