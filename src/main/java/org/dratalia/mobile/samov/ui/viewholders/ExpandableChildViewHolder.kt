/*
 * A child row holder for the expandable list that keeps the view binding whose root it shows.
 */
package org.dratalia.mobile.samov.ui.viewholders

import androidx.viewbinding.ViewBinding
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class ExpandableChildViewHolder<out T : ViewBinding>(val binding: T) : ChildViewHolder(binding.root)
