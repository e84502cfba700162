/*
 * Repository entry point for the about data, passing the call straight to
 * GetAboutRepositoryRequest and returning its String result unchanged.
 */
package org.dratalia.mobile.about.data.repository.about

import com.altevel.core.util.OpenForTesting
import javax.inject.Inject

@OpenForTesting
class AboutRepository @Inject constructor(
    private val getAboutRepositoryRequest: GetAboutRepositoryRequest
) {
    suspend fun get() = getAboutRepositoryRequest.request()
}
