// Stand-in for Anko's Fragment extension (no registry here serves it).
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Takes no extras, unlike Anko's vararg-pair version.
 */
inline fun <reified T : Activity> Fragment.startActivity() = startActivity(Intent(activity, T::class.java))
