/*
 * Inflates each core UI component with the Robolectric application context and checks its views by
 * id after the public show and hide calls. The error component should show its message and run the
 * retry action on click, the banner should hide its title when told to, and the loading overlay
 * should follow its boolean.
 */
package com.altevel.core.ui.components

import android.view.View
import android.widget.TextView
import com.altevel.core.R
import com.altevel.core.data.models.BannerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun errorShowsTheMessageAndRetriesUntilHidden() {
        val error = ErrorComponent(context, null)
        var retried = false
        // The colour is passed here as a hex string, while the banner takes an ARGB int.
        error.showError({ retried = true }, "Server down", "#336699")
        val container = error.findViewById<View>(R.id.error_container)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Server down", error.findViewById<TextView>(R.id.tv_error_text).text.toString())
        // performClick runs the listener synchronously, so retried is already set on the next
        // line.
        error.findViewById<View>(R.id.btn_retry).performClick()
        assertTrue(retried)
        error.hideError()
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun bannerWithoutTitleShowsOnlyItsText() {
        val banner = BannerComponent(context, null)
        // The false flag is expected to hide the title, and the text is expected to come from the
        // string resource for NOCONNECTION.
        banner.showBanner(BannerType.NOCONNECTION, 0xFF336699.toInt(), false)
        assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.banner_container).visibility)
        assertEquals(View.GONE, banner.findViewById<View>(R.id.banner_title).visibility)
        assertEquals(context.getString(R.string.network_problem_banner),
            banner.findViewById<TextView>(R.id.banner_text).text.toString())
    }

    @Test
    fun loadingTogglesTheOverlay() {
        val loading = LoadingComponent(context, null)
        // Showing and then hiding checks both directions of the same overlay.
        loading.showLoading(true)
        assertEquals(View.VISIBLE, loading.findViewById<View>(R.id.progress_container).visibility)
        loading.showLoading(false)
        assertEquals(View.GONE, loading.findViewById<View>(R.id.progress_container).visibility)
    }
}
