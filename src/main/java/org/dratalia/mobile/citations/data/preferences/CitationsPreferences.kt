/*
 * Citations module preferences, built by injection with a context and an optional DAO. Configuring
 * does nothing, and cleaning deletes all cached citations.
 */
package org.dratalia.mobile.citations.data.preferences

import android.content.Context

import com.altevel.core.data.preferences.SigmaModulePreferences

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.dratalia.mobile.citations.data.CitationsModuleConfiguration
import org.dratalia.mobile.citations.data.db.CitationDao

class CitationsPreferences @Inject constructor(
    context: Context,
    private val citationsDao: CitationDao?
) : SigmaModulePreferences<CitationsModuleConfiguration>(context) {

    override fun configureModule(configuration: CitationsModuleConfiguration) {
    }

    override fun cleanModule() {
        // Runs the delete on the IO dispatcher in a new scope, so the call returns before the
        // delete finishes; a null DAO does nothing.
        CoroutineScope(Dispatchers.IO).launch {
            citationsDao?.removeAll()
        }
    }

}
