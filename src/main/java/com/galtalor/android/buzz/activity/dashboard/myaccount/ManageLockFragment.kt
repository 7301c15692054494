/*
 * Shows two switches that mirror LockAppManager's code-lock and fingerprint-lock state, and lets
 * the user turn each one on or off. Turning the code on only opens PadlockCodeActivity with
 * challenge mode off. The switches are then redrawn from LockAppManager, so the code switch shows
 * whatever isCodeLockEnabled reports, and onResume redraws them again when the user comes back.
 * Turning the code off deletes it, and the fingerprint switch writes its state straight to
 * LockAppManager. The host must be a DashboardActivity, whose bottom navigation is hidden while
 * this screen is resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.galtalor.android.buzz.common.lock.PadlockCodeActivity
import com.quby.apps.toonSecurity.R as ToonR

/**
 * Turns the app lock on or off: a 4-digit code, chosen on the padlock screen, or the fingerprint
 * where the phone has one enrolled. The two locks exclude each other.
 */
class ManageLockFragment : GaltalorFragment() {

    /**
     * Neither listener keeps the switch position it was given: each ends in refreshSwitches, which
     * reads the real state back from LockAppManager.
     */
    private val codeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            val intent = Intent(activity, PadlockCodeActivity::class.java)
            intent.putExtra(PadlockCodeActivity.CHALLENGE_MODE_EXTRA, false)
            startActivity(intent)
        } else {
            LockAppManager.deleteCode()
        }
        // Redraws at once, although startActivity has only queued the padlock screen and nothing
        // is stored yet, so the switch falls back to the current state until onResume checks
        // again.
        refreshSwitches()
    }

    /**
     * Takes effect immediately, with no confirmation screen; refreshSwitches then shows both locks
     * as LockAppManager now reports them.
     */
    private val fingerprintListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        LockAppManager.setFingerprintEnabled(isChecked)
        refreshSwitches()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_manage_lock
    }

    /**
     * Gives the bottom navigation back when the screen leaves the foreground; onResume hides it
     * again, so the two calls must stay paired.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        // The padlock screen may have registered a code meanwhile.
        refreshSwitches()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, ToonR.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.AccountPassCode))
        ToolbarHelper.endNewToolbar(activity)

        // The fingerprint row appears only when a sensor exists and at least one fingerprint is
        // enrolled; GONE also frees its space in the layout.
        val fingerprintManager = FingerprintManagerCompat.from(view.context)
        view.findViewById<View>(R.id.containerFingerprintLock).visibility =
                if (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) View.VISIBLE else View.GONE
    }

    private fun refreshSwitches() {
        // Returns without doing anything when there is no view, i.e. before onViewCreated or after
        // the view is destroyed.
        val root = view ?: return
        val codeSwitch = root.findViewById<SwitchCompat>(R.id.switchCodeLock)
        val fingerprintSwitch = root.findViewById<SwitchCompat>(R.id.switchFingerprintLock)
        // Detaching the listeners first is required: setting isChecked from code would otherwise
        // fire them, which would open the padlock screen again or delete the code. They are
        // attached again once the state matches.
        codeSwitch.setOnCheckedChangeListener(null)
        fingerprintSwitch.setOnCheckedChangeListener(null)
        codeSwitch.isChecked = LockAppManager.isCodeLockEnabled()
        fingerprintSwitch.isChecked = LockAppManager.isFingerprintLockEnabled()
        codeSwitch.setOnCheckedChangeListener(codeListener)
        fingerprintSwitch.setOnCheckedChangeListener(fingerprintListener)
    }
}
