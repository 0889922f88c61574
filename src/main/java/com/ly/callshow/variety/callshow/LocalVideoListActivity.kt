/*
 * An activity with no members; everything comes from AppCompatActivity.
 */
package com.ly.callshow.variety.callshow

import androidx.appcompat.app.AppCompatActivity

class LocalVideoListActivity : AppCompatActivity()
