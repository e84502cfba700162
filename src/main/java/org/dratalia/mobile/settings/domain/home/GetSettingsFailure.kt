/*
 * Sealed hierarchy of singleton feature failures, so a when over it can be exhaustive across its
 * two cases.
 */
package org.dratalia.mobile.settings.domain.home

import com.altevel.core.domain.Failure

sealed class GetSettingsFailure: Failure.FeatureFailure() {

    object DuplicatedError: GetSettingsFailure()

    object NotFoundError: GetSettingsFailure()
}
