/*
 * Drives NetworkBoundResource with a call LiveData fed by hand and, optionally, a database
 * LiveData, and records every Resource it emits. All three executors run tasks on the calling
 * thread, so emissions mostly arrive as soon as call.value is set. The tests check the order of
 * loading and result, what is saved, and how empty, failed and rejected responses are reported.
 */
package com.altevel.core.data.repository

import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.Status
import com.altevel.core.data.api.ApiEmptyResponse
import com.altevel.core.data.api.ApiErrorResponse
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.api.ApiSuccessResponse
import com.altevel.core.util.AppExecutors
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkBoundResourceTest {

    /**
     * Runs each task at once on the caller's thread, which makes the disk, network and main
     * executors synchronous.
     */
    private val direct = Executor { it.run() }
    /**
     * JUnit creates a new test instance for each test, so call and saved never carry values from
     * one test into another.
     */
    private val call = MutableLiveData<ApiResponse<String>>()
    private val saved = mutableListOf<String>()

    /**
     * A resource whose database, when there is one, holds what saveCallResult stored.
     */
    private fun resource(db: MutableLiveData<String>?, correct: Boolean = true): List<Resource<String>> {
        val values = mutableListOf<Resource<String>>()
        // The anonymous resource starts working once asLiveData is observed; observeForever needs
        // no lifecycle owner.
        object : NetworkBoundResource<String, String>(AppExecutors(direct, direct, direct)) {
            override fun saveCallResult(item: String) {
                saved += item
                // postValue defers the update to the main looper, which is why the database test
                // idles the looper before reading the last value.
                db?.postValue("db:$item")
            }

            // Fetching on every load sends every test down the network path.
            override fun shouldFetch(data: String?) = true
            override fun isDataFromNetworkCorrect(data: String?) = correct
            override fun loadFromDb(): LiveData<String>? = db
            override fun createCall() = call
        }.asLiveData().observeForever { values += it }
        return values
    }

    @Test
    fun validDataIsSavedThenDelivered() {
        val values = resource(null)
        call.value = ApiSuccessResponse(200, "body", "OK")
        // Without a database, the loading state carries null and the final value comes straight
        // from the call.
        assertEquals(listOf(Resource.loading(null), Resource.success("body")), values)
        assertEquals(listOf("body"), saved)
    }

    @Test
    fun validDataIsDeliveredFromTheDatabase() {
        val db = MutableLiveData("old")
        val values = resource(db)
        call.value = ApiSuccessResponse(200, "new", "OK")
        // Runs the postValue queued by saveCallResult, so the database value reaches the observer.
        shadowOf(getMainLooper()).idle()
        assertEquals(Resource.success("db:new"), values.last())
    }

    @Test
    fun invalidDataIsNotSaved() {
        val values = resource(null, correct = false)
        call.value = ApiSuccessResponse(200, "bad", "OK")
        // Rejected data is still delivered, as the value of an invalid-data error.
        assertEquals(Resource.errorInvalidData("bad"), values.last())
        assertEquals(emptyList<String>(), saved)
    }

    @Test
    fun emptyResponseIsSuccessWithoutData() {
        val values = resource(null)
        call.value = ApiEmptyResponse()
        assertEquals(Resource.success(null), values.last())
    }

    @Test
    fun errorKeepsTheDatabaseData() {
        val values = resource(MutableLiveData("cached"))
        call.value = ApiErrorResponse(500, "Internal Server Error")
        // A failed call keeps the cached database value alongside the server's message.
        assertEquals(Resource.error("Internal Server Error", "cached"), values.last())
    }

    @Test
    fun certificateFailureIsInvalidCertificate() {
        val values = resource(null)
        call.value = ApiErrorResponse(500, "Trust anchor for certification path not found.")
        // The message text, not the code, decides this status: a 500 whose message reports a
        // missing trust anchor is expected to become an invalid-certificate error.
        assertEquals(Status.ERROR_INVALID_CERTIFICATE, values.last().status)
    }
}
