/*
 * Wraps a private SharedPreferences file with typed protected getters and setters for subclasses.
 * Every write takes a fresh editor from the editor property and calls apply, so later reads see
 * the change at once while the disk write happens asynchronously.
 */
package com.altevel.core.data.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Date

abstract class BasePreferences(
        context: Context?,
        preferencesName: String
) {

    /**
     * Set only when a context is given; with a null context, any read or write throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    init {
        context?.let {
            sharedPreferences = context.getSharedPreferences(
                    preferencesName,
                    Context.MODE_PRIVATE
            )
        }
    }

    protected fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    protected fun putLong(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    protected fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    protected fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    protected fun remove(key: String) {
        editor.remove(key).apply()
    }

    protected fun getString(key: String, defaultValue: String = ""): String {
        // The platform getString result is nullable, so the default is applied again to keep the
        // return type non-null.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    protected fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    protected fun getLong(key: String, defaultValue: Long = 0): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    protected fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    protected fun putDate(key: String, date: Date) {
        editor.putLong(key, date.time).apply()
    }

    /**
     * A stored value of 0 or less, including the 0 default for a missing key, gives null, so a
     * date saved as Date(0) reads back as null.
     */
    protected fun getDate(key: String): Date? {
        val time = sharedPreferences.getLong(key, 0)
        if (time > 0) {
            return Date(time)
        }
        return null
    }

    protected fun clearPreferences() {
        editor.clear().apply()
    }

    private val editor: SharedPreferences.Editor
        get() {
            return sharedPreferences.edit()
        }
}
