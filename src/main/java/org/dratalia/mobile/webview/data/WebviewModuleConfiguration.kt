package org.dratalia.mobile.webview.data

import com.altevel.core.data.module.ModuleConfiguration

/** Configuración del módulo Webview */
data class WebviewModuleConfiguration(
  override val userId: String,
  override val userToken: String,
  override val baseUrl: String,
  override val apiSecret: String,
  override val primaryColor: String,
  override val name: String,
  override val nameShort: String,
  override val pinCertificate: Boolean = false,
  override val bks: Int = 0,
  override val bksPassword: String = "",
  override val defaultLanguage: String?,
  override val currentLanguage: String?,
  val module: String,
  val url: String,
  override val apiCallTimeout: Long? = null,
  override val apiReadTimeout: Long? = null
) : ModuleConfiguration
