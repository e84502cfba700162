/*
 * Sort direction read by orderData. DOWNWARD is the default.
 */
package org.dratalia.mobile.samov.ui.home

enum class OrderDirectionEnum {
    UPWARD,
    DOWNWARD
}
