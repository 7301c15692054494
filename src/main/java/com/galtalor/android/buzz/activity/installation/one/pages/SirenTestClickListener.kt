/*
 * Turns a click into an InstallEvent on the default EventBus, picking the event from a fixed
 * index: 0 posts "button.done", and 1 to 5 post "siren.test.sound" with the sound names armed,
 * disarmed, intrusion, siren1s and smokeExtended. The companion holds one instance per index, and
 * since an instance holds nothing but its index, one object can serve any number of views.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

import android.view.View

import com.galtalor.android.buzz.activity.installation.common.InstallEvent

import org.greenrobot.eventbus.EventBus

class SirenTestClickListener(val index: Int) : View.OnClickListener {

    companion object {
        val DONE = SirenTestClickListener(0)
        val ACTIVATE = SirenTestClickListener(1)
        val DEACTIVATE = SirenTestClickListener(2)
        val WARNING = SirenTestClickListener(3)
        val LOUD = SirenTestClickListener(4)
        val EXTENDED_FIRE_ALARM = SirenTestClickListener(5)
    }

    override fun onClick(view: View?) {
        when (index) {
            0 -> EventBus.getDefault().post(InstallEvent("button.done"))
            1 -> EventBus.getDefault().post(InstallEvent("siren.test.sound", "armed"))
            2 -> EventBus.getDefault().post(InstallEvent("siren.test.sound", "disarmed"))
            3 -> EventBus.getDefault().post(InstallEvent("siren.test.sound", "intrusion"))
            4 -> EventBus.getDefault().post(InstallEvent("siren.test.sound", "siren1s"))
            5 -> EventBus.getDefault().post(InstallEvent("siren.test.sound", "smokeExtended"))
            else -> throw NullPointerException()
        }
    }
}
