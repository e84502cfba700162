/*
 * Lists error kinds, each tied to a message string resource.
 */
package com.altevel.core.data.models

import com.altevel.core.R

enum class ErrorType(val text: Int) {

    NOCONNECTION(R.string.network_problem_dialog),
}
