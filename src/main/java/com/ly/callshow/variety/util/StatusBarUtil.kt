/*
 * Adds the system status bar height to the view's existing top padding, keeping the other sides;
 * calling twice adds it twice.
 */
package com.ly.callshow.variety.util

import android.app.Activity
import android.view.View

object StatusBarUtil {

    fun setPaddingSmart(activity: Activity, view: View?) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        view?.setPadding(view.paddingLeft, view.paddingTop + activity.resources.getDimensionPixelSize(id), view.paddingRight, view.paddingBottom)
    }
}
