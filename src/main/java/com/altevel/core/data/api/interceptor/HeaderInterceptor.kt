package com.altevel.core.data.api.interceptor

import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
        private val sessionPreferences: SigmaModulePreferences<ModuleConfiguration>
) : Interceptor {

    /**
     * Adds a Bearer Authorization header built from the stored user token to each request. No
     * header is added when the request already has one or when the token is empty.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequestBuilder = chain.request().newBuilder()

        addHeader(currentRequestBuilder, chain, HEADER_TOKEN, getTokenHeader())

        return chain.proceed(currentRequestBuilder.build())
    }

    private fun getTokenHeader(): String? {
        // An empty token maps to null, so no bare "Bearer " header is ever sent.
        return sessionPreferences.getUserToken().let { if (it.isNotEmpty()) "Bearer $it" else null }
    }

    private fun addHeader(builder: Request.Builder, chain: Interceptor.Chain, header: String, content: String?) {
        // An Authorization header already on the request takes precedence over the stored token.
        if (chain.request().header(header) == null) {
            if (!content.isNullOrEmpty()) {
                builder.addHeader(header, content)
            }
        }
    }

    companion object {
        const val HEADER_TOKEN = "Authorization"
    }

}
