/*
 * Single-request wrapper that suspends on the About service call and returns its String result,
 * letting any exception propagate.
 */
package org.dratalia.mobile.about.data.repository.about

import javax.inject.Inject
import org.dratalia.mobile.about.data.api.AboutServiceApi

class GetAboutRepositoryRequest @Inject constructor(
    private  val aboutServiceApi: AboutServiceApi
) {

    suspend fun request() = aboutServiceApi.get()
}
