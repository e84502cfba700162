package org.dratalia.mobile.schedule.data.preferences

import android.content.Context
import com.altevel.core.data.preferences.SigmaModulePreferences
import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration

/**
 * Clase de preferencias propia del módulo, de la cual extienden las clases de preferencias de Sigma
 * se encarga de almacenar las preferencias de ese módulo.
 */
class SchedulePreferences (context: Context) :
    SigmaModulePreferences<ScheduleModuleConfiguration>(context) {

    /**
     * Metodo a llamar cuando desconfiguramos el módulo. Este módulo no tiene preferencias propias que limpiar.
     */
    override fun cleanModule() {
    }

    /**
     * Método a llamar cuando queremos configurar el módulo. Este módulo no guarda preferencias propias.
     */
    override fun configureModule(configuration: ScheduleModuleConfiguration) {
    }

    /**
     * Empty companion; the module defines no preference keys of its own.
     */
    companion object {

    }
}
