/*
 * Drives the siren test step of this install flow. The page relabels its next button as done,
 * shows the extended fire alarm option only when the current site has a smoke detector, and
 * attaches the shared SirenTestClickListener instances so each button posts its own InstallEvent
 * on the default EventBus. Install state changes swap the done button for a loader while loading.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector

class Page140_TestSiren : InstallPage<InstallOneActivity>(),
    InstallStateListener<InstallOneState> {

    override fun getLayout(): Int {
        return R.layout.fragment_device_aio_test_siren
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this)
            .close()
            .title(getString(R.string.aio_device_name))
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        // The layout's next button is reused as the final action, so its label becomes the done
        // string and its click posts "button.done" rather than "button.next".
        requireView().findViewById<AppCompatButton>(R.id.btn_next).setText(R.string.addDevice_done)

        // A null current site hides the option, as does a site without any
        // LorvivikProtectSmokeDetector.
        val currentSite = LorvivikProtect.getCurrentSite()
        requireView().findViewById<LinearLayout>(R.id.btnExtendedFireAlarm).isVisible =
            currentSite != null
                    && currentSite.hasDevice(LorvivikProtectSmokeDetector::class.java)

        // The nullable lookups let a layout without some of these buttons skip them; the listeners
        // are companion singletons, so the same objects serve every instance of this page.
        requireView().findViewById<AppCompatButton?>(R.id.btn_next)?.setOnClickListener(SirenTestClickListener.DONE)
        requireView().findViewById<LinearLayout?>(R.id.btn_activate)?.setOnClickListener(SirenTestClickListener.ACTIVATE)
        requireView().findViewById<LinearLayout?>(R.id.btn_deactivate)?.setOnClickListener(SirenTestClickListener.DEACTIVATE)
        requireView().findViewById<LinearLayout?>(R.id.btn_warning)?.setOnClickListener(SirenTestClickListener.WARNING)
        requireView().findViewById<LinearLayout?>(R.id.btn_loud)?.setOnClickListener(SirenTestClickListener.LOUD)
        requireView().findViewById<LinearLayout?>(R.id.btnExtendedFireAlarm)?.setOnClickListener(SirenTestClickListener.EXTENDED_FIRE_ALARM)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStateChanged(newState: InstallOneState) {
        // Only btn_next and its loader react to loading; the sound test buttons stay clickable
        // throughout.
        if (newState.isLoading) {
            requireView().findViewById<AppCompatButton>(R.id.btn_next).visibility = View.INVISIBLE
            requireView().findViewById<ProgressWheel>(R.id.btn_new_loader).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btn_next).visibility = View.VISIBLE
            requireView().findViewById<ProgressWheel>(R.id.btn_new_loader).visibility = View.INVISIBLE
        }
    }
}
