/*
 * Lists the supported languages, each with a language code and a header value. DEFAULT copies
 * English's values.
 */
package com.altevel.core.util

enum class Language(val languageCode: String, val languageHeader: String) {
    ENGLISH("en", "en_EN"),
    CATALAN("ca", "ca_ES"),
    SPANISH("es", "es_ES"),
    EUSKERA("eu", "eu"),
    DEFAULT(ENGLISH.languageCode, ENGLISH.languageHeader);

    companion object {
        /**
         * Matching ignores case, so "ca" gives CATALAN. Null or unknown codes give ENGLISH, never
         * DEFAULT.
         */
        fun get(language: String?): Language {
            return when(language?.uppercase()) {
                "CA" -> CATALAN
                "ES" -> SPANISH
                "EU" -> EUSKERA
                else -> ENGLISH
            }
        }
    }
}
