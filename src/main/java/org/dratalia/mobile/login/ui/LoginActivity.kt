package org.dratalia.mobile.login.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

import javax.inject.Inject

import org.dratalia.mobile.login.R
import org.dratalia.mobile.login.data.LoginModuleConfiguration
import org.dratalia.mobile.login.data.preferences.LoginPreferences
import org.dratalia.mobile.login.databinding.ActivityLoginBinding

/**
 * Hosts LoginFragment (start destination of nav_graph_login). It is started for a result: RESULT_OK
 * after a successful login; the session itself is read back from the preferences.
 */
class LoginActivity : BaseModuleActivity<ActivityLoginBinding, LoginModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: LoginPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which calls initToolbar and may call getColor.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getNavigationGraph(): Int? = R.navigation.nav_graph_login

    override fun getRootView(): ConstraintLayout = binding.root

    override fun initToolbar() {
        val toolbar = binding.toolbar
        // parseColor throws IllegalArgumentException on a malformed string, so a bad stored
        // primaryColor fails here, during onCreate.
        toolbar.setBackgroundColor(Color.parseColor(preferences.primaryColor))
        setSupportActionBar(toolbar)
        // Toolbar navigation acts like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Builds a new LoginPreferences for the given context, separate from the injected instance.
     */
    override fun getPreferences(c: Context): LoginPreferences = LoginPreferences(c)

    override fun getErrorComponent(): ErrorComponent = binding.errorComponent

    override fun getBannerComponent(): BannerComponent = binding.bannerComponent

    override fun getLoadingComponent(): LoadingComponent = binding.loadingComponent

    override fun getColor(): String = preferences.primaryColor

    /**
     * Empty on purpose: a language change triggers no refresh on this screen.
     */
    override fun onLanguageChange() {
    }

    /**
     * Called by LoginFragment once the profile is stored.
     */
    fun onSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
