/*
 * Checks how LiveDataCallAdapterFactory turns Retrofit calls into ApiResponse values. Each test
 * builds a Retrofit service whose only interceptor plays the server, so no socket is opened, and
 * then reads the single value that is emitted. A body, a 204, an HTTP error and a transport
 * failure each map to a different kind of ApiResponse.
 */
package com.altevel.core.util

import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import com.altevel.core.data.api.ApiEmptyResponse
import com.altevel.core.data.api.ApiErrorResponse
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.api.ApiSuccessResponse
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class LiveDataCallAdapterTest {

    /**
     * Gson maps the name field of the JSON answer onto this class.
     */
    data class Payload(val name: String)

    interface Service {
        @GET("payload")
        fun get(): LiveData<ApiResponse<Payload>>
    }

    /**
     * Calls the service on a server that answers with answer, and waits for the result.
     */
    private fun call(answer: (Interceptor.Chain) -> Response): ApiResponse<Payload> {
        // The base URL is never contacted, because the interceptor answers every request.
        val service = Retrofit.Builder().baseUrl("http://localhost/")
            .client(OkHttpClient.Builder().addInterceptor(Interceptor(answer)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(Service::class.java)
        var result: ApiResponse<Payload>? = null
        service.get().observeForever { result = it }
        // The value may arrive later through the main looper, so the loop idles Robolectric's main
        // looper until a value appears or five seconds pass; a timeout ends in a null-pointer
        // failure at result!!.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
        return result!!
    }

    private fun response(chain: Interceptor.Chain, code: Int, body: String) =
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
            .code(code).message("Status $code").body(body.toResponseBody()).build()

    @Test
    fun bodyIsSuccess() {
        assertEquals(ApiSuccessResponse(200, Payload("a"), "Status 200"),
            call { response(it, 200, """{"name":"a"}""") })
    }

    @Test
    fun noContentIsEmpty() {
        // A 204 with an empty body is expected to be empty rather than a success without a body.
        assertTrue(call { response(it, 204, "") } is ApiEmptyResponse)
    }

    @Test
    fun httpErrorCarriesTheErrorBody() {
        // The message is the raw error body, not the status text.
        assertEquals(ApiErrorResponse<Payload>(404, "boom"), call { response(it, 404, "boom") })
    }

    @Test
    fun transportFailureCarriesItsMessage() {
        // An IOException thrown by the interceptor is expected to be reported as an error with
        // code 500 and the exception's message.
        assertEquals(ApiErrorResponse<Payload>(500, "offline"), call { throw IOException("offline") })
    }
}
