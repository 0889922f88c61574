/*
 * Boolean flags in a private SharedPreferences file reached through App.context; absent keys read
 * false, and writes apply asynchronously.
 */
package com.ly.callshow.variety.util

import com.ly.callshow.variety.App

object MmkvUtil {

    private val prefs get() = App.context.getSharedPreferences("mmkv", 0)

    fun getBoolean(key: String) = prefs.getBoolean(key, false)

    fun set(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
