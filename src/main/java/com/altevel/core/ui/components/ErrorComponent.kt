/*
 * A view that inflates the error layout into itself and shows or hides its container. Both
 * showError overloads end in the String one; the ErrorType overload resolves the string resource
 * first. The error stays shown until hideError, and each show replaces the retry listener set
 * before.
 */
package com.altevel.core.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.ImageViewCompat

import com.altevel.core.data.models.ErrorType
import com.altevel.core.databinding.ComponentErrorBinding

class ErrorComponent(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private var binding: ComponentErrorBinding =
        ComponentErrorBinding.inflate(LayoutInflater.from(context), this, true)

    fun showError(onClickListener: View.OnClickListener, error: ErrorType, color: String) {
        showError(onClickListener, context.getString(error.text), color)
    }

    /**
     * color is a colour string such as "#RRGGBB" or "#AARRGGBB"; it tints the title, the icon and
     * the retry button, whose clicks go to onClickListener.
     */
    fun showError(onClickListener: View.OnClickListener, error: String, color: String) {
        // Color.parseColor throws IllegalArgumentException on an unknown colour string before any
        // view is changed, so a bad colour leaves the component as it was.
        val intColor = Color.parseColor(color)
        binding.tvErrorTitle.setTextColor(intColor)
        ImageViewCompat.setImageTintList(binding.ivErrorIcon, ColorStateList.valueOf(intColor))
        binding.btnRetry.setTextColor(intColor)
        binding.tvErrorText.text = error
        binding.btnRetry.setOnClickListener(onClickListener)
        binding.errorContainer.visibility = View.VISIBLE
    }

    fun hideError() {
        binding.errorContainer.visibility = View.GONE
    }
}
