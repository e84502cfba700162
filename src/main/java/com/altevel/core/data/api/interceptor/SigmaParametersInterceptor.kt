/*
 * Adds a fixed set of client parameters to each request that passes through this OkHttp
 * interceptor: app version name and code, operating system, a timestamp, language, country, a
 * stored user token and wallet fields. POST requests get these parameters appended to their
 * form-encoded body, and every other method gets them as URL query parameters. Two overloads of
 * addParameters write the same keys in the same order, one into an HttpUrl.Builder and one into a
 * FormBody.Builder. Both overloads read the session preferences on every call, so a changed token
 * applies from the next request onward.
 */
package com.altevel.core.data.api.interceptor

import android.content.Context
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.TimeUtils
import com.altevel.core.util.bodyToString
import com.altevel.core.util.getVersionCode
import com.altevel.core.util.getVersionName
import java.util.Locale
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import timber.log.Timber

/**
 * [SigmaParametersInterceptor] to add extra parameters for SIGMA backend
 *
 * @property context Needed for [getVersionCode] and [getVersionName]
 * @property sessionPreferences Needed to retrieve user token and add it to requests when available
 *
 * @constructor Creates an [SigmaParametersInterceptor] object
 */
internal class SigmaParametersInterceptor(
        private val context: Context,
        private val sessionPreferences: SigmaModulePreferences<ModuleConfiguration>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Only the HTTP method picks the branch: for POST the URL is left as it is, and for other
        // methods the body is passed along untouched.
        if (originalRequest.method == "POST"){
            val requestBuilder = originalRequest.newBuilder()

            // The extra fields are built as a separate FormBody so their text can be joined to the
            // existing body instead of being merged field by field.
            val formBodyNew: FormBody = addParameters(FormBody.Builder())
            val postString: String = originalRequest.body?.let { it.bodyToString() } ?: ""

            // An ampersand is inserted only when the original body had text. For example, an
            // existing body of a=1 becomes a=1&av=..., and a missing body yields only the new
            // fields.
            val formBodyComposed = postString + ( if (postString.isNotEmpty()) "&" else "" ) + formBodyNew.bodyToString()
            // The composed body always carries the form-urlencoded media type, whatever type the
            // original body declared.
            val formBodyComposedRequestBody = formBodyComposed
                .toRequestBody("application/x-www-form-urlencoded;charset=UTF-8".toMediaTypeOrNull())

            requestBuilder.post(formBodyComposedRequestBody)

            val finalRequest: Request = requestBuilder.build()
            return chain.proceed(finalRequest)
        }
        else {

            // Any method other than POST, such as GET, PUT or DELETE, takes this branch and gets
            // the parameters on its URL.
            val newUrlBuilder = originalRequest.url
                .newBuilder()
            val firstRequest = originalRequest
                .newBuilder().url(addParameters(newUrlBuilder))
                .build()
            return chain.proceed(firstRequest)
        }
    }

    /* Add parameters for SIGMA API */
    private fun addParameters(urlBuilder: HttpUrl.Builder): HttpUrl {
        Timber.d("Adding extra parameters to request")


        // addQueryParameter appends instead of replacing, so a key already in the URL ends up
        // twice.
        urlBuilder.addQueryParameter(PARAMETER_KEY_VERSION, context.getVersionName())
        urlBuilder.addQueryParameter(PARAMETER_KEY_OPERATING_SYSTEM, PARAMETER_KEY_OPERATING_SYSTEM_VALUE)
        urlBuilder.addQueryParameter(PARAMETER_KEY_ID_COMPILATION, context.getVersionCode().toString())
        urlBuilder.addQueryParameter(PARAMETER_KEY_ID_TIME, TimeUtils.getTimestamp().toString())
        urlBuilder.addQueryParameter(PARAMETER_KEY_LANGUAGE, Locale.getDefault().language)
        // The country comes from the device language through ACCEPTED_DUO_LANGUAGE_COUNTRY. For
        // example, en gives GB, while a language missing from the map, such as de, falls back to
        // ES.
        urlBuilder.addQueryParameter(
                PARAMETER_KEY_COUNTRY,
                ACCEPTED_DUO_LANGUAGE_COUNTRY[Locale.getDefault().language] ?: "ES"
        )

        sessionPreferences.getUserToken().takeIf { !it.isNullOrEmpty() }?.let {
            urlBuilder.addQueryParameter(PARAMETER_KEY_TOKEN, it)
        }


        // Besides, handle wallets if necessary
        val pocketId = sessionPreferences.pocketId
        val pocketToken = sessionPreferences.pocketToken

        // multi is always sent as true. The three pocket fields are added only when both the
        // pocket id and token are non-null, even if either one is empty.
        urlBuilder.addQueryParameter(PARAMETER_KEY_MULTI, "true")
        if (pocketId != null && pocketToken != null) {
            urlBuilder.addQueryParameter(PARAMETER_KEY_POCKET, "true")
            urlBuilder.addQueryParameter(PARAMETER_KEY_POCKET_ID, pocketId)
            urlBuilder.addQueryParameter(PARAMETER_KEY_POCKET_TOKEN, pocketToken)
        }


        return urlBuilder.build()
    }

    /**
     * Adds the same keys, in the same order and under the same token and pocket rules, as the
     * query overload, so POST and other requests carry the same fields.
     */
    private fun addParameters(formBodyBuilder: FormBody.Builder): FormBody {
        Timber.d("Adding extra parameters to request")
        formBodyBuilder.add(PARAMETER_KEY_VERSION, context.getVersionName())
        formBodyBuilder.add(PARAMETER_KEY_OPERATING_SYSTEM, PARAMETER_KEY_OPERATING_SYSTEM_VALUE)
        formBodyBuilder.add(PARAMETER_KEY_ID_COMPILATION, context.getVersionCode().toString())
        formBodyBuilder.add(PARAMETER_KEY_ID_TIME, TimeUtils.getTimestamp().toString())
        val language = Locale.getDefault().language
        formBodyBuilder.add(PARAMETER_KEY_LANGUAGE, language)
        formBodyBuilder.add(
                PARAMETER_KEY_COUNTRY,
                ACCEPTED_DUO_LANGUAGE_COUNTRY[Locale.getDefault().language] ?:"ES"
        )

        // Add user token when available
        sessionPreferences.getUserToken().takeIf { !it.isNullOrEmpty() }?.let {
            formBodyBuilder.add(PARAMETER_KEY_TOKEN, it)
        }


        // Besides, handle wallets if necessary
        val pocketId = sessionPreferences.pocketId
        val pocketToken = sessionPreferences.pocketToken

        formBodyBuilder.add(PARAMETER_KEY_MULTI, "true")
        if (pocketId != null && pocketToken != null) {
            formBodyBuilder.add(PARAMETER_KEY_POCKET, "true")
            formBodyBuilder.add(PARAMETER_KEY_POCKET_ID, pocketId)
            formBodyBuilder.add(PARAMETER_KEY_POCKET_TOKEN, pocketToken)
        }




        return formBodyBuilder.build()
    }

    companion object {
        const val PARAMETER_KEY_ID_REGISTRY = "nid"
        const val PARAMETER_KEY_OPERATING_SYSTEM = "os"
        const val PARAMETER_KEY_OPERATING_SYSTEM_VALUE = "ANDROID"
        const val PARAMETER_KEY_VERSION = "av"
        const val PARAMETER_KEY_ID_TIME = "time"
        const val PARAMETER_KEY_ID_COMPILATION = "avc"
        const val PARAMETER_KEY_LANGUAGE = "idioma"
        const val PARAMETER_KEY_COUNTRY = "pais"
        const val PARAMETER_KEY_TOKEN = "token"
        const val PARAMETER_KEY_POCKET = "pocket"
        const val PARAMETER_KEY_POCKET_ID = "pocket_id"
        const val PARAMETER_KEY_POCKET_TOKEN = "pocket_token"
        const val PARAMETER_KEY_MULTI = "multi"

        /**
         * Only the eight languages listed here have an explicit country, and four of them map to
         * ES.
         */
        val ACCEPTED_DUO_LANGUAGE_COUNTRY = mapOf<String, String>(
                "ca" to "ES",
                "es" to "ES",
                "eu" to "ES",
                "gl" to "ES",
                "en" to "GB",
                "fr" to "FR",
                "it" to "IT",
                "pt" to "PT"
        )
    }
}
