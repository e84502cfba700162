/*
 * Holds the citation loading state for the home screen. A gate flag decides whether a call to
 * getCitations pushes a new event. switchMap maps each event to a new repository request. Its
 * result is exposed as one LiveData that outlives view recreation.
 */
package org.dratalia.mobile.citations.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.citations.data.models.CitationsResponse
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences
import org.dratalia.mobile.citations.data.repository.qualifications.CitationsRepository
import org.dratalia.mobile.citations.di.CitationsScope

@OpenForTesting
@CitationsScope
class HomeCitationsViewModel @Inject constructor(
    private val citationsPreferences: CitationsPreferences,
    private val citationsRepository: CitationsRepository
) : ViewModel() {
    // region Livedata get citations
    private val getCitations = MutableLiveData<Event<Unit>>()
    /**
     * switchMap drops the previous repository LiveData whenever a new event arrives, so observers
     * only see the latest request.
     */
    var getCitationsRequest: LiveData<Resource<CitationsResponse>> =
        getCitations.switchMap { citationsRepository.getCitations() }
    /**
     * Starts true so the first call fetches, and each accepted call resets it.
     */
    var callGetCitations = true
    fun getCitations() {
        if (callGetCitations) {
            callGetCitations = false
            getCitations.value = Event(Unit)
        }
    }
    // endregion

    fun getPreferences() = citationsPreferences
    /**
     * Read once at construction, so later preference changes are not picked up by this instance.
     */
    var primaryColor = citationsPreferences.primaryColor
}
