/*
 * Shows the about screen: once the view exists it injects dependencies, fills the logo and version
 * line, tints each action row with the configured primary color and wires each row to an intent.
 * Names, links and the contact address come from AboutViewModel, and the version name and code
 * come from the application context. Taps open a browser, the store page, a share chooser or an
 * email draft. Apart from the binding, the fragment keeps no state of its own.
 */
package org.dratalia.mobile.about.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.util.getVersionCode
import com.altevel.core.util.getVersionName
import org.dratalia.mobile.about.R
import org.dratalia.mobile.about.databinding.FragmentAboutBinding
import org.dratalia.mobile.about.ui.Injectors

class AboutFragment : ToolbarBaseFragment<Any, FragmentAboutBinding>(
        layoutId = R.layout.fragment_about
) {

    /**
     * Resolved lazily through viewModelFactory on first access, and that first access is in
     * setupBinding.
     */
    internal val aboutViewModel: AboutViewModel
            by viewModels { viewModelFactory }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment framework attaches the
        // returned root itself.
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setupBinding so that the first read of aboutViewModel comes after injection.
        Injectors.inject(this)

        hideError()

        setupBinding()
        setupObservers()
        showBackButton(false)
        setToolbarTitle(getString(R.string.module_about_title))
        hideError()
    }

    override fun onResume() {
        super.onResume()
        showLoading(false)
    }

    private fun setupBinding() {

        aboutViewModel.logoId?.let {
            setLogoImage(it)
        }

        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else, so an unparsable primaryColor preference
        // fails here; the one color and its single-color state list are shared by every action
        // row.
        val colorPrimary = Color.parseColor(aboutViewModel.primaryColor)
        val colorPrimaryState = ColorStateList.valueOf(colorPrimary)

        // Fills the version template with the app name, version name and version code as text, for
        // example the name, 2.3.1 and 231.
        binding.tvVersion.text = context?.getString(
            R.string.about_version_text,
            aboutViewModel.name,
            activity?.applicationContext?.getVersionName(),
            activity?.applicationContext?.getVersionCode().toString()
        )

        binding.acRate.setColor(colorPrimary, colorPrimaryState)
        binding.acRate.setOnComponentClickListener {
            rate()
        }
        binding.acFollow.setColor(colorPrimary, colorPrimaryState)
        binding.acFollow.setOnComponentClickListener {
            openBrowser("https://twitter.com/${aboutViewModel.twitter}")
        }
        binding.acVisit.setColor(colorPrimary, colorPrimaryState)
        binding.acVisit.setOnComponentClickListener {
            openBrowser(aboutViewModel.marketingUrl)
        }
        binding.acSupport.setColor(colorPrimary, colorPrimaryState)
        binding.acSupport.setOnComponentClickListener {
            openEmail()
        }
        binding.acPrivacy.setColor(colorPrimary, colorPrimaryState)
        binding.acPrivacy.setOnComponentClickListener {
            openBrowser(aboutViewModel.privacyUrl)
        }
        binding.acShare.setColor(colorPrimary, colorPrimaryState)
        binding.acShare.setOnComponentClickListener {
            share()
        }

        binding.acAccesibility.setColor(colorPrimary, colorPrimaryState)
        val accesibility = getString(R.string.accesibility_url)
        // An empty accesibility_url string hides both the row and its container, and no click
        // listener is set in that case.
        if (accesibility.isEmpty()) {
            binding.llAccesibility?.visibility = View.GONE
            binding.acAccesibility.visibility = View.GONE
        } else {
            binding.acAccesibility.setOnComponentClickListener {
                openBrowser(accesibility)
            }
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for its scheme, usually a browser for
     * http links.
     */
    private fun openBrowser(url: String) {
        startActivity(
                Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(url))
        )
    }

    private fun rate() {
        // The market: scheme needs a store app to handle it; without one the tap does nothing.
        try {
            startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity?.packageName))
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Shares a plain-text link to the app's Play Store page; createChooser shows the picker with
     * the about_share title every time instead of a remembered default app.
     */
    private fun share() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${activity?.packageName}"
        )
        startActivity(
                Intent.createChooser(sendIntent, getString(R.string.about_share))
        )
    }

    private fun openEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits the matching apps to email clients, while
        // the recipients, subject and body travel as extras.
        val iEmail = Intent(Intent.ACTION_SENDTO)
        iEmail.data = Uri.parse("mailto:");

        val recipients = listOf(aboutViewModel.contactEmail)
        val subject = getString(R.string.about_email_subject, aboutViewModel.name)
        // Builds the body as the about_email_body text, a ____ separator line, then one line each
        // for version name, version code, edition (nameShort), Android API level, and manufacturer
        // with model, so support mail carries the device details.
        val body = getString(R.string.about_email_body) + "\n" +
                "\n____\n" +
                getString(
                R.string.about_email_body_version,
                activity?.applicationContext?.getVersionName()
        ) + "\n" +
                getString(
                        R.string.about_email_body_build,
                        activity?.applicationContext?.getVersionCode().toString()
                ) + "\n" +
                getString(
                        R.string.about_email_body_edition,
                        aboutViewModel.nameShort
                ) + "\n" +
                getString(
                        R.string.about_email_body_os,
                        Build.VERSION.SDK_INT
                ) + "\n" +
                getString(
                        R.string.about_email_body_device,
                        Build.MANUFACTURER,
                        Build.MODEL
                )

        // EXTRA_EMAIL expects a String array, hence toTypedArray on the one-element list.
        iEmail.putExtra(Intent.EXTRA_EMAIL, recipients.toTypedArray())
        iEmail.putExtra(Intent.EXTRA_SUBJECT, subject)
        iEmail.putExtra(Intent.EXTRA_TEXT, body)

        // Without an email app the tap does nothing.
        try {
            startActivity(iEmail)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * image is the drawable resource id taken from aboutViewModel.logoId.
     */
    private fun setLogoImage(image: Int) {
        binding.ivLogo.setImageResource(image)
    }

    private fun setupObservers() {
    }
}
