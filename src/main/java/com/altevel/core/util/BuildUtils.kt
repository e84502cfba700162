/*
 * Adds Context extension properties that read this app's version name and version code from the
 * package manager. If the package cannot be found, they return an empty string or 0.
 */
package com.altevel.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

val Context.versionName: String
    get() {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

val Context.versionCode: Long
    get() {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // From Android P the long version code is read; older versions widen the int code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                packageInfo.longVersionCode
            else
                packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }
