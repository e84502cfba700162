/*
 * Feeds a spinner with TargetInfo entries, showing each entry's name and url in an
 * item_sigma_debug_url row. getView and getDropDownView both go through buildView and differ only
 * in the flag they pass. The flag picks white text on a primaryColor background for the closed
 * spinner, or gray text on white for drop-down rows.
 */
package org.dratalia.mobile.login.ui.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import org.dratalia.mobile.login.R

/**
 * primaryColor must be a string that Color.parseColor accepts, such as "#3F51B5". Otherwise
 * Color.parseColor throws IllegalArgumentException the first time a closed-spinner row is
 * inflated.
 */
class SigmaUrlSpinnerAdapter(context: Context, list: List<TargetInfo>, private val primaryColor: String) : ArrayAdapter<TargetInfo>(context, R.layout.item_sigma_debug_url, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return buildView(getItem(position), convertView, parent, true)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return buildView(getItem(position), convertView, parent, false)
    }

    /**
     * isSelectedView is true for the closed spinner view and false for drop-down rows. Colors
     * are applied only when a row is inflated, so a reused row keeps the colors it was built with.
     */
    private fun buildView(item: TargetInfo?, convertView: View?, parent: ViewGroup, isSelectedView: Boolean): View {
        return if (convertView == null) {
            // Passing parent with attachToRoot false applies the XML layout params but leaves
            // attaching the row to the spinner.
            LayoutInflater.from(parent.context).inflate(R.layout.item_sigma_debug_url, parent, false)
                .apply {
                    val tvName: TextView = this.findViewById(R.id.tv_name)
                    val tvUrl: TextView = this.findViewById(R.id.tv_url)
                    val root: ConstraintLayout = this.findViewById(R.id.root)

                    val bgColor = ContextCompat.getColor(parent.context, R.color.white)
                    val textColor = ContextCompat.getColor(parent.context, R.color.gray)

                    if (isSelectedView) { // Selected item: white text on the theme color
                        tvName.setTextColor(bgColor)
                        tvUrl.setTextColor(bgColor)
                        root.setBackgroundColor(Color.parseColor(primaryColor))
                    } else {
                        tvName.setTextColor(textColor)
                        tvUrl.setTextColor(textColor)
                        root.setBackgroundResource(R.color.white)
                    }

                    // A null item gives both TextViews null text, which shows as empty.
                    tvUrl.text = item?.url
                    tvName.text = item?.name
                }
        } else {
            convertView.apply {
                val tvName: TextView = this.findViewById(R.id.tv_name)
                val tvUrl: TextView = this.findViewById(R.id.tv_url)
                tvUrl.text = item?.url
                tvName.text = item?.name
            }
        }
    }

}
