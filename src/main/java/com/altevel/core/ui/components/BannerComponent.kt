package com.altevel.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.altevel.core.data.models.BannerType
import com.altevel.core.databinding.ComponentBannerBinding

/**
 * Banner that hides itself after BANNER_DURATION ms.
 */
class BannerComponent(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private var binding: ComponentBannerBinding =
        ComponentBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept in one field so that removeCallbacks can cancel the exact Runnable that was posted.
     */
    private val hideBanner = Runnable { binding.bannerContainer.visibility = View.GONE }

    /**
     * Shows the banner on a color background for BANNER_DURATION ms. isColorResource tells
     * whether color is a colour resource id or a colour value.
     */
    fun showBanner(banner: BannerType, color: Int, isColorResource: Boolean) {
        // With isColorResource false, color is used as an ARGB value as given.
        val backgroundColor = if (isColorResource) ContextCompat.getColor(context, color) else color
        binding.bannerContainer.setBackgroundColor(backgroundColor)
        // A banner without a title shows only its text.
        binding.bannerTitle.visibility = if (banner.title == null) View.GONE else View.VISIBLE
        banner.title?.let { binding.bannerTitle.setText(it) }
        binding.bannerText.setText(banner.text)
        binding.bannerIcon.setImageResource(banner.icon)
        binding.bannerContainer.visibility = View.VISIBLE
        // A new banner restarts the timer of the one it replaces.
        removeCallbacks(hideBanner)
        // The banner hides 4000 ms after the last showBanner call.
        postDelayed(hideBanner, BANNER_DURATION)
    }

    companion object {
        const val BANNER_DURATION = 4000L
    }
}
