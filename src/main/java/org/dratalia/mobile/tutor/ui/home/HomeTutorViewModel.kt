/*
 * Holds the tutor request for the home screen. getTutor pushes an Event into a trigger LiveData,
 * and switchMap turns each trigger into a fresh repository call whose Resource stream is exposed
 * as getTutorRequest.
 */
package org.dratalia.mobile.tutor.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.tutor.data.models.TutorResponse
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences
import org.dratalia.mobile.tutor.data.repository.qualifications.TutorRepository
import org.dratalia.mobile.tutor.di.TutorScope

@TutorScope
@OpenForTesting
class HomeTutorViewModel @Inject constructor(
    private val tutorPreferences: TutorPreferences,
    private val tutorRepository: TutorRepository
) : ViewModel() {
    /**
     * One-shot gate: getTutor fires only while this is true and clears it, so callers must reset
     * it to request again.
     */
    var callGetTutor = true

    private val getTutor = MutableLiveData<Event<Unit>>()

    var primaryColor: String? = tutorPreferences.primaryColor

    var getTutorRequest: LiveData<Resource<TutorResponse>> =
        getTutor.switchMap {
            tutorRepository.getTutor()
        }

    val preferences: TutorPreferences
        get() = tutorPreferences

    fun getTutor() {
        if (callGetTutor) {
            callGetTutor = false
            // Each new Event makes switchMap drop the previous repository LiveData and observe a
            // new one.
            getTutor.value = Event(Unit)
        }
    }
}
