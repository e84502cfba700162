/*
 * Lists app modules, each with the name string passed to its constructor; only MOODLEURL passes
 * true as the second argument, and the rest take the default false.
 */
package com.altevel.core.data.preferences

enum class ModulesEnum(val moduleName: String, isWebview: Boolean = false){
    LOGIN("LOGIN"),
    APP("APP"),
    SAMOV("SAMOV"),
    TITLES("TITULOS"),
    SCHEDULE("CALENDAR"),
    SURVEY("ENCUESTAS"),
    CITATIONS("CITACIONES"),
    TUTORIA("TUTORPAT"),
    MOODLEURL("MOODLEURL", true),
    ABOUT("ABOUT"),
    HOME("HOME"),
    NOTICES("AVISOS"),
    SETTINGS("SETTINGS"),
    LINKS("ENLACES"),
    EXIT("EXIT");
}
