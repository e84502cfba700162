/*
 * Shows degrees as expandable groups whose children are qualification rows, with the base adapter
 * routing each bind to bindParent or bindChild. Group rows use primaryColor and show credit
 * progress. Child rows are coloured by approval and report taps through onItemClick. bindParent
 * marks a group's last qualification with isLast, and bindChild reads that flag to hide the
 * divider, so the flag is only set once the group itself has been bound. expandAllGroups opens
 * every collapsed group.
 */
package org.dratalia.mobile.samov.ui.adapters

import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition
import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.DegreeExpandableGroup
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.databinding.DegreeItemBinding
import org.dratalia.mobile.samov.databinding.QualificationItemBinding
import org.dratalia.mobile.samov.ui.viewholders.ExpandableChildViewHolder
import org.dratalia.mobile.samov.ui.viewholders.ExpandableParentViewHolder

class DegreeListAdapter(
    items: MutableList<out ExpandableGroup<Qualification>>,
    private val primaryColor: Int,
    private val onItemClick: (Qualification) -> Unit,
) : ExpandableRecyclerAdapter<DegreeItemBinding, QualificationItemBinding>(
    R.layout.degree_item,
    R.layout.qualification_item,
    items
) {
    override fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ExpandableParentViewHolder<DegreeItemBinding> {
        val binding = DegreeItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        // The arrow is given to the group holder as the view returned by getAnimatedView.
        val arrowView = getAnimatedView(binding)
        return ExpandableParentViewHolder(binding, arrowView)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ExpandableChildViewHolder<QualificationItemBinding> {
        val binding =
            QualificationItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ExpandableChildViewHolder(binding)
    }

    override fun getAnimatedView(binding: DegreeItemBinding): View? {
        return binding.arrowExpandable
    }

    /**
     * The child item must be a Qualification; any other value, or null, makes this cast throw.
     */
    override fun bindChild(binding: QualificationItemBinding, item: Parcelable?) {
        val qualification = item as Qualification
        // Approved qualifications use courseApproved, and the rest use courseNoApproved. The one
        // colour tints the code background, the code text and the provisional label.
        val color = if (qualification.approved)
            binding.root.resources.getColor(R.color.courseApproved)
        else binding.root.resources.getColor(R.color.courseNoApproved)
        val csl = ColorStateList.valueOf(color)
        binding.root.setOnClickListener {
            onItemClick(qualification)
        }

        binding.qualificationCodeContainer.backgroundTintList = csl

        binding.tvQualificationCode.text = qualification.qualificationCode
        binding.tvQualificationCode.setTextColor(color)
        binding.tvProvisional.setTextColor(color)

        // The provisional label is shown only for provisional qualifications, and it is hidden
        // again when a recycled row shows a final one.
        binding.tvProvisional.isVisible = qualification.provisional

        binding.tvCourseTitle.text = qualification.course

        binding.tvConvocatory.text = binding.root.resources.getString(
            R.string.samov_titulo_convocatoria_item, qualification.convocatory
        )

        // A final qualification shows its qualification date. A provisional one shows its revision
        // date under a different label.
        binding.tvQualificationDate.text = if (!qualification.provisional)
            binding.root.resources.getString(
                R.string.samov_titulo_fecha_calificacion_item,
                qualification.qualificationDate
            )
        else
            binding.root.resources.getString(
                R.string.samov_titulo_fecha_revision_item,
                qualification.revisionDate
            )

        // The divider is hidden for the last item and shown for every other, so a recycled view
        // that held a last item shows it again.
        binding.dividerQualifications.isVisible = !qualification.isLast
    }

    /**
     * Before drawing the header, this flags the group's last qualification so its row has no
     * divider under it.
     */
    override fun bindParent(binding: DegreeItemBinding, item: ExpandableGroup<*>?) {
        val deg = (item as DegreeExpandableGroup)
        // An empty group has no last element, and calling last() on an empty list would throw.
        if(deg.qualifications.isNotEmpty())
            deg.qualifications.last().isLast = true
        val csl = ColorStateList.valueOf(primaryColor)
        binding.arrowExpandable.setColorFilter(primaryColor)
        binding.progressBarCredits.progressTintList = csl
        binding.degreeTitle.text = deg.planDescription
        binding.degreeCredits.text = binding.root.resources.getString(
            R.string.samov_credits_subtitle,
            deg.exceededCreditsDecimals,
            deg.totalCreditsDecimals
        )
        // creditsProgress is used as the bar value as it is.
        binding.progressBarCredits.progress = deg.creditsProgress
    }

    /**
     * Only collapsed groups are clicked, because onGroupClick toggles the group and clicking an
     * open one would close it. Each group index is turned into its flat position first. For
     * example, if group 0 is open with 3 children, group 1 sits at flat position 4, after the
     * header at 0 and the children at 1 to 3.
     */
    fun expandAllGroups() {
        groups.forEachIndexed { i, g->
            if (!isGroupExpanded(g))
                onGroupClick(expandableList.getFlattenedGroupIndex(ExpandableListPosition.obtain(ExpandableListPosition.GROUP, i, -1, -1)))
        }
    }
}
