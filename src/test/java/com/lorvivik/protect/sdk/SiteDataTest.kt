/*
 * Tests how the SDK caches site data in memory. The calls go through api against the cloud
 * provided by SdkTest, and the results are read back from LorvivikProtect.getData(). The tests
 * check that status and dictionary are loaded once, that user, site, member and device data reach
 * the cache and the registered ApiDataListener, and that creating, updating and deleting sites and
 * rooms keep the cache and the cloud in step.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Status and dictionary, the user's site data in the memory cache, site changes. */
class SiteDataTest : SdkTest() {

    @Test
    fun statusAndDictionaryAreLoadedOnceAndCached() {
        cloud.setFeatures("services_v2")
        cloud.putDictionary("en", "Screen_Test_Title", "Hello there")

        await(api.user.apiData())
        // The dictionary changes after the first load, and the second apiData call must still
        // serve the cached "Hello there".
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
        // The listener is registered only after login, and idle drains anything still pending, so
        // before excludes updates that were not caused by userDataAndSiteData.
        api.registerApiDataListener(object : ApiDataListener {
            override fun onDataUpdate(data: GaltalorData, changed: Boolean) {
                updates++
            }
        })
        idle()
        val before = updates

        await(api.user.userDataAndSiteData(siteId))

        val site = LorvivikProtect.getData().getSite(siteId)!!
        // The cached users must appear in this order: Ann, then the added member Bob.
        assertEquals(listOf("Ann", "Bob"), site.users.map { it.firstname })
        assertEquals("Hall", site.getDevice(deviceId)!!.label)
        // The listener is notified asynchronously, so the test polls rather than checking at once.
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
        // Both the memory cache and a fresh userData call must carry the new label.
        assertEquals("Lake cabin", await(api.user.userData()).getSite(siteId)!!.label)

        await(api.user.deleteSite(siteId))
        assertNull(LorvivikProtect.getData().getSite(siteId))
        // The deletion must remove the site from the cache and from the cloud's list for EMAIL.
        assertFalse(cloud.siteIds(EMAIL).contains(siteId))
    }

    @Test
    fun aDeletedRoomLeavesTheCachedRoomList() {
        val siteId = account()
        login()

        val room = await(api.roomManagement.createRoom(siteId, Room().apply { name = "Attic" }))
        assertTrue(LorvivikProtect.getData().getRooms(siteId)!!.rooms.any { it.id == room.id })

        // Deleting the room must also drop it from the cached room list, not only from the cloud.
        await(api.roomManagement.deleteRoom(siteId, room))
        assertFalse(LorvivikProtect.getData().getRooms(siteId)!!.rooms.any { it.id == room.id })
    }
}
