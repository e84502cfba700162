/*
 * Shows one qualification's code, course title and provisional marker. It colors all of them and
 * the code's container according to whether the qualification is approved.
 */
package org.dratalia.mobile.samov.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.databinding.QualificationHeaderComponentBinding

class QualificationHeaderComponent(context: Context, attributeSet: AttributeSet?)
    : FrameLayout(context, attributeSet)
{

    private val binding: QualificationHeaderComponentBinding =
        QualificationHeaderComponentBinding.inflate(LayoutInflater.from(context), this, true)

    fun setQualification(qualification: Qualification) {
        binding.tvQualificationCode.text = qualification.qualificationCode
        binding.tvCourseTitle.text = qualification.course
        // GONE rather than INVISIBLE, so the label takes no space when the qualification is not
        // provisional.
        binding.tvProvisional.visibility = if (qualification.provisional) View.VISIBLE else View.GONE
        // One color, approved or not approved, is chosen once and reused for the container tint
        // and all three texts. This keeps the header uniform.
        val color = (if (qualification.approved) resources.getColor(R.color.courseApproved)
        else resources.getColor(R.color.courseNoApproved))
        binding.qualificationCodeContainer.backgroundTintList = ColorStateList.valueOf(color)
        binding.tvQualificationCode.setTextColor(color)
        binding.tvCourseTitle.setTextColor(color)
        binding.tvProvisional.setTextColor(color)

    }
}
