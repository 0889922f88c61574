/*
 * Builds the "me" tab screen. initView finds each row in the inflated layout and attaches a click
 * handler through RxUtils.doubleClick, which opens an activity or a web page, some after logging a
 * MobclickAgent event. The local-video row goes through checkAndRequestPermission. On its first
 * call that method stores a persisted flag and asks the system for both storage permissions, and
 * on later calls it only checks the current grant state. Either path opens LocalVideoListActivity
 * when granted and shows PermissionWarningDialog otherwise. initView dereferences view with !!, so
 * it must run after the layout from setLayoutResId has been inflated.
 */
package com.ly.callshow.variety.ui.me

import android.Manifest
import android.annotation.SuppressLint
import android.widget.RelativeLayout

import com.ly.callshow.variety.R
import com.ly.callshow.variety.callshow.LocalVideoListActivity
import com.ly.callshow.variety.dialog.PermissionWarningDialog
import com.ly.callshow.variety.ui.base.BaseFragment
import com.ly.callshow.variety.ui.web.WebviewHelper
import com.ly.callshow.variety.util.MmkvUtil
import com.ly.callshow.variety.util.PermissionUtils
import com.ly.callshow.variety.util.RxUtils
import com.ly.callshow.variety.util.StatusBarUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent

import org.jetbrains.anko.support.v4.startActivity

/**
 * 我的
 */

class MineFragment : BaseFragment() {

    //判断存储权限，仅首次弹出系统申请
    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission() {
        // The flag lives in MmkvUtil, so it persists across launches, and the whole decision
        // between prompting and only checking rests on it.
        val isRequest = MmkvUtil.getBoolean("isVideoListReqPerREADWRITE")
        if (!isRequest) {
            // The flag is written before the request is sent, so a user who dismisses or denies
            // the system prompt is never prompted again and later taps take the else branch.
            MmkvUtil.set("isVideoListReqPerREADWRITE", true)
            // One combined result for both permissions, so this subscriber runs once.
            RxPermissions(this)
                .requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe { permission ->
                    if (permission.granted) {
                        startActivity<LocalVideoListActivity>()
                    } else {
                        // The result arrives asynchronously, so activity!! throws if the fragment
                        // has been detached by the time the user answers.
                        PermissionWarningDialog(activity!!).show()
                    }
                }
        } else {
            // Both permissions must be held; if either is missing, the warning dialog is shown on
            // every tap instead of the system prompt.
            if (PermissionUtils.isGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                startActivity<LocalVideoListActivity>()
            } else {
                PermissionWarningDialog(activity!!).show()
            }

        }
    }

    /**
     * The layout inflated from this id must contain every row id that initView looks up, or
     * findViewById returns null and the handler setup fails.
     */
    override fun setLayoutResId(): Int = R.layout.fragment_mine

    override fun initView() {
        StatusBarUtil.setPaddingSmart(activity!!, view!!.findViewById<RelativeLayout>(R.id.rl_mine_top))

        //通话秀
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_call_show), object : RxUtils.OnEvent {
            override fun onEventClick() {
                startActivity<CallHistoryActivity>()
            }
        })
        //设置本地视频铃音
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_set_local), object : RxUtils.OnEvent {
            override fun onEventClick() {
                checkAndRequestPermission()
            }
        })
        //设置
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_setting), object : RxUtils.OnEvent {
            override fun onEventClick() {
                startActivity<MineActivity>()
            }
        })

        //用户协议
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_xy), object : RxUtils.OnEvent {
            override fun onEventClick() {
                // The event is logged before the page opens, so it is counted even if opening the
                // page fails.
                MobclickAgent.onEvent(
                    context, "yhxy"
                )
                // The user agreement, SDK list and personal-information rows all use this helper
                // and differ only in the key and the title shown.
                WebviewHelper.showWeb1(
                    context,
                    "user_agreement",
                    "用户协议"
                )
            }
        })
        //关于我们
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_gywm), object : RxUtils.OnEvent {
            override fun onEventClick() {
                // Each of these three rows logs its own event name before starting its activity.
                MobclickAgent.onEvent(
                    activity, "gywm"
                )
                startActivity<AboutUsActivity>()
            }
        })
        //联系客服
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_lxkf_mine), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(
                    activity, "lxkf"
                )
                startActivity<ContactActivity>()
            }
        })
        //意见反馈
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_yjfk_mine), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(
                    activity, "yjfk"
                )
                startActivity<FeedbackActivity>()
            }
        })
        //第三方 SDK
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_sdk), object : RxUtils.OnEvent {
            override fun onEventClick() {
                WebviewHelper.showWeb1(
                    requireContext(),
                    "sdk_list_agreement",
                    "第三方SDK列表"
                )
            }
        })
        //收集个人信息
        RxUtils.doubleClick(view!!.findViewById<RelativeLayout>(R.id.rl_detailed), object : RxUtils.OnEvent {
            override fun onEventClick() {
                WebviewHelper.showWeb1(
                    requireContext(),
                    "detailed_list_agreement",
                    "收集个人信息明示清单"
                )
            }
        })


    }

    /**
     * Left empty because all of the screen's setup happens in initView.
     */
    override fun initData() {
    }

}
