/*
 * Shows the settings screen, with a language spinner and a notification switch. onViewCreated
 * injects dependencies, builds the views from view-model data, observes the register and
 * unregister requests, then sets the switch from the stored state. The spinner listener and the
 * dialog callbacks share two flags, avoidCallbackLanguage and autoCall, to tell selections made by
 * code apart from user choices, which must be confirmed before the locale changes. Request results
 * drive the loading indicator; on error they also show a dialog and reset the switch.
 */
package org.dratalia.mobile.settings.ui.home

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.viewModels

import com.altevel.core.data.Resource
import com.altevel.core.data.Status
import com.altevel.core.data.models.SpinnerItem
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.ui.adapters.SpinnerAdapter
import com.altevel.core.ui.utils.AlertDialogService

import org.dratalia.mobile.settings.R
import org.dratalia.mobile.settings.data.model.NotificationResponse
import org.dratalia.mobile.settings.databinding.FragmentSettingsHomeBinding
import org.dratalia.mobile.settings.ui.Injectors

class SettingsFragment : ToolbarBaseFragment<Any, FragmentSettingsHomeBinding>(R.layout.fragment_settings_home) {

    /**
     * The delegate creates the view model on first access, which happens in setupBinding, after
     * Injectors.inject(this) has run.
     */
    internal val viewModel: SettingsViewModel by viewModels { viewModelFactory }
    /**
     * Set to true just before the declined-dialog path calls setSelection, so that the listener
     * call this triggers is ignored once; the listener clears it again.
     */
    var avoidCallbackLanguage = false
    /**
     * Starts true so that the first onItemSelected call after setup shows no dialog; the listener
     * sets it to false, so every later call that is not skipped asks the user.
     */
    var autoCall = true
    /**
     * Holds the parsed primary color so that the error and confirmation dialogs match the tinted
     * views.
     */
    var intColor = Color.WHITE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupBinding and setupObservers, since both read viewModel.
        Injectors.inject(this)
        hideError()

        setupBinding()
        setupObservers()
        setSwitchNotificationStatus()

        showBackButton(false)
        setToolbarTitle(getString(R.string.module_settings_title))
        hideError()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding created here is the one that onViewCreated and the helper methods use.
        binding = FragmentSettingsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator left over when the screen comes back to the foreground.
        showLoading(false)
    }

    private fun setupBinding() {
        binding.apply {

            // Color.parseColor accepts strings such as "#3366FF" and throws
            // IllegalArgumentException for text it cannot parse.
            intColor = Color.parseColor(viewModel.primaryColor)
            val colorStateList = ColorStateList.valueOf(intColor)

            tvLanguage.setTextColor(intColor)
            tvNotification.setTextColor(intColor)
            spinnerLanguage.backgroundTintList = colorStateList

            // Builds one item per language code, with the readable label for display and the code
            // kept as the value.
            val langList = mutableListOf<SpinnerItem>()
            viewModel.languages.forEach {
                langList.add(
                    SpinnerItem(
                        spinnerText = getLanguageText(it),
                        value = it
                    )
                )
            }

            // The adapter shows only the labels but keeps the items, so a spinner position can be
            // mapped back to a language code.
            context?.let { ctx ->
                val adapter = SpinnerAdapter(
                    context = ctx,
                    layoutResId = android.R.layout.simple_spinner_item,
                    items = langList.map { it.spinnerText },
                    spinnerItems = langList
                )

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinnerLanguage.adapter = adapter
            }

            (spinnerLanguage.adapter as SpinnerAdapter).setItemSelected(viewModel.currentLanguage ?: "")
            // Marks the current language in the adapter (an empty string when none is set), then
            // moves the spinner to the position the adapter reports, so the screen opens on the
            // active language.
            spinnerLanguage.setSelection((spinnerLanguage.adapter as SpinnerAdapter).getLastSelectedItemPosition())

            spinnerLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // Hemos detectado una llamada actualizar por actualizar el idioma en el select (android lo actualiza solo)
                    if (avoidCallbackLanguage) {
                        // Consumes the flag after one use, so the next real selection is handled
                        // normally.
                        avoidCallbackLanguage = false
                        return
                    }

                    // NO HEMOS CAMBIADO EL IDIOMA POR REFRESCAR SELECTOR ==> LLAMAR A MODAL PARA VER SI QUIERE CAMBIAR IDIOMA
                    if(!autoCall) {
                        // On confirmation, the chosen position is stored first and the locale is
                        // then set from the adapter's value. On decline, the spinner is moved back
                        // to the current language with avoidCallbackLanguage raised, so that this
                        // reset does not reopen the dialog.
                        AlertDialogService().showRequestAlertDialog(
                            context = requireContext(),
                            title = getString(R.string.change_language_title),
                            message = R.string.change_language_body,
                            positiveButton = R.string.positive_button_dialog,
                            negativeButton = R.string.negative_button_dialog,
                            positiveCallback = { dialog: DialogInterface, _: Int ->
                                (spinnerLanguage.adapter as SpinnerAdapter).setLastSelectedItemPosition(
                                    position
                                )
                                context?.let {
                                    onLanguageChange()
                                    // Runs after onLanguageChange, setting the locale on the
                                    // activity from the adapter's value once the new position has
                                    // been recorded.
                                    localeService.setLocale(
                                        activity,
                                        (spinnerLanguage.adapter as SpinnerAdapter).getValue()
                                    )
                                    localeService.updateLocale(it)
                                }
                            }, primaryColor = intColor,
                            negativeCallback = { dialog: DialogInterface, _: Int ->
                                avoidCallbackLanguage = true
                                (spinnerLanguage.adapter as SpinnerAdapter).setItemSelected(viewModel.currentLanguage ?:"")
                                spinnerLanguage.setSelection((spinnerLanguage.adapter as SpinnerAdapter).getLastSelectedItemPosition())
                            })
                    }
                    // Cleared after every call that is not skipped, including the first automatic
                    // one, so later selections always prompt.
                    autoCall = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            switchNotification.setOnClickListener {
                // Sends the switch's new checked state; the outcome comes back through the
                // registerRequest or unregisterRequest observers.
                viewModel.changeNotificationsStatus(switchNotification.isChecked)
            }
        }
    }

    /**
     * Maps a language code to its label, for example "en" to the en_value string; any other code
     * gets an empty label.
     */
    private fun getLanguageText(id: String) : String {
        return when(id) {
            "ca" -> requireContext().getString(R.string.ca_value)
            "en" -> requireContext().getString(R.string.en_value)
            "es" -> requireContext().getString(R.string.es_value)
            "eu" -> requireContext().getString(R.string.eu_value)
            else -> ""
        }
    }
    private fun setupObservers() {
        // Both requests share processResponse, so they handle loading and errors the same way.
        viewModel.registerRequest.observe(viewLifecycleOwner) { processResponse(it) }
        viewModel.unregisterRequest.observe(viewLifecycleOwner) { processResponse(it) }
    }

    private fun processResponse(response: Resource<NotificationResponse>) {
        // The loading indicator is shown only while the status is LOADING; any other status hides
        // it.
        showLoading(response.status == Status.LOADING)

        when(response.status){
            Status.ERROR -> {
                context?.let {
                    AlertDialogService().showInfoAlertDialog(
                        context = it,
                        title = getString(R.string.error_dialog_title),
                        message = getString(R.string.error_title),
                        positiveButton = R.string.positive_button_dialog,
                        primaryColor = intColor
                    )
                }

                // Puts the switch back to the view model's stored state, undoing the user's toggle
                // after the failed request.
                setSwitchNotificationStatus()
            }
            Status.ERROR_INVALID_DATA -> {
                // Prefers the message sent in the response data and falls back to the generic
                // error text when it is null.
                val msgError = response.data?.msgError ?: getString(R.string.error_title)
                context?.let {
                    AlertDialogService().showInfoAlertDialog(
                        context = it,
                        title = getString(R.string.error_dialog_title),
                        message = msgError,
                        positiveButton = R.string.positive_button_dialog,
                        primaryColor = intColor
                    )
                }

                setSwitchNotificationStatus()
            }
            else -> {}
        }
    }

    private fun setSwitchNotificationStatus() {
        binding.switchNotification.isChecked = viewModel.isNotificationEnable()
    }
}
