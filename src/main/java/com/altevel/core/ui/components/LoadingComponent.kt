/*
 * A frame layout that inflates its progress layout into itself when constructed, so callers can
 * then recolour the spinner and show or hide its container.
 */
package com.altevel.core.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.altevel.core.databinding.ComponentLoadingBinding

class LoadingComponent(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * The layout is inflated with attachToParent true, so its views become children of this frame.
     * The binding is only a way to reach them.
     */
    private var binding: ComponentLoadingBinding =
        ComponentLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tints the progress bar; color is a colour resource id.
     */
    fun setColor(color: Int) {
        binding.progressBar.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun showLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden container takes no space in the layout.
        binding.progressContainer.visibility = if (show) View.VISIBLE else View.GONE
    }
}
