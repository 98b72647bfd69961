/*
 * Keeps a stack of running activities, so the most recently attached one is on top. Callers must
 * pair attach and detach for the stack to match what is on screen. The no-argument finish and
 * currentActivity act on the top entry. The other finish methods remove the match themselves, and
 * appExit finishes every activity and then ends the process.
 */
package com.zallelio.zqyk.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack

object AppManager {
    /**
     * Holds strong references, so an activity that is never detached stays here after it is
     * destroyed.
     */
    private var mActivities = Stack<Activity>()

    /**
     * 添加Activity
     */
    fun attach(activity: Activity) {
        mActivities.add(activity)
    }

    /**
     * 移除Activity
     */
    fun detach(activity: Activity) {
        mActivities.remove(activity)
    }

    /**
     * 获取当前的Activity
     */
    fun currentActivity(): Activity {
        // lastElement throws NoSuchElementException when nothing is attached.
        return mActivities.lastElement()
    }

    /**
     * 关闭当前的Activity
     */
    fun finishActivity() {
        // Finishes the top activity but leaves it in the stack; only detach removes it.
        val activity = mActivities.lastElement()
        activity.finish()
    }

    /**
     * 关闭指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        // Matches by equality; the stack only holds non-null activities, so a null argument finds
        // nothing and nothing happens.
        val index = mActivities.indexOfFirst { it == activity }
        if (index != -1) {
            mActivities.removeAt(index)
            activity?.finish()
        }
    }

    /**
     * 关闭指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        // Only the first activity whose canonical class name matches is removed and finished. The
        // break right after removeAt keeps the shifted indices from being read, so [A, B, A] loses
        // only index 0.
        val size = mActivities.size
        for (i in 0 until size) {
            val activity = mActivities[i]
            val clsName = activity.javaClass.canonicalName
            if (clsName == cls.canonicalName) {
                mActivities.removeAt(i)
                activity.finish()
                break
            }
        }
    }

    /**
     * 指定对应的Activity是否存活
     */
    fun isLive(activity: Activity): Boolean {
        return mActivities.contains(activity)
    }

    /**
     * 指定对应的Activity是否存活
     */
    fun isLive(cls: Class<*>): Boolean {
        // Compares canonical class names, so any attached instance of the class counts as live.
        for (element in mActivities) {
            val clsName = element.javaClass.canonicalName
            if (clsName == cls.canonicalName) {
                return true
            }
        }

        return false
    }

    /**
     * 关闭所有的Activity
     */
    fun finishAllActivity() {
        for (activity in mActivities) {
            if (activity != null) {
                activity.finish()
            }
        }
        // Clearing after finishing empties the stack even if the finished activities never call
        // detach.
        mActivities.clear()
    }

    /**
     * 退出应用程序的操作
     */
    fun appExit(context: Context) {
        // Any exception along the way is swallowed, so a failure before System.exit leaves the
        // process running.
        try {
            finishAllActivity()

            val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.killBackgroundProcesses(context.packageName)

            System.exit(0)
        } catch (e: Exception) {
        }
    }
}
