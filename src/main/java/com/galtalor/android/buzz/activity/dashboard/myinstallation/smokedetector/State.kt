/*
 * The diagnostic outcomes that HeaderBlockModel turns into a title and an icon.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

enum class State {
    DiagMasterReplace, DiagSlaveReplace, DiagWeakRadio, DiagLost, DiagBattery
}
