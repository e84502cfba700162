/*
 * Displays surveys as plan rows. createBinding inflates a PlanItemBinding and bind fills it from
 * one Survey: the title always shows, and each of the two subtitle lines shows only when it has
 * text. The started icon follows startedInWeb or startedLocal, and a row tap passes the survey to
 * onClickCallback.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.databinding.PlanItemBinding

class PlanAdapter(
    appExecutors: AppExecutors,
    private val onClickCallback: (survey: Survey) -> Unit = {},
) : SurveyAdapter<PlanItemBinding>(appExecutors) {

    override fun createBinding(parent: ViewGroup): PlanItemBinding {
        return PlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: PlanItemBinding, item: Survey) {
        binding.tvPlanName.text = item.title

        // Visibility is set in both branches because a recycled row may still be GONE from an
        // earlier survey. For example, a null subtitle1 hides the line, and "A" shows it again.
        if (item.subtitle1.isNullOrEmpty()) {
            binding.tvPlanSubtitle1.visibility = View.GONE
        } else {
            binding.tvPlanSubtitle1.visibility = View.VISIBLE
            binding.tvPlanSubtitle1.text = item.subtitle1
        }

        if (item.subtitle2.isNullOrEmpty()) {
            binding.tvPlanSubtitle2.visibility = View.GONE
        } else {
            binding.tvPlanSubtitle2.visibility = View.VISIBLE
            binding.tvPlanSubtitle2.text = item.subtitle2
        }

        // The icon shows when either flag is true. It is hidden only when both are false.
        binding.ivSurveyIcon.visibility =
            if (item.startedInWeb || item.startedLocal) View.VISIBLE else View.GONE

        binding.root.setOnClickListener { onClickCallback(item) }
    }
}
