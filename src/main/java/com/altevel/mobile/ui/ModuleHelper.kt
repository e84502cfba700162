/*
 * Keeps one lazily built component builder per feature module, keyed by ModulesEnum.
 * buildModulesComponentActive and configureModule store the application context. setActiveModules
 * and setPreferences set the state that isModuleActive and the configuration lambdas read.
 * configureModule builds a fresh Values for each call and passes the module's configuration to its
 * builder. The user-data and cleaning methods reach every builder through the same lazy accessor.
 */
package com.altevel.mobile.ui

import android.content.Context
import android.view.Menu
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.ModulesEnum
import com.altevel.core.util.SigmaComponentBuilder
import com.altevel.mobile.R
import org.dratalia.mobile.about.core.AboutComponentBuilder
import org.dratalia.mobile.about.data.AboutModuleConfiguration
import org.dratalia.mobile.citations.core.CitationsComponentBuilder
import org.dratalia.mobile.citations.data.CitationsModuleConfiguration
import org.dratalia.mobile.home.core.HomeComponentBuilder
import org.dratalia.mobile.home.data.HomeModuleConfiguration
import org.dratalia.mobile.links.core.LinksComponentBuilder
import org.dratalia.mobile.links.data.LinksModuleConfiguration
import org.dratalia.mobile.login.core.LoginComponentBuilder
import org.dratalia.mobile.login.data.LoginModuleConfiguration
import org.dratalia.mobile.login.data.preferences.LoginPreferences
import org.dratalia.mobile.samov.core.SamovComponentBuilder
import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.dratalia.mobile.schedule.core.ScheduleComponentBuilder
import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration
import org.dratalia.mobile.settings.core.SettingsComponentBuilder
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration
import org.dratalia.mobile.survey.core.SurveyComponentBuilder
import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.tutor.core.TutorComponentBuilder
import org.dratalia.mobile.tutor.data.TutorModuleConfiguration
import org.dratalia.mobile.webview.core.WebviewComponentBuilder
import org.dratalia.mobile.webview.data.WebviewModuleConfiguration

/**
 * Builds, configures and cleans the feature modules for MainActivity. Each module is one entry of
 * [modules]: how its component builder is built (lazily, with the application context, on first
 * use) and the configuration it gets right before each redirect. All modules share one preferences
 * file, so the module shown last must be the one configured last.
 */
class ModuleHelper {

    /**
     * Set only by the LOGIN entry's build lambda, so it stays null until the login builder is
     * first requested.
     */
    var loginComponent: LoginComponentBuilder? = null
        private set

    /**
     * updateModulesUserData, cleanModulesData and cleanSurveyData read this. They throw if neither
     * buildModulesComponentActive nor configureModule has run yet.
     */
    private lateinit var context: Context
    private var loginPreferences: LoginPreferences? = null
    /**
     * Service names, compared against ModulesEnum.moduleName. Until setActiveModules is called
     * this is empty, so only LOGIN is built and checkMenuItemVisibility hides every drawer item.
     */
    private var activeModules: List<String> = emptyList()

    /**
     * Each configuration lambda runs with Values as its receiver, so baseUrl, userId and string
     * refer to Values members. currentLanguage is passed as null in every entry.
     */
    private val modules: Map<ModulesEnum, Module<*>> = mapOf(
        ModulesEnum.LOGIN to Module({ loginComponent ?: LoginComponentBuilder.build(it).also { b -> loginComponent = b } }) {
            LoginModuleConfiguration(baseUrl, apiSecret, primaryColor, name, nameShort, defaultLanguage = defaultLanguage,
                currentLanguage = null, privacyUrl = string(R.string.config_privacy_url),
                tosUrl = string(R.string.config_terms_url), logoId = logoId)
        },
        ModulesEnum.HOME to Module(HomeComponentBuilder::build) {
            HomeModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null, logoId = logoId)
        },
        ModulesEnum.SAMOV to Module(SamovComponentBuilder::build) {
            SamovModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null)
        },
        ModulesEnum.SURVEY to Module(SurveyComponentBuilder::build) {
            SurveyModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null)
        },
        ModulesEnum.CITATIONS to Module(CitationsComponentBuilder::build) {
            CitationsModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null)
        },
        ModulesEnum.TUTORIA to Module(TutorComponentBuilder::build) {
            TutorModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null)
        },
        ModulesEnum.LINKS to Module(LinksComponentBuilder::build) {
            LinksModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null, logoId = logoId)
        },
        ModulesEnum.ABOUT to Module(AboutComponentBuilder::build) {
            AboutModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null,
                marketingUrl = string(R.string.about_marketing_url), twitter = string(R.string.about_twitter),
                privacyUrl = string(R.string.config_privacy_url), contactEmail = string(R.string.about_contact_email),
                logoId = logoId)
        },
        ModulesEnum.MOODLEURL to Module(WebviewComponentBuilder::build) {
            // The URL is read again each time the module is configured. It is empty when no
            // preferences are set or no URL is stored.
            WebviewModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null, module = string(R.string.menu_moodle),
                url = loginPreferences?.getServiceUrl(ModulesEnum.MOODLEURL.moduleName) ?: "")
        },
        ModulesEnum.SCHEDULE to Module(ScheduleComponentBuilder::build) {
            ScheduleModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null)
        },
        ModulesEnum.SETTINGS to Module(SettingsComponentBuilder::build) {
            // context here is the Values' context, which is the application context passed in by
            // configureModule.
            SettingsModuleConfiguration(userId, userToken, baseUrl, apiSecret, primaryColor, name, nameShort,
                defaultLanguage = defaultLanguage, currentLanguage = null,
                languages = context.resources.getStringArray(R.array.settings_languages))
        },
    )

    /** The drawer item of each module. */
    private val menuItems = mapOf(
        R.id.nav_home to ModulesEnum.HOME, R.id.nav_samov to ModulesEnum.SAMOV,
        R.id.nav_schedule to ModulesEnum.SCHEDULE, R.id.nav_survey to ModulesEnum.SURVEY,
        R.id.nav_citations to ModulesEnum.CITATIONS, R.id.nav_tutorship to ModulesEnum.TUTORIA,
        R.id.nav_moodle to ModulesEnum.MOODLEURL, R.id.nav_links to ModulesEnum.LINKS,
        R.id.nav_settings to ModulesEnum.SETTINGS, R.id.nav_about to ModulesEnum.ABOUT
    )

    /** Builds the login builder (always: the stored session is read through it) and the active modules'. */
    fun buildModulesComponentActive(context: Context) {
        this.context = context.applicationContext
        // builder only builds and caches the builder; configuration waits for configureModule. A
        // module that becomes active later is built the first time it is used.
        modules.filterKeys { it == ModulesEnum.LOGIN || isModuleActive(it) }.values.forEach { it.builder(this.context) }
    }

    /** [services]: the names of the user's services (ModulesEnum.moduleName). */
    fun setActiveModules(services: List<String>) {
        // Only the stored list changes. Builders already built stay, and the drawer changes only
        // at the next checkMenuItemVisibility.
        activeModules = services
    }

    fun setPreferences(loginPreferences: LoginPreferences) {
        this.loginPreferences = loginPreferences
    }

    fun isModuleActive(module: ModulesEnum): Boolean = activeModules.contains(module.moduleName)

    fun checkMenuItemVisibility(menu: Menu) {
        // Items missing from the menu are skipped. Each item that is present is shown exactly when
        // its module's name is in activeModules.
        menuItems.forEach { (id, module) -> menu.findItem(id)?.isVisible = isModuleActive(module) }
    }

    fun updateModulesUserData(userToken: String?, userId: String?) {
        // Reaches every module, active or not, and builds any builder not built yet. A null token
        // or id is sent as an empty string.
        modules.values.forEach { it.builder(context).updateUserData(userToken ?: "", userId ?: "") }
    }

    fun configureModule(context: Context, module: ModulesEnum) {
        // This also sets context, so it can be the first call. A module missing from the map is
        // ignored.
        this.context = context.applicationContext
        modules[module]?.configure(this.context, Values(this.context, loginPreferences))
    }

    fun cleanModulesData() {
        // Like updateModulesUserData, this reaches every module and builds any builder not yet
        // built before cleaning it.
        modules.values.forEach { it.builder(context).clean() }
    }

    /**
     * Only the survey module's own data: the session's shared keys (notifications, push token) stay.
     */
    fun cleanSurveyData() {
        (modules[ModulesEnum.SURVEY]?.builder(context) as? SurveyComponentBuilder)?.preferences?.cleanModule()
    }

    /**
     * The values the modules' configurations are built from: the server setting (server.xml), the
     * institution's configuration (config.xml) and the logged-in user's session.
     */
    class Values(val context: Context, val loginPreferences: LoginPreferences?) {
        /**
         * Read once, when Values is created. Without login preferences, the user id and token are
         * empty strings.
         */
        val userId = loginPreferences?.getUserId() ?: ""
        val userToken = loginPreferences?.getUserToken() ?: ""
        val baseUrl = string(R.string.server_url)
        val apiSecret = string(R.string.server_secret)
        val primaryColor = string(R.string.config_primary_color)
        val name = string(R.string.config_institution_name)
        val nameShort = string(R.string.config_institution_name_short)
        val defaultLanguage = string(R.string.config_default_language)
        /**
         * A drawable resource id, passed unchanged to the modules that take a logo.
         */
        val logoId = R.drawable.ic_logo

        /**
         * Resolved through the context given to Values.
         */
        fun string(id: Int): String = context.getString(id)
    }

    /**
     * C links a builder to its configuration type, so each entry's configuration lambda must
     * produce what its builder's configure accepts.
     */
    private class Module<C : ModuleConfiguration>(
        private val build: (Context) -> SigmaComponentBuilder<C>,
        private val configuration: Values.() -> C
    ) {
        private var builder: SigmaComponentBuilder<C>? = null

        /**
         * Caches the first builder that is built; context matters only on that first call. If
         * build throws, nothing is cached and the next call tries again.
         */
        fun builder(context: Context) = builder ?: build(context).also { builder = it }

        /**
         * Builds the builder first if needed, then evaluates the configuration lambda on values
         * and passes the result to the builder.
         */
        fun configure(context: Context, values: Values) = builder(context).configure(values.configuration())
    }
}
