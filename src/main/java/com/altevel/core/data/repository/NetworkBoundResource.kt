package com.altevel.core.data.repository

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiEmptyResponse
import com.altevel.core.data.api.ApiErrorResponse
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.api.ApiSuccessResponse
import com.altevel.core.util.AppExecutors

/**
 * A resource loaded from the database and the network. With no database (loadFromDb returns null)
 * the network result itself is delivered, so ResultType must then be RequestType.
 *
 * Starts with LOADING. A correct network result is saved and then delivered as SUCCESS; an
 * incorrect one is delivered as ERROR_INVALID_DATA without being saved. A failure is delivered as
 * ERROR with the database data, or as ERROR_INVALID_CERTIFICATE when its message tells of a
 * certificate.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
/**
 * Must be created on the main thread: the init block sets the LiveData value directly and adds
 * sources, which both need the main thread.
 */
@MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        // LOADING is set before any source is added, so observers see it before any data.
        result.value = Resource.loading(null)
        // loadFromDb runs from this constructor, before the subclass's own properties are
        // initialised, so it must not depend on them.
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        if (dbSource == null) {
            fetchFromNetwork(null)
        } else {
            // Only the first database value decides whether to fetch; removing the source stops
            // later values from running shouldFetch again.
            result.addSource(dbSource) { data ->
                result.removeSource(dbSource)
                if (shouldFetch(data)) {
                    fetchFromNetwork(dbSource)
                } else {
                    // Added again so that later database changes keep arriving as SUCCESS.
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.success(newData))
                    }
                }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        // A value equal to the current one is dropped, so observers are not notified twice for the
        // same state.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetchFromNetwork(dbSource: LiveData<ResultType>?) {
        val apiResponse = createCall()
        // The database data is shown while the request runs.
        dbSource?.let {
            result.addSource(it) { newData ->
                setValue(Resource.loading(newData))
            }
        }
        // The response is handled once. Both sources are removed so the database stops reporting
        // LOADING once the request is over.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            dbSource?.let { result.removeSource(it) }
            when (response) {
                is ApiSuccessResponse -> {
                    if (isDataFromNetworkCorrect(response.body)) {
                        // Saving runs off the main thread. Delivery goes back to the main thread,
                        // because addSource and setValue need it.
                        appExecutors.diskIO().execute {
                            saveCallResult(response.body)
                            appExecutors.mainThread().execute {
                                // A new database source is asked for, so that the saved data is
                                // delivered rather than the last cached value.
                                deliverSuccess(response.body as ResultType)
                            }
                        }
                    } else {
                        setValue(Resource.errorInvalidData(response.body as ResultType))
                    }
                }
                is ApiEmptyResponse -> {
                    // An empty response saves nothing. With a database its current data is
                    // delivered as SUCCESS; without one, null is delivered.
                    appExecutors.mainThread().execute {
                        deliverSuccess(null)
                    }
                }
                is ApiErrorResponse -> {
                    // The certificate check comes first, so such a failure never carries database
                    // data.
                    if (response.errorMessage.contains(CERTIFICATE_ERROR, ignoreCase = true)) {
                        setValue(Resource.errorInvalidCertificate(response.errorMessage))
                    } else if (dbSource == null) {
                        setValue(Resource.error(response.errorMessage, null))
                    } else {
                        // Every later database change is delivered as ERROR with the same message.
                        result.addSource(dbSource) { newData ->
                            setValue(Resource.error(response.errorMessage, newData))
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivers the database data, or networkData when there is no database.
     */
    private fun deliverSuccess(networkData: ResultType?) {
        // loadFromDb is called again, so the subclass must return a source that reads the stored
        // data.
        val newSource = loadFromDb()
        if (newSource == null) {
            setValue(Resource.success(networkData))
        } else {
            result.addSource(newSource) { newData ->
                setValue(Resource.success(newData))
            }
        }
    }

    /**
     * Callers get a read-only view and cannot post values themselves.
     */
    fun asLiveData() = result as LiveData<Resource<ResultType>>

    /**
     * Runs on the disk IO executor and must not touch views or LiveData values.
     */
    @WorkerThread
    protected abstract fun saveCallResult(response: RequestType)

    /**
     * Receives the first database value, which may be null when nothing is stored.
     */
    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun isDataFromNetworkCorrect(data: RequestType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>?

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    companion object {
        /**
         * Transport failures keep only their message (see ApiResponse.create), so certificate
         * failures, such as "Certificate pinning failure!" or "Trust anchor for certification path
         * not found.", are told apart by this text.
         */
        private const val CERTIFICATE_ERROR = "certificat"
    }
}
