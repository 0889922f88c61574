/*
 * True only if every listed permission is granted to App.context; no arguments gives true.
 */
package com.ly.callshow.variety.util

import androidx.core.content.PermissionChecker
import com.ly.callshow.variety.App

object PermissionUtils {

    fun isGranted(vararg permissions: String) =
        permissions.all { PermissionChecker.checkSelfPermission(App.context, it) == PermissionChecker.PERMISSION_GRANTED }
}
