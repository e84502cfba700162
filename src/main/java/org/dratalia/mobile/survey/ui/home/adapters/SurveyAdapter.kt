/*
 * Acts as the shared base for the survey list adapters: it fixes the item type to Survey and
 * supplies the diff callback to DataBoundListAdapter. updateStarted changes the started flag in
 * place on the displayed items.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Survey

abstract class SurveyAdapter<T: ViewBinding>(appExecutors: AppExecutors): DataBoundListAdapter<Survey, T>(
    appExecutors, diffCallback = object : DiffUtil.ItemCallback<Survey>() {
        /**
         * Rows count as the same item when questionaryId matches. They are rebound when the Survey
         * objects differ by equality.
         */
        override fun areItemsTheSame(
            oldItem: Survey,
            newItem: Survey
        ): Boolean = oldItem.questionaryId == newItem.questionaryId

        override fun areContentsTheSame(
            oldItem: Survey,
            newItem: Survey
        ): Boolean = oldItem == newItem
    })
{

    // Sets startedLocal on every listed survey whose surveyId equals the given map. Duplicates are
    // all updated.
    fun updateStarted(
        surveyId: Map<String, Long>,
        started: Boolean
    ) {
        for (survey in currentList) {
            if (survey.surveyId == surveyId) {
                survey.startedLocal = started
            }
        }
        // The items were changed in place and no new list was submitted, so no diff runs. Without
        // this call, rows would not rebind to show the new flag.
        notifyDataSetChanged()
    }
}
