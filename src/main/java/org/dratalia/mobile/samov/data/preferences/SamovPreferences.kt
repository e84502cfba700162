/*
 * Preferences for this module built on SigmaModulePreferences, whose only added behaviour is
 * wiping the local DAO when the module is cleaned.
 */
package org.dratalia.mobile.samov.data.preferences

import android.content.Context
import com.altevel.core.data.preferences.SigmaModulePreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.dratalia.mobile.samov.data.db.SamovDao

class SamovPreferences @Inject constructor(
    context: Context,
    private val samovDao: SamovDao?
): SigmaModulePreferences<SamovModuleConfiguration>(context) {

    override fun cleanModule() {
        // Runs on the IO dispatcher so the DAO delete stays off the caller's thread; cleanModule
        // returns before rows are removed, and a null DAO skips the delete.
        CoroutineScope(Dispatchers.IO).launch {
            samovDao?.removeAll()
        }
    }

    /**
     * Applying a configuration changes nothing here.
     */
    override fun configureModule(configuration: SamovModuleConfiguration) {

    }

}
