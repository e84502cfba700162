/*
 * Displays surveys as course rows: createBinding inflates a CourseItemBinding for each new row,
 * and bind fills it from one Survey, sets the started icon and sends row taps to onClickCallback,
 * which does nothing by default.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.databinding.CourseItemBinding

class CourseAdapter(
    appExecutors: AppExecutors,
    private val onClickCallback: (survey: Survey) -> Unit = {}
) : SurveyAdapter<CourseItemBinding>(appExecutors) {

    override fun createBinding(parent: ViewGroup): CourseItemBinding {
        return CourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: CourseItemBinding, item: Survey) {
        binding.tvCourseName.text = item.title
        binding.tvCourseGrade.text = item.subtitle1

        // The icon shows if the survey was started on the web or locally, and is GONE otherwise.
        binding.ivSurveyIcon.visibility =
            if (item.startedInWeb || item.startedLocal) View.VISIBLE else View.GONE

        binding.root.setOnClickListener { onClickCallback(item) }
    }
}
