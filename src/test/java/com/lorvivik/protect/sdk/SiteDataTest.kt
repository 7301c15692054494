package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEventFilters
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Status and dictionary, the user's site data in the memory cache, site changes, arming, alarms, history. */
class SiteDataTest : SdkTest() {

    @Test
    fun statusAndDictionaryAreLoadedOnceAndCached() {
        cloud.setFeatures("services_v2")
        cloud.putDictionary("en", "Screen_Test_Title", "Hello there")

        await(api.user.apiData())
        cloud.putDictionary("en", "Screen_Test_Title", "Changed later")
        await(api.user.apiData())

        assertTrue(LorvivikProtect.getData().apiInfo!!.hasFeature("services_v2"))
        assertEquals("Hello there", LorvivikProtect.getData().getStringDictionary("Screen_Test_Title", null))
    }

    @Test
    fun userSiteUsersAndDevicesAreCachedAndTheDataListenersHearIt() {
        val siteId = account()
        cloud.createUser("bob@example.com", PASSWORD, "Bob", "Lee")
        cloud.addMember(siteId, "bob@example.com", "family")
        val deviceId = cloud.addDevice(siteId, "mss_pir", "Hall")
        login()
        var updates = 0
        api.registerApiDataListener(object : ApiDataListener {
            override fun onDataUpdate(data: GaltalorData, changed: Boolean) {
                updates++
            }
        })
        idle()
        val before = updates

        await(api.user.userDataAndSiteData(siteId))

        val site = LorvivikProtect.getData().getSite(siteId)!!
        assertEquals(listOf("Ann", "Bob"), site.users.map { it.firstname })
        assertEquals("Hall", site.getDevice(deviceId)!!.label)
        waitUntil("the data listener") { updates > before }
    }

    @Test
    fun aSiteIsCreatedUpdatedAndDeleted() {
        account()
        login()

        val created = await(api.user.createSite("Cabin", "1 Lake road", "", "Lakeside", "1234 AB", "NL", "en", "Europe/Amsterdam", ""))
        val siteId = created.siteId
        assertEquals("Cabin", LorvivikProtect.getData().getSite(siteId)!!.label)

        await(api.user.updateSite(siteId, UpdaterSite().setLabel("Lake cabin")))
        assertEquals("Lake cabin", LorvivikProtect.getData().getSite(siteId)!!.label)
        assertEquals("Lake cabin", await(api.user.userData()).getSite(siteId)!!.label)

        await(api.user.deleteSite(siteId))
        assertNull(LorvivikProtect.getData().getSite(siteId))
        assertFalse(cloud.siteIds(EMAIL).contains(siteId))
    }

    @Test
    fun armingPartialAndDisarmingSetTheSitesLevel() {
        val siteId = account()
        login()
        startWebSocketService()

        for (level in listOf("armed", "partial", "disarmed")) {
            val msg: WsMsgSiteSecurityLevel = await(api.user.siteUpdateSecurityLevel(siteId, level), 40000)
            assertEquals(level, msg.securityLevel)
            assertEquals(level, cloud.securityLevel(siteId))
            assertEquals(level, LorvivikProtect.getData().getSite(siteId)!!.securityLevel)
        }
    }

    @Test
    fun anAlarmIsStartedAndStopped() {
        val siteId = account()
        login()
        startWebSocketService()

        await(api.user.siteStartAlarm(siteId, "alarm"))
        waitUntil("the alarm in the cache") { LorvivikProtect.getData().getSite(siteId)!!.alarm.isValid() }
        assertEquals("panic", LorvivikProtect.getData().getSite(siteId)!!.alarm.alarmType)

        await(api.user.siteStopAlarm(siteId))
        assertFalse(LorvivikProtect.getData().getSite(siteId)!!.alarm.isValid())
    }

    @Test
    fun theSiteHistoryListsWhatHappened() {
        val siteId = account()
        login()
        cloud.raiseAlarm(siteId, "smoke", null)

        val events = await(api.user.siteHistory(siteId, LorvivikProtectSiteEventFilters.build(20))).items

        assertEquals(listOf("alarm.smoke"), events.map { it.messageKey })
    }
}
