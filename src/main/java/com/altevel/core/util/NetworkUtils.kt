package com.altevel.core.util

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtils {
    /**
     * False when context is null or no network is connected.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        // as? gives null instead of throwing when the service is not a ConnectivityManager.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Only the active network counts; no active network gives false.
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
