/*
 * Shows MineFragment as the whole screen.
 */
package com.ly.callshow.variety

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ly.callshow.variety.ui.me.MineFragment

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after recreation, when the restored fragment already exists; adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commit()
    }
}
