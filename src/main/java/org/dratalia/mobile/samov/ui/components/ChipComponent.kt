/*
 * A dismissible chip view that inflates its own layout into this frame and lets the caller tint
 * the background, text and close icon with one color. Setting text also shows the chip. The close
 * icon's click goes straight to the caller's listener.
 */
package org.dratalia.mobile.samov.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.ImageViewCompat
import org.dratalia.mobile.samov.databinding.ChipComponentBinding

class ChipComponent(context: Context, attributeSet: AttributeSet?)
    : FrameLayout(context, attributeSet)
{

    private val binding: ChipComponentBinding =
        ChipComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Drawable alpha runs from 0 to 255, so 48 is about 19% opacity. This keeps the tinted
        // background faint enough that text and icon in the same color stay readable.
        binding.chipContainer.background.alpha = 48
    }

    fun configureChip(onClickListener: OnClickListener, color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        binding.chipContainer.backgroundTintList = colorStateList
        binding.tvChip.setTextColor(color)
        ImageViewCompat.setImageTintList(binding.ivCloseChip, colorStateList)
        binding.ivCloseChip.setOnClickListener(onClickListener)
    }

    fun setText(text:Int?) {
        // A null resource id leaves both the text and the visibility as they were.
        text?.let {
            setText(context.getString(it))
        }
    }

    fun setText(text:String) {
        showChip()
        binding.tvChip.text = text
    }

    fun showChip() {
        binding.root.visibility = View.VISIBLE
    }

    fun hideChip() {
        binding.root.visibility = View.GONE
    }
}
