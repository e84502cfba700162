/*
 * value is the approved flag a qualification must match, and text is its chip label. NONE applies
 * no filter.
 */
package org.dratalia.mobile.samov.ui.home

import org.dratalia.mobile.samov.R

enum class FilterStatusEnum(val value: Boolean?, val text: Int?) {
    PASSED(true, R.string.samov_incluir_superadas),
    NOTPASSED(false, R.string.samov_incluir_no_superadas),
    NONE(null, null)
}
