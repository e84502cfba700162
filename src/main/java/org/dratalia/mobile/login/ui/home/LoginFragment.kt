/*
 * Runs the login screen: it styles the form with the view model's primary colour, checks the
 * fields when the login button is pressed, and starts the login only when the input is valid, a
 * network is available and the privacy switch is on. Text watchers copy every edit into
 * loginModel, so the button handler always checks the current text. Results come back through two
 * LiveData observers. loginRequest drives the loading state, error dialogs and the hand-off to
 * LoginActivity. getInfoRequest shows or hides the help button. onViewCreated runs injection
 * first, then binding setup, then the observers, then the first getInfo call.
 */
package org.dratalia.mobile.login.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.ui.utils.AlertDialogService
import com.altevel.core.ui.utils.CursorColor
import com.altevel.core.util.NetworkUtils
import com.altevel.core.util.TextViewUtils
import com.altevel.core.util.setMargins
import com.altevel.core.data.Status
import org.dratalia.mobile.login.R
import org.dratalia.mobile.login.data.model.LoginResponse
import org.dratalia.mobile.login.databinding.FragmentLoginBinding
import org.dratalia.mobile.login.ui.Injectors
import org.dratalia.mobile.login.ui.LoginActivity

class LoginFragment : ToolbarBaseFragment<Nothing?, FragmentLoginBinding>(R.layout.fragment_login) {

    /**
     * Created lazily on first access with viewModelFactory; the first access is in setupBinding,
     * so it happens after Injectors.inject has run.
     */
    internal val loginViewModel: LoginViewModel by viewModels { viewModelFactory }
    /**
     * Parsed primary colour, shared by the tinting and by every dialog; it stays 0 until
     * setupBinding assigns it.
     */
    var intColor:Int = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupBinding, which is where the view model and its factory are first
        // used.
        Injectors.inject(this)
        hideError()

        setupBinding()
        setupObservers()

        // Disable toolbar
        getToolbarManager()?.setToolbarVisibility(false)


        // The result arrives through the getInfoRequest observer set up just above, which
        // configures or hides the help button.
        loginViewModel.getInfo()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment system attaches the root; the
        // stored binding is what every later method reads.
        return FragmentLoginBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    private fun setupBinding() {
        val binding = this.binding

        loginViewModel.logoId?.let {
            setLogoImage(it)
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; for
        // example, "#FF0000" gives the opaque red ARGB int 0xFFFF0000.
        intColor = Color.parseColor(loginViewModel.primaryColor)

        val tintColor = ColorStateList.valueOf(intColor)

        // Hide the default error icons
        binding.etLoginUsername.errorIconDrawable = null
        binding.etLoginPassword.errorIconDrawable = null

        binding.btnLogin.setBackgroundColor(intColor)
        binding.btnLogin.setOnClickListener {

            // The same message is used for both fields, and an empty string stands in if there is
            // no context.
            val errorMsg = context?.getString(R.string.login_validation_error)

            // Each field is checked on its own, so both errors can show at once; INVISIBLE rather
            // than GONE keeps the icon's space, so the layout does not shift.
            if (!loginViewModel.loginModel.isUsernameValid()) {
                binding.etLoginUsername.error = errorMsg ?: ""
                binding.iconErrorUsername.visibility = View.VISIBLE
            } else {
                binding.etLoginUsername.error = null
                binding.iconErrorUsername.visibility = View.INVISIBLE
            }

            if (!loginViewModel.loginModel.isPasswordValid()) {
                binding.etLoginPassword.error = errorMsg ?: ""
                binding.iconErrorPassword.visibility = View.VISIBLE
            } else {
                binding.etLoginPassword.error = null
                binding.iconErrorPassword.visibility = View.INVISIBLE
            }

            // The overall check comes after the per-field marking; a login starts only if the
            // input is valid, the network is up and the switch is on, and the network is checked
            // first.
            if (loginViewModel.loginModel.isValid()) {

                // With no network only an info dialog is shown and no request is made.
                if (!NetworkUtils().isNetworkAvailable(context)){
                        context?.let { it1 ->
                            AlertDialogService().showInfoAlertDialog(
                                it1,
                                it1.getString(R.string.network_problem_dialog),
                                R.string.login_error_message,
                                R.string.close_button_dialog,
                                intColor,
                            )
                        }
                }
             else {
                // The privacy switch must be on; otherwise a terms-and-conditions dialog is shown
                // instead of logging in.
                if (binding.switchPrivacity.isChecked) {
                    loginViewModel.doLogin()
                } else {
                    context?.let { it1 ->
                        AlertDialogService().showInfoAlertDialog(
                            context = it1,
                            title = it1.getString(R.string.error_dialog_title),
                            message = R.string.terms_and_conditions_error,
                            positiveButton = R.string.positive_button_dialog,
                            primaryColor = intColor,
                        )
                    }
                }}
            }
        }

        // Without LinkMovementMethod the links in the HTML text would show but could not be
        // tapped.
        binding.tvPrivacity.movementMethod = LinkMovementMethod.getInstance()
        // The terms string takes tosUrl and privacyUrl as format arguments, and the result is
        // parsed as HTML so they become links.
        binding.tvPrivacity.text =
            Html.fromHtml(getString(R.string.terms_and_conditions, loginViewModel.tosUrl, loginViewModel.privacyUrl))
        binding.tvPrivacity.setLinkTextColor(intColor)
        TextViewUtils.removeLinksUnderline(binding.tvPrivacity)

        // The input outlines and cursors use the primary colour, while the hints keep the fixed
        // input_hint colour.
        binding.etLoginUsername.boxStrokeColor = intColor
        binding.etLoginPassword.boxStrokeColor = intColor
        context?.let {
            binding.etLoginUsername.hintTextColor =
                ColorStateList.valueOf(ContextCompat.getColor(it, R.color.input_hint))

            binding.etLoginPassword.hintTextColor =
                ColorStateList.valueOf(ContextCompat.getColor(it, R.color.input_hint))

            CursorColor.setCursorColor(binding.tietUsername, it, intColor)
            CursorColor.setCursorColor(binding.tietPassword, it, intColor)
        }

        ImageViewCompat.setImageTintList(binding.ibHelp, tintColor)

        // When enabled, a spinner lets the target be switched at runtime; otherwise it stays
        // hidden and the input container loses its top margin.
        if (loginViewModel.isSigmaTestWithSpinnerEnabled()) {
            binding.urlSpinner.apply {
                visibility = View.VISIBLE

                this.adapter = SigmaUrlSpinnerAdapter(requireContext(), SigmaSpinnerDebugUrl.getList(), loginViewModel.primaryColor)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {

                        // The position indexes a fresh getList() call, the same source the adapter
                        // was built from.
                        val item = SigmaSpinnerDebugUrl.getList()[position]
                        loginViewModel.lastForcedTargetPosition = position
                        loginViewModel.forceSetTarget(item)
                        // The help button is hidden until the new getInfo response brings it back
                        // through configureHelpButton.
                        binding.ibHelp.apply {
                            visibility = View.GONE
                        }
                        loginViewModel.getInfo()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                }

                // The first entry becomes the forced target straight away, before the user touches
                // the spinner.
                loginViewModel.lastForcedTargetPosition = 0
                loginViewModel.forceSetTarget(SigmaSpinnerDebugUrl.getList()[0])

            }
        } else {
            binding.llEtContainer.setMargins(top = 0)
        }

        // Each change writes the full current text into loginModel.username, so validation never
        // reads a stale value.
        binding.tietUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loginViewModel.loginModel.username.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Same as for the username, but it feeds loginModel.password.
        binding.tietPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loginViewModel.loginModel.password.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        loginViewModel.loginRequest.observe(this.viewLifecycleOwner) {
            showLoading(it.status == Status.LOADING)

            // Loading only toggles the loading indicator here; the when below does nothing for it
            // and for any other status.
            if (it.status != Status.LOADING) {
                // Any status other than LOADING, including ones the when ignores, clears
                // doingLogin.
                loginViewModel.doingLogin = false
            }

            when (it.status) {
                Status.SUCCESS -> {
                    // The fields are cleared before onLogged hands control to the activity.
                    loginViewModel.clearFields()
                    onLogged()
                }
                Status.ERROR -> showErrorLoginAlert(it.data)
                Status.ERROR_INVALID_DATA -> showErrorLoginAlert(it.data)
                Status.ERROR_INVALID_CERTIFICATE -> showErrorCertificateAlert()
                else -> {}
            }
        }

        loginViewModel.getInfoRequest.observe(this.viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A missing message still shows the help button, whose dialog then has an
                    // empty body.
                    val message = it.data?.message ?: ""
                    configureHelpButton(message)
                }
                Status.ERROR -> {
                    disableHelpButton()
                }
                Status.ERROR_INVALID_DATA -> {
                    disableHelpButton()
                }
                Status.ERROR_INVALID_CERTIFICATE -> {
                    disableHelpButton()
                    // A certificate failure hides help and also shows the store or logout dialog.
                    showErrorCertificateAlert()
                }
                else -> {}
            }
        }
    }

    /**
     * The server's msgError is shown when present; otherwise the generic login error string is
     * used.
     */
    private fun showErrorLoginAlert(data:LoginResponse?) {
        val msg = data?.msgError ?: getString(R.string.login_error_message)
        context?.let {
            AlertDialogService().showInfoAlertDialog(
                it,
                it.getString(R.string.title_info_login_dialog, loginViewModel.name),
                msg,
                R.string.close_button_dialog,
                intColor
            )
        }
    }

    /**
     * A two-button dialog: the positive button opens this app's store page, and the negative
     * button calls logout; both then dismiss it.
     */
    private fun showErrorCertificateAlert() {
        context?.let {
            AlertDialogService().showRequestAlertDialog(
                context = it,
                title = getString(com.altevel.core.R.string.error_dialog_title),
                message = com.altevel.core.R.string.message_error_certificate,
                positiveButton = com.altevel.core.R.string.positive_button_dialog,
                negativeButton = com.altevel.core.R.string.close_button_dialog,
                {di, _ ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity?.packageName}"))
                    // Without a store app nothing handles the link, and the dialog just closes.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    di.dismiss()
                },
                primaryColor = intColor,
                { di, _ ->
                    logout()
                    di.dismiss()
                })
        }

    }

    /**
     * Nothing happens unless the host is LoginActivity; there the privacy switch is reset before
     * onSuccess.
     */
    private fun onLogged() {
        if (activity is LoginActivity) {
            // Reset view
            binding.switchPrivacity.isChecked = false

            (activity as LoginActivity).onSuccess()
        }

    }

    /**
     * image is a drawable resource id, taken from loginViewModel.logoId when that is non-null.
     */
    private fun setLogoImage(image:Int) {
        binding.ivLogo.setImageResource(image)
    }

    /**
     * The listener keeps the message it was given, and a later getInfo success replaces it with a
     * new one.
     */
    private fun configureHelpButton(message: String) {
        val binding = this.binding
        binding.ibHelp.visibility = View.VISIBLE
        binding.ibHelp.setOnClickListener {
            context?.let {
                AlertDialogService().showInfoAlertDialog(
                    context = it,
                    title = it.getString(R.string.title_info_login_dialog, loginViewModel.name),
                    message = message,
                    positiveButton = R.string.close_button_dialog,
                    primaryColor = intColor
                )
            }
        }
    }

    private fun disableHelpButton() {
        // GONE also removes the button's space from the layout.
        binding.ibHelp.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the store page opened by the
        // certificate dialog.
        loginViewModel.setLoginPreferences(false)
    }
}
