/*
 * Colours an EditText's text cursor and sizes it 2 dp wide. From Android Q, a rectangular
 * GradientDrawable in that colour is set directly as the cursor drawable. On older versions,
 * private TextView and editor fields are reached by reflection, and the existing cursor drawable
 * is tinted instead. dpToPixels turns dp into whole pixels using the context's display metrics.
 */
package com.altevel.core.ui.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.lang.reflect.Field

class CursorColor {
    companion object {
        fun setCursorColor(et: EditText, context: Context, color: Int) {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            val widthInPixels = dpToPixels(2, context)
            // The width comes from dpToPixels(2), so on a screen with density 3.0 the cursor is 6
            // pixels wide.
            drawable.setSize(widthInPixels, 0)
            drawable.setColor(color)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                et.textCursorDrawable = drawable
            } else {
                // Older platforms expose no API for the cursor drawable, so it is set through reflection
                try {
                    // If any reflective step throws, the exception is caught and ignored, and the
                    // cursor keeps its default colour.
                    var f: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    f.isAccessible = true
                    // Reads the resource id of the current cursor drawable, so the tinted copy
                    // keeps its shape.
                    val drawableResId = f.getInt(et)

                    f = TextView::class.java.getDeclaredField("mEditor")
                    f.isAccessible = true
                    val editor = f[et]

                    val cursorDrawable = ContextCompat.getDrawable(et.context, drawableResId)
                    cursorDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                    f = editor.javaClass.getDeclaredField("mCursorDrawable")
                    f.isAccessible = true
                    f.set(editor, arrayOf(cursorDrawable, cursorDrawable))
                } catch (ignored: Exception) {
                }
            }
        }

        fun dpToPixels(dp: Int, context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            // applyDimension returns a float, which toInt() truncates: 2 dp at density 1.75 gives
            // 3.5, so 3 pixels.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                displayMetrics
            ).toInt()
        }

    }
}
