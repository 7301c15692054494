/*
 * Covers the install engine around a flow. Both tests start the siren flow and step to its advice
 * page. One makes the shadow ActivityManager report the siren install service as running and
 * launches the app again, expecting the flow to reopen on the same page. The other goes one page
 * further, presses back and confirms the dialog, expecting the dashboard to return.
 */
package com.galtalor.android.buzz.activity.installation

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenService
import com.galtalor.android.buzz.activity.installation.siren.pages.Page001_Setup
import com.galtalor.android.buzz.activity.installation.siren.pages.Page020_Plug
import com.galtalor.android.buzz.activity.installation.siren.pages.PageSiren_Advice
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The install engine around the flows: leaving a flow, and an installation still running when the app starts again. */
class EngineTest : InstallTest() {

    @Test
    fun installationStillRunningIsResumedOnItsPageWhenTheAppStartsAgain() {
        signedIn("mss_plug")
        startFlow("Indoor siren", InstallSirenActivity::class.java, Page001_Setup::class.java)
        app.click("btn_next")
        host.waitForPage(PageSiren_Advice::class.java)
        val before = app.current
        // getRunningServices now lists the siren service, so the relaunch finds an installation
        // still running.
        host.reportRunning(InstallSirenService::class.java)
        app.launch()
        // The check against before requires a new activity instance, not the one already open.
        host.waitFor("the installation reopened") { it is InstallSirenActivity && it !== before }
        host.waitForPage(PageSiren_Advice::class.java)
    }

    @Test
    fun leavingAFlowAfterConfirmingReturnsToTheDashboard() {
        signedIn("mss_plug")
        startFlow("Indoor siren", InstallSirenActivity::class.java, Page001_Setup::class.java)
        app.click("btn_next")
        host.waitForPage(PageSiren_Advice::class.java)
        // The advice page's button has a different id from the setup page's btn_next.
        app.click("btnNext")
        host.waitForPage(Page020_Plug::class.java)
        // Back in the middle of a flow asks for confirmation first; the positive button leaves the
        // flow.
        app.back()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        finishes()
    }
}
