/*
 * Opens bundled HTML pages: showWeb1 sends key and title as extras, and WebActivity shows that
 * title and loads asset key plus .html, so key user_agreement loads user_agreement.html. A null
 * context starts nothing.
 */
package com.ly.callshow.variety.ui.web

import android.content.*
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

object WebviewHelper {

    fun showWeb1(context: Context?, key: String, title: String) {
        context?.startActivity(Intent(context, WebActivity::class.java).putExtra("key", key).putExtra("title", title))
    }
}

class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply { loadUrl("file:///android_asset/${intent.getStringExtra("key")}.html") })
    }
}
