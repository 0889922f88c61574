// Stand-in for RxPermissions (no registry here serves it): this host has no permission prompt.
package com.tbruyelle.rxpermissions2

import androidx.fragment.app.Fragment
import com.ly.callshow.variety.util.PermissionUtils
import io.reactivex.Observable

class Permission(val granted: Boolean)

class RxPermissions(fragment: Fragment) {

    /**
     * Never prompts, unlike RxPermissions; only reports current grants.
     */
    fun requestEachCombined(vararg permissions: String) =
        Observable.fromCallable { Permission(PermissionUtils.isGranted(*permissions)) }
}
