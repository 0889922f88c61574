// Stand-in for the analytics service's MobclickAgent (no registry here serves it): logs each event.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {

    /**
     * Only logs; the real MobclickAgent reports events.
     */
    fun onEvent(context: Context?, eventId: String) = Log.i("MobclickAgent", eventId)
}
