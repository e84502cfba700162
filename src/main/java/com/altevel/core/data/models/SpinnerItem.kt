/*
 * Holds a spinner entry's text and its separate value, both mutable.
 */
package com.altevel.core.data.models

data class SpinnerItem(
        var spinnerText: String,
        var value: String
)
