/*
 * Builds the Webview module's dependency component. Creating an instance injects its preferences,
 * which getModulePreferences then returns.
 */
package org.dratalia.mobile.webview.core

import android.content.Context
import com.altevel.core.util.SigmaComponentBuilder
import javax.inject.Inject
import org.dratalia.mobile.webview.data.WebviewModuleConfiguration
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences
import org.dratalia.mobile.webview.ui.Injectors

/** Implementación concreta de [SigmaComponentBuilder] */
class WebviewComponentBuilder internal constructor(context: Context) :
  SigmaComponentBuilder<WebviewModuleConfiguration>() {

  // Preferencias inyectadas al construir el componente
  @Inject
  internal lateinit var preferences: WebviewPreferences

  override fun getModulePreferences(): WebviewPreferences = preferences

  /**
   * Injection runs during construction, so the lateinit preferences are set before build returns
   * and before getModulePreferences can be called.
   */
  init {
    Injectors.inject(context, this)
  }

  companion object {
    /** Construye el componente de inyeccion de dependencias */
    fun build(context: Context): WebviewComponentBuilder = WebviewComponentBuilder(context)
  }
}
