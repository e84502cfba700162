/*
 * Sort key for orderData: the course name or the time.
 */
package org.dratalia.mobile.samov.ui.home

enum class OrderTypeEnum {
    ALPHABETICALLY, CRONOLOGICALLY
}
