/*
 * Five activities with no members, distinct only as classes to start.
 */
package com.ly.callshow.variety.ui.me

import androidx.appcompat.app.AppCompatActivity

class CallHistoryActivity : AppCompatActivity()

class MineActivity : AppCompatActivity()

class AboutUsActivity : AppCompatActivity()

class ContactActivity : AppCompatActivity()

class FeedbackActivity : AppCompatActivity()
