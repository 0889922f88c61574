/*
 * Each call routes the view's clicks through a fresh subject that passes only the first click per
 * second, so quick repeats never reach onEvent.
 */
package com.ly.callshow.variety.util

import android.view.View
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

object RxUtils {

    interface OnEvent {
        fun onEventClick()
    }

    fun doubleClick(view: View?, onEvent: OnEvent) {
        val clicks = PublishSubject.create<View>()
        clicks.throttleFirst(1, TimeUnit.SECONDS).subscribe { onEvent.onEventClick() }
        view?.setOnClickListener(clicks::onNext)
    }
}
