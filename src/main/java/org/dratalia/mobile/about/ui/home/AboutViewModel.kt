/*
 * Holds the about screen's display settings, each read from AboutPreferences once when the view
 * model is constructed. Later preference changes therefore do not reach an existing instance
 * unless a field is reassigned. getAbout runs the about use case on viewModelScope, which cancels
 * that work when the view model is cleared.
 */
package org.dratalia.mobile.about.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.dratalia.mobile.about.data.preferences.AboutPreferences
import org.dratalia.mobile.about.di.AboutScope
import org.dratalia.mobile.about.domain.home.GetAboutUseCase

@AboutScope
@OpenForTesting
class AboutViewModel @Inject constructor(
    private val getAboutUseCase: GetAboutUseCase,
    private val aboutPreferences: AboutPreferences
) : ViewModel() {

    var primaryColor: String = aboutPreferences.primaryColor
    var name: String = aboutPreferences.name
    var nameShort: String = aboutPreferences.nameShort
    var marketingUrl: String = aboutPreferences.marketingUrl
    var twitter: String = aboutPreferences.twitter
    var privacyUrl: String = aboutPreferences.privacyUrl
    var contactEmail: String = aboutPreferences.contactEmail
    var currentLanguage: String = aboutPreferences.language
    /**
     * 0 when no logo is configured; the fragment then sets resource 0, which clears the layout's
     * image.
     */
    var logoId: Int? = aboutPreferences.logoId

    /**
     * Passes an empty Params and viewModelScope to execute, along with a callback that receives
     * the Either result.
     */
    fun getAbout() {
        viewModelScope.launch {
            getAboutUseCase.execute(
                    GetAboutUseCase.Params(""), viewModelScope
            ) { either ->
                // The result is not used
            }
        }
    }

}
