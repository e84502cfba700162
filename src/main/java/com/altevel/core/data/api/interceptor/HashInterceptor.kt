/*
 * Signs each outgoing request with an MD5 "hash" parameter computed over the request's own
 * parameters plus two added entries. getParameters collects the POST form pairs or the query
 * values and drops excluded keys. addExtraParameters then adds the URL's last path segment and the
 * stored secret. intercept sorts the entries by key, joins their values with "~", hashes and
 * hex-encodes the result, and addParameter sends it as a form field or a query parameter.
 */
package com.altevel.core.data.api.interceptor

import android.net.Uri
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.bodyToString
import com.altevel.core.util.toHexString
import com.altevel.core.util.toMd5
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import timber.log.Timber

class HashInterceptor(
    private val sessionPreferences: SigmaModulePreferences<ModuleConfiguration>
) : Interceptor {

    companion object {
        const val PARAMETER_HASH = "hash"
        const val KEY_HASH_METHOD = "metodo"
        const val KEY_HASH_SECRET = "secreto"
        /**
         * Keys left out of the hash input only, since they are removed from the parameter map and
         * stay in the request that is sent.
         */
        private val AVOIDED_PARAMETERS = listOf( "encuesta")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Sorting by key fixes the order of values: for a=1&b=2 on /api/login with secret S the
        // keys sort as a, b, metodo, secreto, giving "1~2~login~S".
        val parametersSorted = getParameters(chain).toSortedMap()
        val valuesToMd5 = parametersSorted.values.joinToString(separator = "~")
        Timber.d("Keys   to calculate MD5: ${parametersSorted.keys}")
        // The secret value is filtered out of this log line, though the line above still logs its
        // key name.
        Timber.d("Values to calculate MD5: ${parametersSorted.filterKeys { it != KEY_HASH_SECRET }.values}")
        val md5 = toMd5(valuesToMd5)
        val md5String = toHexString(md5)
        // Only the hash is added to the request, because the metodo and secreto entries exist only
        // in the map used for hashing.
        return chain.proceed(addParameter(chain, PARAMETER_HASH, md5String))
    }


    private fun addParameter(chain: Interceptor.Chain, key: String, value: String) =
            chain.request().let { request ->
                if (request.method == "POST") {
                    // The POST body is rebuilt as form-encoded text: the old body, an "&" if that
                    // body was non-empty, then hash=<value>. The content type is set to
                    // form-urlencoded whatever it was before.
                    request.newBuilder()
                            .post(
                                    FormBody.Builder().add(key, value)
                                            .build()
                                            .let { requestBody ->
                                                RequestBody.create(
                                                        "application/x-www-form-urlencoded;charset=UTF-8".toMediaTypeOrNull(),
                                                        request.body?.bodyToString().orEmpty().let {
                                                            it + (if (it.isNotEmpty()) "&" else "") + requestBody.bodyToString()
                                                        }
                                                )
                                            }
                            ).build()
                } else {
                    // Any method other than POST gets the hash as a query parameter.
                    request.url.newBuilder().addQueryParameter(key, value).build().let {
                        request.newBuilder().url(it).build()
                    }
                }
            }

    /**
     * A new map is built on each call, from the body for POST and from the URL query for every
     * other method.
     */
    private fun getParameters(chain: Interceptor.Chain): HashMap<String, String> {
        var parameters: HashMap<String, String> = HashMap()

        val request = chain.request()
        val url = request.url
        if (request.method == "POST") {
            val stringRequest = request.body?.bodyToString().orEmpty()
            // The body is split into pairs and each value is URL-decoded, as the query values are.
            // An empty body has no pairs. A pair with no "=" maps the key to itself. A repeated key
            // keeps its last value.
            parameters = stringRequest.split("&")
                    .filter { it.isNotEmpty() }
                    .map { it.split("=") }
                    .map { it.first() to URLDecoder.decode(it.last(), "UTF-8") }
                    .toMap()
                    .let { HashMap(it) }

            AVOIDED_PARAMETERS.forEach {
                parameters.remove(it)
            }
        } else {
            // Parameters without a value are skipped, unlike the POST path.
            url.queryParameterNames.forEachIndexed { index, key ->
                url.queryParameterValue(index)?.let {
                    if (!AVOIDED_PARAMETERS.contains(key)) {
                        parameters[key] = it
                    }
                }
            }
        }

        // Both branches reach this call, so metodo and secreto are always hashed and overwrite any
        // request parameter with the same name.
        addExtraParameters(parameters, url.toString())

        return parameters
    }

    private fun addExtraParameters(parameters: HashMap<String, String>, originalUrl: String) {
        val originalUri = Uri.parse(originalUrl)

        // For /api/login this is "login", and it is empty when the URL has no path segment.
        parameters[KEY_HASH_METHOD] = originalUri.lastPathSegment.orEmpty()

        parameters[KEY_HASH_SECRET] = sessionPreferences.apiSecret
    }
}
