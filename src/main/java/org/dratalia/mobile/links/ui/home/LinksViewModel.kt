/*
 * Exposes display values from LinksPreferences and a one-shot links request. getLinks() pushes an
 * Event into a trigger LiveData, and switchMap turns that trigger into a repository call that
 * observers see through getLinksRequest.
 */
package org.dratalia.mobile.links.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting

import javax.inject.Inject

import org.dratalia.mobile.links.data.model.LinkResponse
import org.dratalia.mobile.links.data.preferences.LinksPreferences
import org.dratalia.mobile.links.data.repository.links.LinksRepository
import org.dratalia.mobile.links.di.LinksScope

@LinksScope
@OpenForTesting
class LinksViewModel @Inject constructor(
    private val linksPreferences: LinksPreferences,
    private val linksRepository: LinksRepository
) : ViewModel() {

    /**
     * These three are read once, when the view model is built, so later preference changes do not
     * show here.
     */
    var primaryColor = linksPreferences.primaryColor
    var logoId = linksPreferences.getLogoId()
    var name = linksPreferences.name

    /**
     * Once getLinks() has run, later calls do nothing until this flag is set back to true.
     */
    var callGetLinks = true
    private val getLinks = MutableLiveData<Event<Unit>>()
    /**
     * Observers get nothing until the trigger's first value, and each new value replaces the
     * previous repository source.
     */
    var getLinksRequest: LiveData<Resource<LinkResponse>> = getLinks.switchMap { linksRepository.getLinks() }

    fun getLinks() {
        if (callGetLinks) {
            callGetLinks = false
            getLinks.value = Event(Unit)
        }
    }

    fun getPreferences() = linksPreferences
}
