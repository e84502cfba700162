/*
 * Shows tutors in a RecyclerView list, one inflated item per tutor with its name and email. The
 * tint colour and both click handlers come from the constructor, so every row shares them. A long
 * press passes that row's tutor, while a plain click passes nothing.
 */
package org.dratalia.mobile.tutor.ui.home.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.tutor.data.models.Tutor
import org.dratalia.mobile.tutor.databinding.TutorItemBinding

/** Adaptador de tutor */
class TutorAdapter(
  appExecutors: AppExecutors,
  private val color: Int,
  private val onClick: () -> Unit,
  private val onLongClick: (Tutor) -> Unit
) : DataBoundListAdapter<Tutor, TutorItemBinding>(
  appExecutors = appExecutors,
  diffCallback = object : DiffUtil.ItemCallback<Tutor>() {
    /**
     * Both checks return false, so DiffUtil matches no old item to a new one, and every submitted
     * list redraws all rows.
     */
    override fun areContentsTheSame(oldItem: Tutor, newItem: Tutor): Boolean = false
    override fun areItemsTheSame(oldItem: Tutor, newItem: Tutor): Boolean = false

  }
) {
  override fun createBinding(parent: ViewGroup): TutorItemBinding = TutorItemBinding
    .inflate(LayoutInflater.from(parent.context), parent, false)
  // Se define el diseño del elemento, los datos del tutor dentro del elemento
  // y los listeners de click y click largo del elemento
  override fun bind(binding: TutorItemBinding, item: Tutor) {
    binding.ivMail.imageTintList = ColorStateList.valueOf(color)
    binding.tvTutorName.text = item.name
    binding.tvTutorEmail.text = item.email
    binding.infoContainer.setOnClickListener {
      onClick()
    }
    binding.infoContainer.setOnLongClickListener {
      onLongClick(item)
      // Returning true marks the long press as handled.
      true
    }
  }
}
