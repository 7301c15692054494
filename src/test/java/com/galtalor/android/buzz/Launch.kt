package com.galtalor.android.buzz

import cloudstandin.CloudStandIn
import devicestandin.Link2PlusDevice
import devicestandin.LinkAccessPoint
import devicestandin.Phone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ProxySelector
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Starts the app as Android would, with the cloud stand-in running, and writes each screen it reaches (a PNG and its
 * texts) into -Dlaunch.out (default target/launch). Not a test: surefire's default includes (*Test) skip it.
 *
 *  -Dlaunch.user=email:password:First:Last:Site   an account (with a site) that the stand-in holds
 *  -Dlaunch.steps=step,step…                     type:<id>=<text>, click:<id>, text:<label>, wait:<ms>, back,
 *                                                scroll:<label>, hold:<id>=<ms>, drag:<id>=<fx>[;<fy>], elapse:<s>,
 *                                                join:<network>, cloud:<control call>=<arg;arg…>,
 *                                                wifi:<name>=<password>, ble:<device>=<mac>, link:<mac> (a comma in a step: \,)
 * The app starts at the first step on it: the cloud, wifi, ble and link steps before that are made before it starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun launch() {
        val cloud = CloudStandIn.start().also { it.reset() }
        var site = ""
        // The parts are email:password:first:last:site. The first two are required, the names
        // default to empty, and a site is made only when a fifth part is given; neither email nor
        // password can hold a colon.
        System.getProperty("launch.user").orEmpty().takeIf { it.isNotBlank() }?.split(':')?.let { u ->
            cloud.createUser(u[0], u[1], u.getOrElse(2) { "" }, u.getOrElse(3) { "" })
            if (u.size > 4) site = cloud.createSite(u[0], u[4])
        }
        // the phone's location and Bluetooth are on; the Wi-Fi networks around it (name to password) come from steps
        Phone.radiosOn()
        val around = LinkedHashMap<String, String>()
        // A network with an empty password is scanned as open ("[ESS]"); any other network is
        // scanned as WPA2.
        fun scans() = Phone.networksAround(*around.map { (n, p) -> n to if (p.isEmpty()) "[ESS]" else Phone.WPA2 }.toTypedArray())
        // The app starts at the first step that touches `app`. The cloud, wifi, ble and link steps
        // never do, so everything they set up is in place before it starts.
        val started = lazy { AppDriver(File(System.getProperty("launch.out", "target/launch"))).launch() }
        val app by started
        // The split is on commas with no backslash before them, then "\," becomes ",":
        // "type:a=x\,y,back" gives the two steps "type:a=x,y" and "back".
        System.getProperty("launch.steps").orEmpty().split(Regex("(?<!\\\\),")).map { it.trim().replace("\\,", ",") }.filter { it.isNotEmpty() }.forEach { step ->
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            println("step $step")
            when (verb) {
                // scroll:<text> (the list on screen, to that text), hold:<id>=<ms> (press and hold on the app's clock),
                // drag:<id>=<fx>[;<fy>] (a finger across the view, by fractions of its size)
                "scroll" -> app.scrollTo(arg)
                "hold" -> arg.split('=', limit = 2).let { app.hold(it[0], it[1].toLong()) }
                "drag" -> arg.split('=', limit = 2).let { (id, f) -> f.split(';').map { it.toFloat() }.let { app.drag(id, it[0], it.getOrElse(1) { 0f }) } }
                "type" -> arg.split('=', limit = 2).let { app.type(it[0], it[1]) }
                "click" -> app.click(arg)
                "text" -> app.clickText(arg)
                "wait" -> app.settle(arg.toLong())
                "back" -> app.back()
                // elapse:<s> (the app's clock jumps, as the flows' own timeouts wait), join:<network> (the user joins it
                // in the phone's Wi-Fi settings that the app opened, and comes back)
                "elapse" -> app.elapse(arg.toLong())
                "join" -> app.joinInSettings(arg)
                "cloud" -> println("cloud $arg: ${control(cloud, site, arg)}")
                "wifi" -> arg.split('=', limit = 2).let { around[it[0]] = it.getOrElse(1) { "" }; scans() }
                "ble" -> arg.split('=', limit = 2).let { (kind, mac) -> bluetooth.getValue(kind)(mac, around) { println("$kind joined $it") }.advertise() }
                // the Link (v1) with that MAC waits for its network: its open access point "Galtalor Security AP <MAC's end>"
                // is around, its web server answers the app at 192.168.0.1 (through the proxy setting); on a network of the
                // wifi: steps it comes online on the cloud with that network
                "link" -> LinkAccessPoint(arg, around.apply { put("Galtalor Security AP " + arg.takeLast(5).replace(":", ""), ""); scans() }) { ssid ->
                    val id = cloud.devices(site).first { it["mac"] == arg }["device_id"].toString()
                    cloud.deviceSettings(site, id, mapOf("wifi_ssid" to ssid))
                    cloud.reportStatus(site, id, mapOf("last_online_at" to
                        OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))))
                    println("link joined $ssid")
                }.start().let { ProxySelector.setDefault(it.proxySelector()) }
                else -> error("unknown step '$step'")
            }
            // The check keeps a step that ran before the launch from starting the app just to
            // record it.
            if (started.isInitialized()) app.record()
        }
        // If no step started the app, reading `app` here starts it, so a run always records at
        // least one screen.
        app.settle(2000)
        app.record()
        println("on top: ${app.describe()}")
    }

    /** The devices a ble: step puts in range, advertising; they know the networks of the wifi: steps. */
    private val bluetooth: Map<String, (String, Map<String, String>, (String) -> Unit) -> Link2PlusDevice> = mapOf(
        "link2plus" to ::Link2PlusDevice, "indoorcamera" to Link2PlusDevice.Companion::indoorCamera,
        "outdoorcamera" to Link2PlusDevice.Companion::outdoorCamera)

    /**
     * A control call of the cloud stand-in (the devices' side), `method=arg;arg…` by its public method's name: `site`
     * stands for the launch site's id, `@x` for the id of its device labelled x (or of definition x), a map is
     * `key=value&key=value`, an array `a&b`.
     */
    private fun control(cloud: CloudStandIn, site: String, call: String): Any? {
        val (name, rest) = call.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val args = if (rest.isEmpty()) emptyList() else rest.split(';')
        // "@x" gives the last listed device whose label or definition id is x, and throws when
        // there is none.
        fun value(s: String): String = if (s == "site") site else if (!s.startsWith("@")) s else cloud.devices(site).last {
            it["label"] == s.drop(1) || (it["device_definition"] as Map<*, *>)["device_definition_id"] == s.drop(1) }["device_id"].toString()
        // The method is picked by name and argument count only, so a call must pass exactly that
        // method's number of ;-separated arguments.
        val m = CloudStandIn::class.java.methods.first { it.name == name && it.parameterCount == args.size }
        return m.invoke(cloud, *m.parameterTypes.zip(args).map { (t, s) ->
            when (t) {
                Map::class.java -> s.split('&').filter { it.isNotEmpty() }.associate { kv ->
                    kv.substringBefore('=') to value(kv.substringAfter('=')).let { v -> v.toBooleanStrictOrNull() ?: v.toLongOrNull() ?: v } }
                // Empty parts are dropped, so an empty argument gives an empty array.
                Array<String>::class.java -> s.split('&').filter { it.isNotEmpty() }.toTypedArray()
                Int::class.java -> s.toInt()
                Long::class.java -> s.toLong()
                // Any text but "true", in any case, gives false.
                Boolean::class.java -> s.toBoolean()
                Double::class.java -> s.toDouble()
                else -> value(s)
            }
        }.toTypedArray())
    }
}
