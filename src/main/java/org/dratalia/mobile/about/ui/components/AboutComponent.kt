/*
 * Custom view that inflates its layout into itself and fills in a text and an icon from the
 * AboutComponent XML attributes. Callers can later recolor the text and icon and attach a click
 * handler to the inflated root.
 */
package org.dratalia.mobile.about.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.ImageViewCompat

import org.dratalia.mobile.about.R
import org.dratalia.mobile.about.databinding.AboutComponentBinding

class AboutComponent(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private var binding: AboutComponentBinding =
        AboutComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setTitlesText(attributeSet)
    }

    private fun setTitlesText(attrs: AttributeSet?) {
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.AboutComponent, 0, 0)
            // -1 marks an attribute that was left out, so the existing text or icon stays
            // unchanged.
            val itemId = array.getResourceId(R.styleable.AboutComponent_about_text, -1)
            val iconId = array.getResourceId(R.styleable.AboutComponent_about_icon, -1)
            if (itemId != -1) binding.aboutText.text = context.getString(itemId)
            if (iconId != -1) binding.aboutIcon.setImageResource(iconId)
            // The TypedArray must be recycled once reading is done.
            array.recycle()
        }
    }

    fun setColor(color: Int, csl: ColorStateList) {
        binding.aboutText.setTextColor(color)
        // The icon is tinted through a ColorStateList, separately from the plain color int used
        // for the text.
        ImageViewCompat.setImageTintList(binding.aboutIcon, csl)
    }

    fun setOnComponentClickListener(onClickListener: View.OnClickListener) {
        binding.root.setOnClickListener(onClickListener)
    }
}
