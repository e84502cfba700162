/*
 * Declares the values a module supplies: base URL and secret, display names and color, optional
 * timeouts, certificate settings, and nullable user and language data.
 */
package com.altevel.core.data.module

interface ModuleConfiguration {
    val baseUrl: String
    val apiSecret: String
    val name: String
    val nameShort: String
    val primaryColor: String
    val apiCallTimeout: Long?
    val apiReadTimeout: Long?
    val bks: Int
    val pinCertificate: Boolean
    val bksPassword: String
    val userToken : String?
    val userId : String?
    val currentLanguage : String?
    val defaultLanguage : String?
}
