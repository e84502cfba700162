/*
 * Hosts one navigation container with a side drawer and a toolbar, and swaps whole navigation
 * graphs as the user moves between modules. At creation it injects its dependencies and builds the
 * views and drawer menu. It then logs out, or opens a graph chosen from the stored login component
 * and the last module opened, or launches the login screen and waits for its answer. A successful
 * login answer copies the user's data into the menu and the module helper, registers the messaging
 * token and redirects; any other answer finishes the activity. Logout unregisters the messaging
 * token when notifications are on, then clears module data and returns to login once that request
 * settles.
 */
package com.altevel.mobile

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.altevel.core.data.Status
import com.altevel.core.data.models.BannerType
import com.altevel.core.data.models.ErrorType
import com.altevel.core.data.preferences.ModulesEnum
import com.altevel.core.di.DaggerCoreComponent
import com.altevel.core.ui.BasicUiActionsManager
import com.altevel.core.ui.OnBackPressed
import com.altevel.core.ui.ToolbarManager
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel
import com.altevel.core.ui.utils.AlertDialogService
import com.altevel.core.util.KeyboardUtils
import com.altevel.core.util.LocaleService
import com.altevel.mobile.data.preferences.AppPreferences
import com.altevel.mobile.databinding.ActivityMainBinding
import com.altevel.mobile.databinding.LayoutNavigationViewHeaderBinding
import com.altevel.mobile.di.DaggerAppComponent
import com.altevel.mobile.ui.AppViewModel
import com.altevel.mobile.ui.MenuViewModel
import com.altevel.mobile.ui.ModuleHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.dratalia.mobile.login.ui.LoginActivity
import org.dratalia.mobile.login.ui.home.SigmaSpinnerDebugUrl

/**
 * Implements both BasicUiActionsManager and ToolbarManager, so the shared loading, error, banner
 * and toolbar views are all driven through the interface methods of this one activity.
 */
class MainActivity : AppCompatActivity(), BasicUiActionsManager, ToolbarManager {

    /**
     * These fields are filled by the component built at the very start of onCreate; none of them
     * may be read before that inject call.
     */
    @Inject
    lateinit var appViewModel: AppViewModel
    @Inject
    lateinit var menuViewModel: MenuViewModel
    @Inject
    lateinit var progressBarViewModel: ProgressBarViewModel
    @Inject
    lateinit var moduleHelper: ModuleHelper
    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Set in setupBinding; every method that touches binding assumes onCreate has already run it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Inflated into the drawer's NavigationView; the menu observer, the login answer and loadImage
     * write the user name, type and photo into it.
     */
    private lateinit var navigationHeaderBinding: LayoutNavigationViewHeaderBinding
    /**
     * Rebuilt on each configureToolbar run; isInitialized is checked there before the previous
     * toggle is removed from the drawer.
     */
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * Registered in setUpLauncher and launched by redirectLogin to open LoginActivity.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * True shows the drawer button and leaves the drawer unlocked; false shows a back arrow and
     * locks the drawer closed. showBackButton sets it to the inverse of its argument, and
     * configureToolbar is its only reader.
     */
    private var isToolbarShowMenuButtonEnabled = true
    /**
     * The custom drawer listener added by the last configureToolbar run, kept so that the next run
     * can remove it.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null
    // The graph that redirect set last. It is kept in the saved state: when the activity is
    // recreated (a rotation, say), the NavHost restores the back stack of that graph only.
    private var graphId = 0

    /**
     * Only a lost network has an effect: onAvailable is empty, so nothing here hides the banner
     * when a network comes back.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {}

        override fun onLost(network: Network) {
            // Connectivity callbacks are not delivered on the main thread, so the banner is shown
            // after a switch to Dispatchers.Main.
            GlobalScope.launch {
                withContext(Dispatchers.Main) { showBanner(BannerType.NOCONNECTION) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate, so the injected fields are already set when
        // super.onCreate restores any saved fragments.
        DaggerAppComponent
            .builder()
            .coreComponent(DaggerCoreComponent.create())
            .withContext(this)
            .application(this.application)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        //guardamos en preferencias si se usa el selector de URL de depuración (DEBUG_URL_SPINNER).
        preferences.isSigmaTestWithSpinnerEnabled = BuildConfig.DEBUG_URL_SPINNER

        // The order matters. Observers are registered before the views exist, but LiveData only
        // delivers once the activity is started, and by then navigationHeaderBinding is set.
        // setUpLauncher must run during onCreate, because registerForActivityResult cannot be
        // called after the activity is started. logoutOrRedirect comes after setupBinding because
        // redirect needs the container created by setContentView.
        setUpObservers()
        setUpLauncher()
        setupBinding()
        setupModules()
        setupNavigationHeaderBinding()
        setupMenu()
        // Reads 0 when nothing was saved, and a graphId of 0 makes the first redirect use the
        // graph it is given.
        graphId = savedInstanceState?.getInt("graph") ?: 0
        logoutOrRedirect()
        setUpConnectionListener()
        // The activity starts in drawer mode rather than back-arrow mode; configureToolbar applies
        // this once the options menu is created.
        showBackButton(false)
        // Called without isLogin, so on a plain launch the server is told only when notifications
        // are on and the token differs from the stored one.
        getCloudMessagingToken()
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after it is read, so it fires only once per setting.
        if (preferences.isCertificateLogout) {
            logout()
        }
        preferences.isCertificateLogout = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putInt("graph", graphId)
    }

    override fun onDestroy() {
        // The callback registered in onCreate holds this activity, so it is released with it.
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    private fun logoutOrRedirect() {
        // A "logout" extra on the launching intent forces a logout; without it, routing depends on
        // the stored login component.
        if (intent.getBooleanExtra("logout", false)) {
            logout()
        } else {
            checkRedirection()
        }
        // Removing the extra means that any later read of this intent no longer sees the logout
        // request.
        intent.removeExtra("logout")
    }

    private fun setUpObservers() {
        // The observer body is empty; the request's LiveData gets an active observer and its
        // results are ignored.
        appViewModel.registerRequest.observe(this, { })
        // Any settled unregister result, success or error, continues with clean-up and the login
        // screen, and only LOADING is skipped. So logout still completes when the server call
        // fails.
        appViewModel.unregisterRequest.observe(this, { if (it.status != Status.LOADING) cleanAndRedirectLogin() })
        // Only a successful image answer is used; its bytes are cached in preferences so that
        // later getImage calls skip the request.
        appViewModel.imageRequest.observe(this, { resource ->
            if (resource.status == Status.SUCCESS) {
                // When data is null, null is stored, and loadImage then leaves the current photo
                // unchanged.
                val imageBytes = resource.data?.bytes()
                preferences.imageProfile = imageBytes
                loadImage(imageBytes)
            }
        })
        // Runs on every menu model change; isStudent false selects the teacher label.
        menuViewModel.menuModel.observe(this, { menu ->
            navigationHeaderBinding.tvUsername.text = menu.userName
            navigationHeaderBinding.tvUsertype.text = resources.getString(
                if (menu.isStudent) R.string.student
                else R.string.teacher
            )
        })
    }

    private fun loadImage(image: ByteArray?) {
        // Null or empty bytes are skipped. Bytes that BitmapFactory cannot decode give a null
        // bitmap, which clears the image view.
        if (image != null && image.isNotEmpty()) {
            val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
            navigationHeaderBinding.navViewPhoto.setImageBitmap(bitmap)
        }
    }

    private fun setUpConnectionListener() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 24 the callback follows the system default network. Earlier versions register a
        // request for any network with internet capability, so onLost fires for each such network
        // that is lost.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
                .also { connectivityManager.registerNetworkCallback(it, networkCallback) }
        }
    }

    private fun setUpLauncher() {
        // Handles the login screen's answer. RESULT_OK with a login component copies the user data
        // everywhere; RESULT_OK without one still redirects. Any other code, such as
        // RESULT_CANCELED when the user backs out of login, finishes this activity.
        resultLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                moduleHelper.loginComponent?.let {
                    // The header is written from the current menu model before the update calls
                    // below; with no model value yet, the ?: true default shows the student label.
                    navigationHeaderBinding.tvUsername.text = menuViewModel.menuModel.value?.userName
                    navigationHeaderBinding.tvUsertype.text = resources.getString(
                        if (menuViewModel.menuModel.value?.isStudent ?: true) R.string.student
                        else R.string.teacher
                    )
                    menuViewModel.apply {
                        updateMenuIsStudent(it.isStudent)
                        updateMenuUserName(it.username)
                    }
                    // Active modules and preferences are stored first, so the component build, the
                    // menu visibility check and the user data update all run against the new
                    // profile's services.
                    moduleHelper.apply {
                        setActiveModules(it.profileServices)
                        setPreferences(it.loginPreferences)
                        buildModulesComponentActive(this@MainActivity.applicationContext)
                        checkMenuItemVisibility(binding.navView.menu)
                        updateModulesUserData(
                            it.userToken,
                            it.userId
                        )
                    }
                    // Notifications are switched on after each successful login, and the cloud
                    // messaging token is then registered for the logged-in user.
                    preferences.setNotificationEnable(true)
                    getCloudMessagingToken(isLogin = true)
                    // Shows the cached photo when one exists, otherwise requests it; the answer
                    // arrives through imageRequest's observer.
                    getImage()
                }

                // HOME is opened when it is active, and SAMOV otherwise. Unlike checkRedirection,
                // this path does not consult the last module opened.
                if (moduleHelper.isModuleActive(ModulesEnum.HOME)) {
                    moduleHelper.configureModule(this, ModulesEnum.HOME)
                    redirect(R.navigation.nav_graph_home)
                } else {
                    moduleHelper.configureModule(this, ModulesEnum.SAMOV)
                    redirect(R.navigation.nav_graph_samov)
                }
            } else finish()
        }
    }

    private fun setupBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loadingComponent.setColor(R.color.colorPrimary)
    }

    private fun setupNavigationHeaderBinding() {
        val inflater = LayoutInflater.from(this)
        // The header is attached straight into navView as a child view, and the binding keeps a
        // handle to it.
        navigationHeaderBinding = LayoutNavigationViewHeaderBinding.inflate(inflater, binding.navView, true)
    }

    private fun setupMenu() {
        // Shows the cached photo, or starts its download, before the drawer is first opened.
        getImage()
        // Each entry closes the drawer, configures its module and stores it as the last module for
        // checkRedirection, then swaps to its graph. Returning false leaves the tapped item
        // unmarked as selected.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            when (menuItem.itemId) {
                R.id.nav_home -> {
                    moduleHelper.configureModule(this, ModulesEnum.HOME)
                    preferences.setLastModuleOpen(ModulesEnum.HOME)
                    redirect(R.navigation.nav_graph_home)
                }
                R.id.nav_settings -> {
                    moduleHelper.configureModule(this, ModulesEnum.SETTINGS)
                    preferences.setLastModuleOpen(ModulesEnum.SETTINGS)
                    redirect(R.navigation.nav_graph_settings)
                }
                R.id.nav_moodle -> {
                    moduleHelper.configureModule(this, ModulesEnum.MOODLEURL)
                    preferences.setLastModuleOpen(ModulesEnum.MOODLEURL)
                    redirect(R.navigation.nav_graph_webview)
                }
                R.id.nav_schedule -> {
                    moduleHelper.configureModule(this, ModulesEnum.SCHEDULE)
                    preferences.setLastModuleOpen(ModulesEnum.SCHEDULE)
                    redirect(R.navigation.nav_graph_schedule)
                }
                R.id.nav_survey -> {
                    moduleHelper.configureModule(this, ModulesEnum.SURVEY)
                    preferences.setLastModuleOpen(ModulesEnum.SURVEY)
                    redirect(R.navigation.nav_graph_survey)
                }
                R.id.nav_about -> {
                    moduleHelper.configureModule(this, ModulesEnum.ABOUT)
                    preferences.setLastModuleOpen(ModulesEnum.ABOUT)
                    redirect(R.navigation.nav_graph_about)
                }
                R.id.nav_citations -> {
                    moduleHelper.configureModule(this, ModulesEnum.CITATIONS)
                    preferences.setLastModuleOpen(ModulesEnum.CITATIONS)
                    redirect(R.navigation.nav_graph_citations)
                }
                R.id.nav_tutorship -> {
                    moduleHelper.configureModule(this, ModulesEnum.TUTORIA)
                    preferences.setLastModuleOpen(ModulesEnum.TUTORIA)
                    redirect(R.navigation.nav_graph_tutor)
                }
                R.id.nav_samov -> {
                    moduleHelper.configureModule(this, ModulesEnum.SAMOV)
                    preferences.setLastModuleOpen(ModulesEnum.SAMOV)
                    redirect(R.navigation.nav_graph_samov)
                }
                R.id.nav_links -> {
                    moduleHelper.configureModule(this, ModulesEnum.LINKS)
                    preferences.setLastModuleOpen(ModulesEnum.LINKS)
                    redirect(R.navigation.nav_graph_links)
                }
                R.id.nav_logout -> {
                    // Logout asks for confirmation first. Only the positive button calls logout,
                    // and unlike the other entries this one does not store a last module.
                    AlertDialogService().showRequestAlertDialog(
                        this,
                        getString(R.string.exit_title),
                        R.string.exit_message,
                        R.string.positive_button_dialog,
                        R.string.negative_button_dialog,
                        { _, _ ->
                            logout()
                        },
                        Color.parseColor(resources.getString(R.color.colorPrimary))
                    )
                }
                else -> throw IllegalArgumentException("menu option not implemented!!")
            }
            false
        }

        // Restores the user name, type and active modules from an existing login component, so a
        // relaunch with a stored session shows the matching menu. Without a component, the
        // visibility check still runs on the current module set.
        moduleHelper.loginComponent?.let {
            menuViewModel.apply {
                updateMenuIsStudent(it.isStudent)
                updateMenuUserName(it.username)
            }

            moduleHelper.setActiveModules(it.profileServices)
            moduleHelper.setPreferences(it.loginPreferences)
        }

        moduleHelper.checkMenuItemVisibility(binding.navView.menu)
    }

    private fun getImage() {
        // Cached bytes take precedence, and the request is made only when nothing is cached. A
        // cached empty array counts as cached: no request is made, and loadImage leaves the photo
        // as it is.
        preferences.imageProfile?.let { loadImage(it) } ?: appViewModel.getImage()
    }

    override fun showLoading(show: Boolean) {
        // The shared view model and this activity's own loading view are updated together.
        progressBarViewModel.progressVisibility.value = show
        binding.loadingComponent.showLoading(show)
    }

    private fun checkRedirection() {
        // A login component with a non-blank token counts as a session; a missing component or a
        // blank token goes to login. With HOME active, HOME always opens. Otherwise the stored
        // last module opens. For example, after cleanAndRedirectLogin stores LOGIN, no branch
        // matches and the else branch opens SAMOV.
        moduleHelper.loginComponent?.takeIf { it.userToken.isNotBlank() }?.let {
            when {
                moduleHelper.isModuleActive(ModulesEnum.HOME) -> {
                    moduleHelper.configureModule(this, ModulesEnum.HOME)
                    redirect(R.navigation.nav_graph_home)
                }
                else -> {
                    // SAMOV is configured first for every stored value, and each branch then
                    // configures its own module as well.
                    moduleHelper.configureModule(this, ModulesEnum.SAMOV)
                    when (preferences.lastModuleOpen) {
                        ModulesEnum.SETTINGS.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.SETTINGS)
                            redirect(R.navigation.nav_graph_settings)
                        }
                        ModulesEnum.ABOUT.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.ABOUT)
                            redirect(R.navigation.nav_graph_about)
                        }
                        ModulesEnum.HOME.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.HOME)
                            redirect(R.navigation.nav_graph_home)
                        }
                        ModulesEnum.SCHEDULE.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.SCHEDULE)
                            redirect(R.navigation.nav_graph_schedule)
                        }
                        ModulesEnum.SURVEY.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.SURVEY)
                            redirect(R.navigation.nav_graph_survey)
                        }
                        ModulesEnum.CITATIONS.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.CITATIONS)
                            redirect(R.navigation.nav_graph_citations)
                        }
                        ModulesEnum.TUTORIA.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.TUTORIA)
                            redirect(R.navigation.nav_graph_tutor)
                        }
                        ModulesEnum.MOODLEURL.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.MOODLEURL)
                            redirect(R.navigation.nav_graph_webview)
                        }
                        ModulesEnum.SAMOV.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.SAMOV)
                            redirect(R.navigation.nav_graph_samov)
                        }
                        ModulesEnum.LINKS.moduleName -> {
                            moduleHelper.configureModule(this, ModulesEnum.LINKS)
                            redirect(R.navigation.nav_graph_links)
                        }
                        else -> {
                            moduleHelper.configureModule(this, ModulesEnum.SAMOV)
                            redirect(R.navigation.nav_graph_samov)
                        }
                    }
                }
            }
        } ?: redirectLogin()
    }

    private fun redirectLogin() {
        // The LOGIN module is configured before LoginActivity opens; its answer returns to the
        // callback registered in setUpLauncher.
        moduleHelper.configureModule(this, ModulesEnum.LOGIN)
        resultLauncher.launch(
            Intent(this, LoginActivity::class.java)
        )
    }

    /**
     * Public, so other code can switch graphs too. It needs the container created by
     * setContentView; before that, the lookup fails.
     */
    fun redirect(id: Int) {
        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.container) as NavHostFragment
        val navController = host.navController

        // In debug-spinner builds, each redirect reapplies the URL and secret found at the stored
        // position of the debug list before the graph starts. That stored position must lie within
        // the list.
        if (BuildConfig.DEBUG_URL_SPINNER) {
            val target = SigmaSpinnerDebugUrl.getList()[preferences.getLastForcedTargetPosition()]
            preferences.forceSetTarget(target.url, target.secret)
        }
        // setGraph replaces the whole back stack with the new graph's start destination. The first
        // graph of a recreated activity is the one it showed, whose back stack the NavHost restores.
        graphId = if (graphId != 0 && navController.currentBackStackEntry == null) graphId else id
        // For example, a recreated activity with the schedule graph saved and no back stack entry
        // yet keeps schedule even when id is home. The next call, with an entry present, uses id.
        navController.setGraph(graphId)
    }

    private fun setupModules() {
        // Built from the application context before the drawer menu is set up and its item
        // visibility is checked.
        moduleHelper.buildModulesComponentActive(this.applicationContext)
    }

    override fun showNotification(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showError(onClickListener: View.OnClickListener, error: ErrorType) {
        binding.errorComponent.showError(
            onClickListener,
            error,
            resources.getString(R.color.colorPrimary)
        )
    }

    override fun showError(onClickListener: View.OnClickListener, error: String) {
        binding.errorComponent.showError(onClickListener, error, resources.getString(R.color.colorPrimary))
    }

    override fun hideError() {
        binding.errorComponent.hideError()
    }

    override fun showBanner(banner: BannerType) {
        // Every banner uses the primary colour and passes true as the third argument.
        binding.bannerComponent.showBanner(banner, R.color.colorPrimary, true)
    }

    override fun onLogout() {
        // Goes straight to logout, without the confirmation dialog shown by the drawer entry.
        logout()
    }

    override fun onLanguageChange() {
        // Only survey data is cleared here. The locale itself is applied in attachBaseContext, the
        // next time an activity is attached.
        moduleHelper.cleanSurveyData()
    }

    override fun initToolbar() {
        // Must run before the toolbar methods below, which act on supportActionBar and do nothing
        // while it is null.
        setSupportActionBar(binding.toolbar)
    }

    override fun showBackButton(show: Boolean) {
        // Takes effect only on the next configureToolbar run, which happens when the options menu
        // is next created.
        isToolbarShowMenuButtonEnabled = !show
    }

    override fun setToolbarVisibility(visible: Boolean) {
        if (visible) {
            supportActionBar?.show()
        } else {
            supportActionBar?.hide()
        }
    }

    override fun setToolbarTitle(title: String) {
        // A plain title hides every action area; ivFilterOn is left as it is.
        supportActionBar?.title = title
        binding.clFilter.visibility = View.GONE
        binding.clCalendar.visibility = View.GONE
        binding.clInfo.visibility = View.GONE
        binding.clWeb.visibility = View.GONE
    }

    override fun showFilterToolbar(title: String, onClickListener: View.OnClickListener) {
        // Shows the filter area with its indicator hidden; filterStatus then switches the
        // indicator on or off.
        supportActionBar?.title = title
        binding.clFilter.visibility = View.VISIBLE
        binding.clCalendar.visibility = View.GONE
        binding.ivFilterOn.visibility = View.GONE
        binding.clWeb.visibility = View.GONE
        binding.clInfo.visibility = View.GONE
        binding.clFilter.setOnClickListener(onClickListener)
    }

    override fun showWebToolbar(title: String, onClickListener: View.OnClickListener) {
        // The web area is shown and the filter indicator is hidden, like in the filter variant.
        supportActionBar?.title = title
        binding.clFilter.visibility = View.GONE
        binding.clCalendar.visibility = View.GONE
        binding.ivFilterOn.visibility = View.GONE
        binding.clInfo.visibility = View.GONE
        binding.clWeb.visibility = View.VISIBLE
        binding.clWeb.setOnClickListener(onClickListener)
    }

    override fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener) {
        // The calendar and info variants leave ivFilterOn untouched, unlike the filter and web
        // variants.
        supportActionBar?.title = title
        binding.clFilter.visibility = View.GONE
        binding.clCalendar.visibility = View.VISIBLE
        binding.clInfo.visibility = View.GONE
        binding.clWeb.visibility = View.GONE
        binding.clCalendar.setOnClickListener(onClickListener)
    }

    override fun showInfoToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clFilter.visibility = View.GONE
        binding.clCalendar.visibility = View.GONE
        binding.clInfo.visibility = View.VISIBLE
        binding.clWeb.visibility = View.GONE
        binding.clInfo.setOnClickListener(onClickListener)
    }

    override fun filterStatus(isActivated: Boolean) {
        // Only the indicator icon changes here; showFilterToolbar controls whether the filter area
        // itself is visible.
        binding.ivFilterOn.visibility = if (isActivated) View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // configureToolbar runs each time the options menu is created, and each call replaces the
        // pair of drawer listeners.
        configureToolbar()
        // Returning true keeps the options menu displayed, even though no items are inflated into
        // it.
        return true
    }

    private fun configureToolbar() {
        // The listeners of an earlier run are removed first, so they do not pile up.
        if (::actionBarDrawerToggle.isInitialized) binding.drawerLayout.removeDrawerListener(actionBarDrawerToggle)
        drawerListener?.let { binding.drawerLayout.removeDrawerListener(it) }
        actionBarDrawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout,
            binding.toolbar, 0, 0
        )

        // Back-arrow mode shows the up button; drawer mode leaves the icon to
        // actionBarDrawerToggle's drawer indicator.
        supportActionBar?.setDisplayHomeAsUpEnabled(isToolbarShowMenuButtonEnabled.not())
        supportActionBar?.setDisplayShowHomeEnabled(isToolbarShowMenuButtonEnabled.not())
        supportActionBar?.setHomeButtonEnabled(true)

        // In back-arrow mode the drawer is locked closed, so a swipe cannot open it while the back
        // arrow is shown.
        val menuLocked =
            if (isToolbarShowMenuButtonEnabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        binding.drawerLayout.setDrawerLockMode(menuLocked)

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                /*Empty*/
            }

            // Each close scrolls the menu list back to its first item, so the next open starts at
            // the top. The casts assume the drawer view is a NavigationView whose first child is
            // its NavigationMenuView, and they throw otherwise.
            override fun onDrawerClosed(drawerView: View) {
                val view: NavigationView = drawerView as NavigationView
                val listMenu = (view.getChildAt(0) as NavigationMenuView)
                listMenu.scrollToPosition(0)
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                /*Empty*/
            }

            override fun onDrawerStateChanged(newState: Int) {
                /*Empty*/
            }
        }.also { drawerListener = it })

        // With the drawer indicator disabled, the toggle shows this icon and routes taps to
        // toolbarNavigationClickListener.
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_back)
        actionBarDrawerToggle.toolbarNavigationClickListener = View.OnClickListener {
            if (isToolbarShowMenuButtonEnabled.not()) {
                // The keyboard is hidden before going back, so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideKeyboard(this)
                onBackPressed()
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        actionBarDrawerToggle.isDrawerIndicatorEnabled = isToolbarShowMenuButtonEnabled

        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // syncState matches the icon to the drawer's current open state once the toggle is
        // attached.
        actionBarDrawerToggle.syncState()
    }

    override fun onBackPressed() {
        // Handled in order: an open drawer is closed first. Next, the first fragment in the
        // container may consume the press through OnBackPressed. Then the navigation stack is
        // popped, and with nothing to pop the activity finishes.
        when {
            isDrawerOpened() -> {
                closeDrawer()
            }
            else -> {
                val navHostFragment = supportFragmentManager
                    .findFragmentById(R.id.container) as? NavHostFragment
                val onBackPressed =
                    navHostFragment?.childFragmentManager?.fragments?.get(0) as? OnBackPressed
                if (onBackPressed?.onBackPressed() != true) {
                    if (!findNavController(R.id.container).popBackStack()) {
                        finish()
                    }
                }
            }
        }
    }

    private fun isDrawerOpened() = binding.drawerLayout.isDrawerOpen(GravityCompat.START)

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The stored language is applied, or "es" when none is stored. The base context is attached
        // only when newBase is not null.
        newBase?.let {
            val preferences = AppPreferences(it)
            val localeService = LocaleService(it, preferences)
            val contextWrapper = localeService.updateLocale(it, "es")
            super.attachBaseContext(contextWrapper)
        }
    }

    private fun getCloudMessagingToken(isLogin: Boolean = false) {
        // Firebase is initialised on every call before the token is requested. The token arrives
        // asynchronously on the listener, and failed tasks are ignored.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) return@OnCompleteListener
                task.result?.let { token ->
                    if (preferences.isNotificationsEnable) {
                        // With notifications enabled, the server is updated at a login or when the
                        // token has changed, so no duplicate registration happens on repeat launches.
                        if (isLogin || token != preferences.token) {
                            preferences.token = token
                            appViewModel.changeNotificationsStatus(true)
                        }
                    } else {
                        // With notifications off, the token is stored without telling the server.
                        // A later launch with the same token then finds no change and, unless it
                        // follows a login, sends nothing.
                        preferences.token = token
                    }
                }
            })
    }

    private fun unRegisterCloudMessagingToken() {
        // With notifications off, nothing is sent here; logout takes the direct clean-up path
        // instead.
        if (preferences.isNotificationsEnable) {
            appViewModel.changeNotificationsStatus(false)
        }
    }

    private fun logout() {
        // The token is unregistered before module data is cleared: the request reads the session
        // (URL, secret, user token) when it is sent, so with notifications on the clean-up runs
        // once its answer arrives (unregisterRequest's observer). LOGIN is stored as the last
        // module so the next launch does not reopen a module.
        if (preferences.isNotificationsEnable) unRegisterCloudMessagingToken() else cleanAndRedirectLogin()
    }

    private fun cleanAndRedirectLogin() {
        moduleHelper.cleanModulesData()
        // The cached photo is gone with the session; the next user's photo, if any, replaces this.
        navigationHeaderBinding.navViewPhoto.setImageResource(R.drawable.ic_shell_photo)
        preferences.setLastModuleOpen(ModulesEnum.LOGIN)
        // Opens the login screen through the launcher; a successful login answer then rebuilds the
        // modules and picks the graph again.
        redirectLogin()
    }
}
