/*
 * Displays surveys as professor rows, with an extra ivWrongProfessor icon and a separator that
 * both depend on startedInWeb. bind fills the title and subtitle1 and shows subtitle2 only when it
 * is non-empty. It also shows the started icon and tints ivWrongProfessor with the color given to
 * the constructor. Row taps and icon taps go to two separate callbacks, and both do nothing unless
 * supplied.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.databinding.ProfessorItemBinding

class ProfessorAdapter(appExecutors: AppExecutors, private val color: Int, private val onClickCallback: (survey: Survey) -> Unit = {}, private val onIconCallback: (survey: Survey) -> Unit = {}): SurveyAdapter<ProfessorItemBinding>(appExecutors) {

    override fun createBinding(parent: ViewGroup): ProfessorItemBinding {
        return ProfessorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ProfessorItemBinding, item: Survey) {
        // Both views show only for surveys not started on the web. With startedInWeb false they
        // are VISIBLE, and with true they are GONE.
        binding.ivWrongProfessor.visibility = if(!item.startedInWeb) View.VISIBLE else View.GONE
        binding.llSeparator.visibility = if(!item.startedInWeb) View.VISIBLE else View.GONE

        binding.tvProfessorName.text = item.title
        binding.tvProfessorSubtitle1.text = item.subtitle1

        // Both branches set visibility so a recycled row does not keep the state of a previous
        // survey.
        if (item.subtitle2.isNullOrEmpty()) {
            binding.tvProfessorSubtitle2.visibility = View.GONE
        } else {
            binding.tvProfessorSubtitle2.visibility = View.VISIBLE
            binding.tvProfessorSubtitle2.text = item.subtitle2
        }

        binding.ivSurveyIcon.visibility = if(item.startedInWeb || item.startedLocal) View.VISIBLE else View.GONE

        // The row and the icon each get their own callback, so tapping the icon reports through
        // onIconCallback rather than onClickCallback.
        binding.root.setOnClickListener { onClickCallback(item) }
        binding.ivWrongProfessor.setOnClickListener { onIconCallback(item) }

        // The tint is applied on every bind, so every row uses the same constructor color.
        binding.ivWrongProfessor.imageTintList = ColorStateList.valueOf(color)
    }
}
