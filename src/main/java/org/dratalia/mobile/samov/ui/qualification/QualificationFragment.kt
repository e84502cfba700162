/*
 * Shows the details of one selected qualification: a header, the revision date and place (only for
 * provisional ones), the mark, date, credits, academic year and convocation, with every label
 * tinted in the module's primary color. The qualification is held in a HomeSamovViewModel created
 * through viewModelFactory, and an optional argument parcel replaces it before the views are
 * filled. createEvent turns the revision timestamp plus the revision hour into a calendar insert
 * intent.
 */
package org.dratalia.mobile.samov.ui.qualification

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.util.TimeUtils
import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.databinding.FragmentQualificationBinding
import org.dratalia.mobile.samov.ui.Injectors
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment
import org.dratalia.mobile.samov.ui.home.HomeSamovViewModel

class QualificationFragment : ToolbarBaseFragment<Any, FragmentQualificationBinding>(R.layout.fragment_qualification) {
    /**
     * The factory lambda runs only on first access, which here comes in readArguments, after
     * Injectors.inject(this).
     */
    internal val homeViewModel by viewModels<HomeSamovViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching it, since the fragment manager adds the returned
        // root to the container.
        binding =  FragmentQualificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before readArguments, because that is the first call that builds
        // homeViewModel with viewModelFactory.
        Injectors.inject(this)
        // The argument is written into the view model before setupBinding reads it; with no
        // arguments, the qualification already held there is shown.
        readArguments()
        setupBinding()
        setupObservers()
        showBackButton(true)
        setToolbarTitle(getString(R.string.samov_module_name))
    }

    override fun onResume() {
        super.onResume()
        // Records in the module's preferences that the home screen is not showing, each time this
        // screen returns to the foreground.
        homeViewModel.isHome(false)
    }

    private fun readArguments() {
        arguments?.let {
            // If the bundle lacks this key, getParcelable returns null and the selection is
            // cleared, so setupBinding fills no values.
            homeViewModel.selectedQualification.value = it.getParcelable(HomeSamovFragment.QUALIFICATION_ARG)
        }
    }

    private fun setupBinding() {
        binding.run {
            // With no qualification, the value fields keep their layout defaults, but the label
            // colors below are still applied.
            homeViewModel.selectedQualification.value?.also {
                with (binding.qhcHeader) {
                    setQualification(it)
                }
                // The revision container and the separator below are switched together, so both
                // are visible only when provisional is true.
                binding.llQualificationRevisionContainer.visibility = if (it.provisional) View.VISIBLE else View.GONE
                binding.tvQualificationRevisionValue.text = it.revisionDateHour
                binding.tvQualificationRevisionPlace.text = it.revisionPlace
                binding.llSeparator.visibility = if (it.provisional.not()) View.GONE else View.VISIBLE
                binding.tvQualificationValue.text = it.qualificationWithMark
                binding.tvQualificationDateValue.text = it.qualificationDate
                binding.tvCreditsValue.text = it.creditsCourseType
                binding.tvYearValue.text = it.academicYear
                binding.tvConvocationValue.text = it.convocatoryDetail
            }
            // Color.parseColor throws IllegalArgumentException if primaryColor is not a color
            // string it can parse.
            val color = Color.parseColor(homeViewModel.primaryColor)
            tvQualificationRevisionLabel.setTextColor(color)
            tvQualificationLabel.setTextColor(color)
            tvQualificationDateLabel.setTextColor(color)
            tvCreditsLabel.setTextColor(color)
            tvYearLabel.setTextColor(color)
            tvConvocationLabel.setTextColor(color)
        }
    }

    private fun createEvent() {
        // With no timeRevision, the start time falls back to 0, so only the hour offset from
        // revisionHour is counted.
        var beginTime = homeViewModel.selectedQualification.value?.timeRevision ?: 0L
        homeViewModel.selectedQualification.value?.let {
            val revisionHour = it.revisionHour
            if (!revisionHour.isNullOrEmpty()) {
                beginTime += TimeUtils.getTimestampHours(revisionHour)
            }
        }
        // Begin and end get the same value, so the calendar app receives an event of zero length.
        val calendar = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, beginTime)
            .putExtra(CalendarContract.Events.TITLE, homeViewModel.selectedQualification.value?.course)
            .putExtra(CalendarContract.Events.DESCRIPTION, ((homeViewModel.selectedQualification.value?.course) + "-" + (homeViewModel.selectedQualification.value?.revisionPlace)))
            .putExtra(CalendarContract.Events.EVENT_LOCATION, homeViewModel.selectedQualification.value?.revisionPlace)
        // If no installed app handles ACTION_INSERT for events, startActivity throws
        // ActivityNotFoundException.
        startActivity(calendar)
    }

    private fun setupObservers() {

    }

}
