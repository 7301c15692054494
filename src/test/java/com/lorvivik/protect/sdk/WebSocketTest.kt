/*
 * Tests the SDK's websocket end to end against the cloud object inherited from SdkTest. Each test
 * seeds an account and site on that cloud, signs in and starts the websocket service. It then
 * either sends a request from the SDK and reads what the cloud received, or makes the cloud emit
 * events and waits for them to reach the received list. listen fills that list and next polls it
 * through waitUntil, so every assertion comes after a wait for its message key.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CopyOnWriteArrayList

/** The SDK's websocket: events in, requests out, the memory cache following the events, reconnection. */
class WebSocketTest : SdkTest() {

    private val received = ArrayList<WsMsg>()

    private fun listen() {
        LorvivikProtect.getWebSocketObservable().subscribe { received += it }
    }

    /**
     * Returns the first message with the key, so a key that arrives twice yields the earlier one;
     * the reified cast throws ClassCastException if that message is not a T.
     */
    private inline fun <reified T : WsMsg> next(key: String): T {
        waitUntil("websocket message $key") { received.any { it.key == key } }
        return received.first { it.key == key } as T
    }

    @Test
    fun theSdksRequestsReachTheCloud() {
        val siteId = account()
        login()
        startWebSocketService()

        LorvivikProtect.getWebSocketRequests().keepWebRtcAlive("session-1", siteId)

        waitUntil("the message at the cloud") { cloud.receivedMessages().any { it.contains("session-1") } }
        val sent = cloud.receivedMessages().first { it.contains("session-1") }
        // This is a substring check, so it depends on the SDK writing its JSON with no spaces
        // around the colons.
        assertTrue(sent, sent.contains("\"key\":\"video.webrtc.keep_alive\"") && sent.contains("\"site_id\":\"$siteId\""))
    }

    @Test
    fun theMemoryCacheFollowsTheEvents() {
        val siteId = account()
        val camera = cloud.addDevice(siteId, "sp_indoor_cam1", "Living")
        val tag = cloud.addDevice(siteId, "mss_tag", "Door")
        login()
        await(api.user.siteDevices(siteId))
        startWebSocketService()
        listen()
        // The assertions below keep reading this one reference, so they expect the cache to change
        // the site in place.
        val site = LorvivikProtect.getData().getSite(siteId)!!

        cloud.raiseAlarm(siteId, "trespass", tag)
        next<WsMsgAlarm>("alarm.trespass")
        assertEquals("trespass", site.alarm.alarmType)
        assertTrue(site.alarm.isValid())
        cloud.pressFob(siteId, tag, "disarm")
        next<WsMsgAlarm>("alarm.end")
        assertFalse(site.alarm.isValid())

        cloud.raiseAlarm(siteId, "water", null)
        next<WsMsg>("hkp.alarm.domestic.water")
        assertEquals(listOf("water"), site.domesticAlarms.map { it.alarmType })

        cloud.emit(siteId, "camerastatus.shutter.close", mapOf("device_id" to camera))
        next<WsMsg>("camerastatus.shutter.close")
        assertEquals("closed", LorvivikProtect.getData().getSiteDevice(siteId, camera)!!.status.shutterState)

        cloud.emit(siteId, "device.uninstall.ok", mapOf("device_id" to tag))
        next<WsMsg>("device.uninstall.ok")
        assertNull(LorvivikProtect.getData().getSiteDevice(siteId, tag))
    }

    @Test
    fun aTokenChangeReopensTheSocketWithTheNewToken() {
        val siteId = account()
        val fob = cloud.addDevice(siteId, "mss_remote", "Keys")
        login()
        startWebSocketService()
        listen()
        val states = CopyOnWriteArrayList<String>()
        LorvivikProtectAbstract.serviceStateSubject.subscribe { states += it.name }

        cloud.expireAccessTokens()
        await(api.user.userData())
        // The list must equal these three states exactly; any further reconnect keeps the wait
        // from ever succeeding.
        waitUntil("the socket to close and open again") { states == listOf("CONNECTED", "DISCONNECTED", "CONNECTED") }
        cloud.pressFob(siteId, fob, "partial")

        assertEquals("partial", next<WsMsgSiteSecurityLevel>("security.level.change").securityLevel)
    }
}
