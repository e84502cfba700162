package org.dratalia.mobile.samov.data.models

/**
 * An entry of the academic-year filter; id is its position in the list.
 */
data class CheckboxItem(var id: Int, val value: String?, var isChecked: Boolean = false)
