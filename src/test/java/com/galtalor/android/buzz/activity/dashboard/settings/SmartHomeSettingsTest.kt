package com.galtalor.android.buzz.activity.dashboard.settings

import android.content.Intent
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaActivity
import com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaCommandsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantActivity
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantCommandsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantSetupFragment
import com.galtalor.android.buzz.activity.dashboard.settings.tahoma.TahomaActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Alexa, Google Assistant and TaHoma: this brand's list hides them, so each is opened as its row would open it. */
class SmartHomeSettingsTest : AppTest() {

    @Before
    fun site() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
    }

    @Test
    fun alexaShowsItsCommandsAndItsHelpPage() {
        openHiddenSettingsEntry(SettingsItem.ALEXA_ITEM).waitForActivity(AlexaActivity::class.java)
        val help = app.tapForIntent("alexaMoreInfo")
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("https://vendor.example/help/alexa", help.dataString)
        app.click("alexaContainerCommands").waitForFragment(AlexaCommandsFragment::class.java)
    }

    @Test
    fun googleAssistantShowsItsSetupWhichOpensTheAssistant() {
        openHiddenSettingsEntry(SettingsItem.GOOGLE_ITEM).waitForActivity(GoogleAssistantActivity::class.java)
        assertEquals("https://vendor.example/help/google-assistant", app.tapForIntent("googleMoreInfo").dataString)
        app.click("googleContainerSetup").waitForFragment(GoogleAssistantSetupFragment::class.java)
        assertEquals("android.intent.action.VOICE_COMMAND", app.tapForIntent("btn_google_app").action)
        app.click("btn_discover_commands").waitForFragment(GoogleAssistantCommandsFragment::class.java)
    }

    @Test
    fun tahomaLinksToItsPagesAndItsAppInTheStore() {
        openHiddenSettingsEntry(SettingsItem.TAHOMA_ITEM).waitForActivity(TahomaActivity::class.java)
        assertEquals("https://vendor.example/smart-home/tahoma", app.tapForIntent("btn_discover").dataString)
        assertEquals("https://vendor.example/help/tahoma", app.tapForIntent("tahoma_explain").dataString)
        // the TaHoma app is not installed: its store page
        val store = app.tapForIntent("btn_tahoma_app")
        assertEquals(true, store.dataString!!.contains("com.lorvivik.tahoma"))
    }
}
