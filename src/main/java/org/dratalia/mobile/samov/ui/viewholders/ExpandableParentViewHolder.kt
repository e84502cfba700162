/*
 * Group header holder for an expandable list that, on expand or collapse, gives an optional view a
 * half-turn rotation about its own center; with no such view, nothing animates.
 */
package org.dratalia.mobile.samov.ui.viewholders

import android.view.View
import android.view.animation.RotateAnimation
import androidx.viewbinding.ViewBinding
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class ExpandableParentViewHolder<out T : ViewBinding>(
    val binding: T,
    private val viewAnimation: View?
) : GroupViewHolder(binding.root) {

    override fun expand() {
        val animation = RotateAnimation(180f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        // Keeps the view at its final angle after the 300 ms run instead of snapping back.
        animation.fillAfter = true
        viewAnimation?.animation = animation
    }

    override fun collapse() {
        val animation = RotateAnimation(360f, 180f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        animation.fillAfter = true
        viewAnimation?.animation = animation
    }
}
