/*
 * Rewrites each request's scheme, host and port to those of the stored base URL and keeps its path
 * and query.
 */
package com.altevel.core.data.api.interceptor

import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Response

class HostInterceptor(
        private val sessionPreferences: SigmaModulePreferences<ModuleConfiguration>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val baseUrl = sessionPreferences.baseUrl

        // The base URL is parsed on every request, so a change applies at once, and a malformed
        // value makes java.net.URL throw MalformedURLException.
        val (protocol, host, port) = URL(baseUrl).run {
            Triple(protocol, host, port)
        }

        return chain.request().run {
            url.newBuilder()
                    .scheme(protocol)
                    .host(host)
                    .let {
                        when (port) {
                            -1 -> it.build()
                            else -> it.port(port).build()
                        }
                    }.let {
                        newBuilder().url(it).build()
                    }
        }.let {
            chain.proceed(it)
        }
    }
}
