/*
 * Shows the activity as a full-width panel anchored to the bottom of the screen and plays the
 * frame animation held by the iv_usage_anim image. onCreate starts the animation and keeps it in
 * drawable so that onDestroy can stop it.
 */
package com.ly.callshow.variety.ui.me

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.ly.callshow.variety.R

/**
 * 使用说明
 */

class UsageDialogActivity : AppCompatActivity() {

    @JvmField
    var drawable: AnimationDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_usage_dialog)
        // Gravity and size are set after setContentView, making the window as wide as the screen
        // and only as tall as its content.
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params

        val ivUsageAnim = findViewById<ImageView>(R.id.iv_usage_anim)!!
        // The image's drawable must be an AnimationDrawable set in the layout, because the
        // non-null cast throws for any other value.
        drawable = ivUsageAnim.drawable as AnimationDrawable
        if (drawable != null) {
            drawable!!.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (drawable != null) {
            // The animation is stopped only if it is still running, so stop is not called on one
            // that has already finished.
            if (drawable!!.isRunning) {
                drawable!!.stop()
            }
        }
    }


}
