/*
 * Closed set of About-specific failures that extend the core FeatureFailure type.
 */
package org.dratalia.mobile.about.domain.home

import com.altevel.core.domain.Failure

sealed class GetAboutFailure: Failure.FeatureFailure() {

    object DuplicatedError : GetAboutFailure()

    object NotFoundError : GetAboutFailure()
}
