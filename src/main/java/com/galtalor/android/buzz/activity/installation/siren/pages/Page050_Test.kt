/*
 * Runs the siren test step of the installation flow. Each button sends an InstallEvent on the
 * default EventBus, and the installation flow decides what to play or where to go next. The
 * install arguments decide whether the close toolbar and the next button appear. The extended fire
 * alarm button depends on the current site's devices. All six buttons share listener objects held
 * in TestButtonListener's companion.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import kotlinx.android.synthetic.main.fragment_install_siren_step5.*
import org.greenrobot.eventbus.EventBus

class Page050_Test : InstallPage<InstallSirenActivity>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the page is not reached from the install tunnel, the next button is hidden, so only
        // the test buttons stay usable.
        if (install?.arguments?.fromInstallTunnel == true) {
            // Inside the tunnel, a page without the MHA flag keeps the layout's default next text
            // and configures no toolbar here.
            if (install?.arguments?.isMHAInstall == true) {
                ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })
                btn_next.text = resources.getString(R.string.IS_005_btn_end)
            }
        } else {
            btn_next.visibility = View.GONE
        }

        // A null current site makes the comparison false, so the fire alarm button is hidden when
        // there is no site as well as when it has no smoke detector.
        btnExtendedFireAlarm.visibility = if (LorvivikProtect.getCurrentSite()?.hasDevice(LorvivikProtectSmokeDetector::class.java) == true) View.VISIBLE else View.GONE

        btn_next.setOnClickListener(TestButtonListener.next)
        btn_music1.setOnClickListener(TestButtonListener.music1)
        btn_music2.setOnClickListener(TestButtonListener.music2)
        btn_music3.setOnClickListener(TestButtonListener.music3)
        btn_music4.setOnClickListener(TestButtonListener.music4)
        btnExtendedFireAlarm.setOnClickListener(TestButtonListener.fireAlarm)
    }

    /**
     * The index picks which event onClick posts. The instances hold no view or page reference,
     * which lets one shared set serve every page instance.
     */
    class TestButtonListener(val index: Int) : View.OnClickListener {
        companion object {
            val next = TestButtonListener(0)
            val music1 = TestButtonListener(1)
            val music2 = TestButtonListener(2)
            val music3 = TestButtonListener(3)
            val music4 = TestButtonListener(4)
            val fireAlarm = TestButtonListener(5)
        }

        override fun onClick(view: View?) {
            val bus = EventBus.getDefault()
            // For example, music3 has index 3 and posts "button.test.play" with "intrusion", while
            // next has index 0 and posts "button.next" with no second value.
            when (index) {
                0 -> {
                    bus.post(InstallEvent("button.next"))
                }
                1 -> {
                    bus.post(InstallEvent("button.test.play", "armed"))
                }
                2 -> {
                    bus.post(InstallEvent("button.test.play", "disarmed"))
                }
                3 -> {
                    bus.post(InstallEvent("button.test.play", "intrusion"))
                }
                4 -> {
                    bus.post(InstallEvent("button.test.play", "siren1s"))
                }
                5 -> {
                    bus.post(InstallEvent("button.test.play", "smokeExtended"))
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_siren_step5
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
