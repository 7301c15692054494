package com.galtalor.android.buzz

import cloudstandin.CloudStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would, with the cloud stand-in running, and writes each screen it reaches (a PNG and its
 * texts) into -Dlaunch.out (default target/launch). Not a test: surefire's default includes (*Test) skip it.
 *
 *  -Dlaunch.user=email:password:First:Last:Site   an account (with a site) that the stand-in holds
 *  -Dlaunch.steps=step,step…                     type:<id>=<text>, click:<id>, text:<label>, wait:<ms>, back
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun launch() {
        val cloud = CloudStandIn.start().also { it.reset() }
        System.getProperty("launch.user").orEmpty().takeIf { it.isNotBlank() }?.split(':')?.let { u ->
            cloud.createUser(u[0], u[1], u.getOrElse(2) { "" }, u.getOrElse(3) { "" })
            if (u.size > 4) cloud.createSite(u[0], u[4])
        }
        val app = AppDriver(File(System.getProperty("launch.out", "target/launch"))).launch()
        System.getProperty("launch.steps").orEmpty().split(',').filter { it.isNotBlank() }.forEach { step ->
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            println("step $step")
            when (verb) {
                // scroll:<text> (the list on screen, to that text), hold:<id>=<ms> (press and hold on the app's clock),
                // drag:<id>=<fx>[;<fy>] (a finger across the view, by fractions of its size),
                // device:<definition id>=<label>[;key=value…] (a device already on the user's site, with those values)
                "scroll" -> app.scrollTo(arg)
                "hold" -> arg.split('=', limit = 2).let { app.hold(it[0], it[1].toLong()) }
                "drag" -> arg.split('=', limit = 2).let { (id, f) -> f.split(';').map { it.toFloat() }.let { app.drag(id, it[0], it.getOrElse(1) { 0f }) } }
                "device" -> arg.split('=', limit = 2).let { (definition, rest) ->
                    val site = cloud.siteIds(System.getProperty("launch.user").substringBefore(':')).first()
                    val id = cloud.addDevice(site, definition, rest.substringBefore(';'))
                    cloud.updateDevice(site, id, rest.split(';').drop(1).associate { kv ->
                        kv.substringBefore('=') to kv.substringAfter('=').let { v -> v.toBooleanStrictOrNull() ?: v.toLongOrNull() ?: v } })
                }
                "type" -> arg.split('=', limit = 2).let { app.type(it[0], it[1]) }
                "click" -> app.click(arg)
                "text" -> app.clickText(arg)
                "wait" -> app.settle(arg.toLong())
                "back" -> app.back()
                else -> error("unknown step '$step'")
            }
            app.record()
        }
        app.settle(2000)
        app.record()
        println("on top: ${app.describe()}")
    }
}
