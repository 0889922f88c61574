/*
 * Alert dialog whose only content is a fixed storage-permission message, with no buttons.
 */
package com.ly.callshow.variety.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class PermissionWarningDialog(activity: Activity) : AlertDialog(activity) {

    init {
        setMessage("需要存储权限，请在系统设置中开启")
    }
}
