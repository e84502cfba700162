/*
 * Injectable wrapper that forwards a suspending call to the API's get and returns its result
 * unchanged.
 */
package org.dratalia.mobile.samov.data.repository.qualifications

import javax.inject.Inject
import org.dratalia.mobile.samov.data.api.SamovServiceApi

class GetQualificationsRepositoryRequest @Inject constructor(
    private val samovServiceApi: SamovServiceApi
) {

    suspend fun request() = samovServiceApi.get()
}
