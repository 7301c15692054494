/*
 * Reports whether the calling activity is alone in its task and is the top activity there. On API
 * 23 and above it reads the first entry of ActivityManager.appTasks; below that it reads
 * getRunningTasks(10). In both cases only index 0 is examined, and that task must show exactly one
 * activity whose top class name equals this activity's class.
 */
package com.galtalor.android.buzz.common.helper

import android.app.Activity
import android.app.ActivityManager
import android.os.Build

/**
 * Purpose : Check if there is only 1 activity in the stack.
 */
fun Activity.checkIfItIsLastActivityInStack(): Boolean {
    val manager = this.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
    if (Build.VERSION.SDK_INT >= 23) {
        val appTasks = manager.appTasks
        if (appTasks[0].taskInfo.numActivities == 1) {
            if (appTasks[0].taskInfo.topActivity?.className == this.javaClass.name) {
                return true
            }
        }
    } else {
        val runningTasks = manager.getRunningTasks(10)
        if (runningTasks[0].numActivities == 1) {
            if (runningTasks[0].topActivity?.className == this.javaClass.name) {
                return true
            }
        }
    }
    return false
}
