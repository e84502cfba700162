/*
 * Tutor module preferences. Configuring does nothing, and cleaning empties the cached tutor table
 * in the background.
 */
package org.dratalia.mobile.tutor.data.preferences

import android.content.Context

import com.altevel.core.data.preferences.SigmaModulePreferences

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.dratalia.mobile.tutor.data.TutorModuleConfiguration
import org.dratalia.mobile.tutor.data.db.TutorDao

class TutorPreferences @Inject constructor(
    context: Context,
    private val tutorDao: TutorDao?
) : SigmaModulePreferences<TutorModuleConfiguration>(context) {

    override fun configureModule(configuration: TutorModuleConfiguration) = Unit

    override fun cleanModule() {
        // The delete runs on an IO-dispatched coroutine because Room rejects queries on the main
        // thread by default. The call returns before the rows are gone, and a null DAO deletes
        // nothing.
        CoroutineScope(Dispatchers.IO).launch {
            tutorDao?.removeAll()
        }
    }

}
