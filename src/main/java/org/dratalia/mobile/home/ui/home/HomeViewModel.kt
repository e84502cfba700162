/*
 * Holds the home screen's logo resource id, read from HomePreferences when the view model is
 * built.
 */
package org.dratalia.mobile.home.ui.home

import androidx.lifecycle.ViewModel
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.home.data.preferences.HomePreferences
import org.dratalia.mobile.home.di.HomeScope

@OpenForTesting
@HomeScope
class HomeViewModel @Inject constructor(
    private val homePreferences: HomePreferences
): ViewModel() {

    /**
     * A snapshot: later preference changes show only if this is reassigned.
     */
    var logoId: Int? = homePreferences.getLogoId()

}
