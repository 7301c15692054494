/*
 * Drives the app lock from its screens: each test signs in, turns on a lock through
 * LockAppManager, relaunches the app and checks which activity opens and what follows. The PIN
 * tests start from lockedDashboard, which leaves the padlock screen on top. The fingerprint test
 * first makes Robolectric's fingerprint manager report hardware and an enrolled finger.
 */
package com.galtalor.android.buzz.common.lock

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.startup.LoginActivity
import com.galtalor.android.buzz.startup.StartAppTest
import com.lorvivik.protect.sdk.LorvivikProtect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

class LockTest : StartAppTest() {

    private fun pin(code: String) {
        // Taps the on-screen key labelled with each character in turn, so code may only hold
        // characters shown as key labels, such as digits.
        for (c in code) app.clickText(c.toString())
    }

    private fun lockedDashboard(): String {
        val siteId = signedIn(site = "Beach house")
        LockAppManager.registerCode("1234")
        // The code is registered after sign-in, and the relaunch is what must show the padlock
        // screen rather than the dashboard.
        relaunch().waitForActivity(PadlockCodeActivity::class.java)
        return siteId
    }

    @Test
    fun theStoredPinIsAskedAtStartAndOpensTheDashboard() {
        lockedDashboard()
        app.waitForText(app.current.getString(R.string.PadLockEnterCode))
        pin("1234")
        app.waitForActivity(DashboardActivity::class.java).waitForText("Beach house")
    }

    @Test
    fun theThirdWrongPinSignsOut() {
        lockedDashboard()
        pin("9999")
        // After one wrong entry 2 tries remain, after the second 1 (shown with the singular
        // string), and the third sends the user to sign-in with no user kept in the SDK.
        app.waitForText("2 " + app.current.getString(R.string.PadLockRetriesLeft))
        pin("9999")
        app.waitForText("1 " + app.current.getString(R.string.PadLockRetryLeft))
        pin("9999")
        app.waitForActivity(LoginActivity::class.java)
        assertNull(LorvivikProtect.getData().user)
        // A further relaunch still lands on sign-in, so the sign-out outlasts a restart of the
        // app.
        relaunch().waitForActivity(LoginActivity::class.java)
    }

    @Test
    fun thePinIsAskedAgainAfterFiveSecondsAway() {
        lockedDashboard()
        pin("1234")
        app.waitForActivity(DashboardActivity::class.java)
        // 5100 ms of real time away, just past five seconds, must bring the padlock screen back on
        // return.
        away(5100)
        app.waitForActivity(PadlockCodeActivity::class.java)
    }

    @Test
    fun withTheFingerprintLockTheFingerprintOpensTheDashboard() {
        val fm = Shadow.extract<ShadowFingerprintManager>(
            RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager)
        // The fingerprint feature, detected hardware and one enrolled fingerprint are all set
        // before sign-in, so the relaunch can choose the fingerprint screen.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        fm.setIsHardwareDetected(true)
        fm.setDefaultFingerprints(1)
        signedIn(site = "Beach house")
        LockAppManager.setFingerprintEnabled(true)
        relaunch().waitForActivity(FingerprintActivity::class.java)
            .waitForText(app.current.getString(R.string.fingerprint_touch_sensor))
        // Simulates a recognised finger on the shown screen, which must then open the dashboard.
        fm.authenticationSucceeds()
        app.waitForActivity(DashboardActivity::class.java).waitForText("Beach house")
    }
}
