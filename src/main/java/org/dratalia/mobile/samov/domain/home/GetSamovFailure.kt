/*
 * Closed set of home feature failures, each a singleton object, so callers can match them
 * exhaustively.
 */
package org.dratalia.mobile.samov.domain.home

import com.altevel.core.domain.Failure

sealed class GetSamovFailure : Failure.FeatureFailure() {
    object DuplicatedError : GetSamovFailure()

    object NotFoundError : GetSamovFailure()
}
