/*
 * Robolectric tests of the Mine screen in MainActivity: which activity each row click starts,
 * events logged by the MobclickAgent stub, the storage-permission flow, the usage dialog's window,
 * and RemoteDataSource against the stub server.
 */
package com.ly.callshow.variety

import android.Manifest.permission.*
import android.view.*
import app.repository.datasource.RemoteDataSource
import com.ly.callshow.variety.bean.*
import com.ly.callshow.variety.dialog.PermissionWarningDialog
import com.ly.callshow.variety.server.startServer
import com.ly.callshow.variety.ui.me.UsageDialogActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private fun start() = buildActivity(MainActivity::class.java).setup().get()

    private var activity = start()

    // Clicks each id in turn and maps it to the started activity's simple name plus its key and
    // title extras, or null when nothing started, e.g. WebActivityuser_agreement用户协议.
    private fun tap(vararg ids: Int) = ids.map {
        activity.findViewById<View>(it)!!.performClick()
        shadowOf(activity).nextStartedActivity?.run { component!!.className.substringAfterLast('.') + getStringExtra("key").orEmpty() + getStringExtra("title").orEmpty() }
    }

    private fun grant() = shadowOf(activity.application).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    @Test
    fun rowsOpenTheirScreensOncePerDoubleTap() {
        assertTrue(activity.findViewById<View>(R.id.rl_mine_top)!!.paddingTop > 0)
        // The second rl_call_show tap must start nothing.
        assertEquals(listOf("CallHistoryActivity", null, "MineActivity", "AboutUsActivity", "ContactActivity", "FeedbackActivity",
            "WebActivityuser_agreement用户协议", "WebActivitysdk_list_agreement第三方SDK列表", "WebActivitydetailed_list_agreement收集个人信息明示清单"),
            tap(R.id.rl_call_show, R.id.rl_call_show, R.id.rl_setting, R.id.rl_gywm, R.id.rl_lxkf_mine, R.id.rl_yjfk_mine, R.id.rl_xy, R.id.rl_sdk, R.id.rl_detailed))
        // Only four of the tapped rows log an event, in tap order.
        assertEquals(listOf("gywm", "lxkf", "yjfk", "yhxy"), ShadowLog.getLogsForTag("MobclickAgent").map { it.msg })
    }

    @Test
    fun localVideoRowAsksOnceThenFollowsGrant() {
        // Without the grant the tap starts nothing and shows the warning dialog.
        assertEquals(listOf(null), tap(R.id.rl_set_local))
        assertTrue(ShadowDialog.getLatestDialog() is PermissionWarningDialog)
        grant()
        // A new activity is built after granting, and its tap opens the list.
        activity = start()
        assertEquals(listOf("LocalVideoListActivity"), tap(R.id.rl_set_local))
    }

    @Test
    fun grantedFirstTapOpensVideoListOnce() {
        grant()
        // The trailing null shows the tap started just one activity.
        assertEquals(listOf("LocalVideoListActivity", null), tap(R.id.rl_set_local) + shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun usageDialogAnimatesAtBottom() {
        val usage = buildActivity(UsageDialogActivity::class.java).setup()
        val drawable = usage.get().drawable!!
        // -1 is a MATCH_PARENT width; the drawable must stop once the activity is destroyed.
        usage.get().window.run { assertEquals(listOf(true, Gravity.BOTTOM, -1, true), listOf(isFloating, attributes.gravity, attributes.width, drawable.isRunning)) }
        usage.destroy()
        assertFalse(drawable.isRunning)
    }

    // Port 0 lets the OS pick a free port, and the latest version is 5; api.url is set first so a
    // client built afterwards uses this server.
    private fun remote(test: suspend RemoteDataSource.() -> Unit) = runBlocking {
        val server = startServer(0, 5)
        System.setProperty("api.url", "http://localhost:${server.address.port}/")
        RemoteDataSource().test()
        server.stop(0)
    }

    @Test
    fun sendsFeedback() = remote {
        // The successes differ because the server's count of kept feedback rises.
        assertNotEquals(feedback(FeedbackBean("hi")) as ResultData.Success, feedback(FeedbackBean("ok")))
        assertEquals("Failed to get feedbackfeedback is empty", (feedback(FeedbackBean(" ")) as ResultData.Error).exception.message)
    }

    @Test
    fun checksForUpdateAndFailsWithoutServer() {
        // With latest 5: 3 < 5 gives an update, 5 < 5 does not.
        remote { assertEquals(listOf(true, false), listOf(3, 5).map { (getUpdateStatu(UpdateRequest(it)) as ResultData.Success).data.hasUpdate }) }
        // api.url still names the stopped server, so this call fails.
        runBlocking { assertTrue(RemoteDataSource().getUpdateStatu(UpdateRequest(1)) is ResultData.Error) }
    }
}
