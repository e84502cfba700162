/*
 * Binds survey questions to rows of the question list and reports a tapped question through
 * onClickCallback. The list adapter matches rows by questionId and redraws them when any field
 * differs. selectedPosition, changed through selectQuestion, picks the row drawn in bold.
 */
package org.dratalia.mobile.survey.ui.detail.adapters

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.databinding.ResponseItemBinding

/**
 * The list of the survey's questions in the bottom sheet: the statement, a mark on required and on
 * answered questions, and the question on screen in bold.
 */
class QuestionsAdapter(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClickCallback: (question: Responses) -> Unit = {}
) : DataBoundListAdapter<Responses, ResponseItemBinding>(
    appExecutors, diffCallback = object : DiffUtil.ItemCallback<Responses>() {
        override fun areItemsTheSame(oldItem: Responses, newItem: Responses): Boolean =
            oldItem.questionId == newItem.questionId

        override fun areContentsTheSame(oldItem: Responses, newItem: Responses): Boolean =
            oldItem == newItem
    }) {

    // Starts at the first row; a position past the end of the list leaves no row bold.
    private var selectedPosition = 0

    /** Marks the question at this position as the one on screen. */
    fun selectQuestion(position: Int) {
        selectedPosition = position
        // Every row is rebound, because both the old and the new bold row must change and the diff
        // sees no change in the data.
        notifyDataSetChanged()
    }

    override fun createBinding(parent: ViewGroup): ResponseItemBinding {
        return ResponseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ResponseItemBinding, item: Responses) {
        binding.tvCourseName.text = item.enunciate
        binding.tvCourseName.setTypeface(null,
            if (currentList.indexOf(item) == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        binding.ivRequired.visibility = if (item.obligatory) View.VISIBLE else View.GONE
        binding.ivResponded.visibility = if (item.isResponded()) View.VISIBLE else View.INVISIBLE
        binding.ivResponded.imageTintList = ColorStateList.valueOf(color)
        binding.root.setOnClickListener { onClickCallback(item) }
    }
}
