/*
 * Rebuilds a TextView's text so that each link keeps its URL and its range but is drawn
 * differently.
 */
package com.altevel.core.util

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

object TextViewUtils {
    /**
     * Replaces the text's URL spans with spans that open the same URLs without underlining them.
     */
    fun removeLinksUnderline(textView: TextView) {
        // The text is copied so its spans can be swapped, and the copy is assigned back at the
        // end. Plain text has no URL spans and comes back with the same characters.
        val spannable = SpannableString(textView.text)
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            // The new span still draws the link colour but turns the underline off.
            spannable.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, 0)
        }
        textView.text = spannable
    }
}
