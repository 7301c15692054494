package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.dropbox.core.android.AuthActivity
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem
import com.galtalor.android.buzz.activity.dashboard.settings.openHiddenSettingsEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Video storage: this brand's settings list hides it, so it is opened as its row would open it. */
class VideoStorageTest : AppTest() {

    private fun site(): String {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "sp_indoor_cam1", "Living room camera")
        return site
    }

    @After
    fun signOutOfDropbox() {
        AuthActivity.result = null
    }

    @Test
    fun aDropboxAccountIsLinked() {
        val site = site()
        openHiddenSettingsEntry(SettingsItem.VIDEO_STORAGE_ITEM).waitForActivity(VideoStorageSettingsActivity::class.java)
        // Dropbox's own sign-in screen (a host: its browser sign-in) opens; the user signs in, and it hands the app
        // the token as it does when the browser comes back, then closes
        app.click("dropboxCell").waitForActivity(AuthActivity::class.java)
        AuthActivity.result = Intent()
            .putExtra(AuthActivity.EXTRA_ACCESS_TOKEN, "oauth2:")
            .putExtra(AuthActivity.EXTRA_ACCESS_SECRET, "dropbox-token-1")
            .putExtra(AuthActivity.EXTRA_UID, "4242")
        app.current.finish()
        app.waitForActivity(AccountLinkedActivity::class.java)
        assertEquals("dropbox", cloud.storage(site)!!["provider"])
        assertEquals("dropbox-token-1", cloud.storage(site)!!["access_token"])
    }

    @Test
    fun aLinkedAccountIsTestedThenUnlinked() {
        val site = site()
        cloud.linkStorage(site, "dropbox", "dropbox-token-1")
        openHiddenSettingsEntry(SettingsItem.VIDEO_STORAGE_ITEM).waitForActivity(VideoStorageSettingsActivity::class.java)
        app.waitForText("Your clips are also saved to your storage account.")
        app.click("dropboxCell").waitForActivity(AccountLinkedActivity::class.java)
        app.clickText("Test")
        app.waitForText("Your storage account has been linked")
        app.clickText("Deactivate")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.waitFor("storage unlinked on the stand-in") { cloud.storage(site) == null }
        app.waitForActivity(VideoStorageSettingsActivity::class.java)
        assertNull(cloud.storage(site))
    }
}
