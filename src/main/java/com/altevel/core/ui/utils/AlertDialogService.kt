/*
 * Builds and shows Material alert dialogs themed with R.style.CustomDialogTheme, colouring the
 * title and button text with a colour the caller passes in. The informational dialog takes its
 * message either as a string resource or as a plain string. The resource overload resolves the
 * text and hands it to the string overload. The request dialog cannot be cancelled and has both a
 * positive and a negative button. Button colours are set only after show(), on the buttons read
 * from the dialog it returns.
 */
package com.altevel.core.ui.utils

import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.altevel.core.R

class AlertDialogService {
    fun showInfoAlertDialog(
        context: Context,
        title: String,
        message: Int,
        positiveButton: Int,
        primaryColor: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener? = null
    ) {
        // Resolves the string resource in the given context, then follows the string overload's
        // path.
        val myMsg = context.getString(message)
        showInfoAlertDialog(context, title, myMsg, positiveButton, primaryColor, positiveButtonClickListener)
    }
    fun showInfoAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveButton: Int,
        primaryColor: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener? = null
    ) {
        val builder = MaterialAlertDialogBuilder(context, R.style.CustomDialogTheme)
            .setTitle(setTitleColor(title, primaryColor))

        // An empty message adds no message area, so the dialog shows only the title and the
        // button.
        if (message.isNotEmpty()) builder.setMessage(message)
        // Without a listener, the positive button does nothing but dismiss the dialog.
        if (positiveButtonClickListener != null)
            builder.setPositiveButton(positiveButton, positiveButtonClickListener)
        else
            builder.setPositiveButton(positiveButton) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.show()
        val positiveButtonView: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButtonView.setTextColor(primaryColor)

        // Tapping outside does not close the dialog. It is still cancelable, so the back key can
        // close it.
        dialog.setCanceledOnTouchOutside(false)
    }

    fun showRequestAlertDialog(
        context: Context,
        title: String,
        message: Int,
        positiveButton: Int,
        negativeButton: Int,
        positiveCallback: DialogInterface.OnClickListener,
        primaryColor: Int,
        negativeCallback: DialogInterface.OnClickListener? = null
    ) {
        val builder = MaterialAlertDialogBuilder(context, R.style.CustomDialogTheme)
            .setCancelable(false)
            .setTitle(setTitleColor(title, primaryColor))
            .setMessage(message)
            .setPositiveButton(positiveButton, positiveCallback)
        // The positive callback is always required. Without a negative callback, the negative
        // button only dismisses the dialog.
        if (negativeCallback != null)
            builder.setNegativeButton(negativeButton, negativeCallback)
        else
            builder.setNegativeButton(negativeButton) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.show()
        val positiveButtonView: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButtonView: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        positiveButtonView.setTextColor(primaryColor)
        negativeButtonView.setTextColor(primaryColor)
    }

    /**
     * Spans the colour over the whole title, from 0 to title.length. An empty title gets a
     * zero-length span.
     */
    private fun setTitleColor(title: String, color: Int): SpannableStringBuilder {
        val colorSpan = ForegroundColorSpan(color)
        val spannable = SpannableStringBuilder(title)
        spannable.setSpan(colorSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
