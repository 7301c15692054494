package com.galtalor.android.buzz

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.time.Duration

/**
 * Plays the host's part around the app in Robolectric: starts the launcher activity as Android would, starts each
 * activity the app asks for, finishes what the app finishes, lets time pass (the app's network calls run on real
 * threads against the cloud stand-in), and reads or touches the views of the screen on top.
 */
class AppDriver(private val out: File? = null) {

    private val stack = ArrayList<ActivityController<out Activity>>()
    private val services = HashMap<Class<*>, ServiceController<out Service>>()
    private var shots = 0

    val current: Activity get() = stack.last().get()

    /** Starts the manifest's MAIN/LAUNCHER activity, then follows the app until it settles. */
    fun launch(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        start(intent)
        return settle()
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val c = Robolectric.buildActivity(cls, intent)
        stack.lastOrNull()?.pause()
        // an activity that finishes itself in onCreate goes straight to onDestroy, as on Android
        if (c.create().get().isFinishing) {
            c.destroy()
            stack.lastOrNull()?.resume()
            return
        }
        c.start().postCreate(null).resume().visible()
        stack.lastOrNull()?.stop()
        stack += c
        record()
    }

    /** Ends the activities on the stack, top first, as the end of the app's process would. */
    fun destroyAll() {
        while (stack.isNotEmpty()) {
            val c = stack.removeAt(stack.size - 1)
            runCatching { c.pause() }
            runCatching { c.stop() }
            runCatching { c.destroy() }
        }
    }

    /** Ends the services the app started or bound (the SDK's websocket service closes its socket). */
    fun stopServices() {
        services.values.forEach { it.destroy() }
        services.clear()
    }

    /** Lets [ms] of time pass in frames, starting the activities the app starts and dropping the finished ones. */
    fun settle(ms: Long = 1500): AppDriver {
        val until = System.currentTimeMillis() + ms
        do {
            frame()
            follow()
        } while (System.currentTimeMillis() < until)
        return this
    }

    /** Waits (up to [timeoutMs] of real time) until [cond] holds for the activity on top. */
    fun waitFor(what: String, timeoutMs: Long = 30000, cond: (Activity) -> Boolean): AppDriver {
        val until = System.currentTimeMillis() + timeoutMs
        while (true) {
            frame()
            follow()
            if (stack.isNotEmpty() && cond(current)) return this
            if (System.currentTimeMillis() > until) error("timed out waiting for $what; on top: ${describe()}")
        }
    }

    /** Waits until the activity on top is of class [cls]. */
    fun waitForActivity(cls: Class<out Activity>, timeoutMs: Long = 30000) =
        waitFor(cls.simpleName, timeoutMs) { cls.isInstance(it) }

    /** Waits until a visible view shows [text]. */
    fun waitForText(text: String, timeoutMs: Long = 30000) =
        waitFor("text '$text'", timeoutMs) { texts().any { t -> t.contains(text) } }

    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }

    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // services the app starts: created once, then each start delivered to onStartCommand
        app.nextStartedService?.takeIf { it.component != null }?.let { intent ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Service>
            services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }.withIntent(intent).startCommand(0, 1)
        }
        // Robolectric hands back started intents last first: take them all, start them in the app's order
        val started = ArrayList<Intent>()
        while (true) started += (app.nextStartedActivity ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity } ?: break)
        started.reverse()
        // an intent without a target goes, as on Android, to the activity whose intent filter takes it
        val pm = RuntimeEnvironment.getApplication().packageManager
        started.mapNotNull { i ->
            if (i.component != null) i else pm.resolveActivity(i, 0)?.activityInfo?.let { Intent(i).setClassName(it.packageName, it.name) }
        }.forEach { start(it) }
        if (started.isNotEmpty()) return
        while (stack.isNotEmpty() && current.isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.lastOrNull()?.restart()?.resume()
            if (stack.isNotEmpty()) record()
        }
    }

    fun view(idName: String): View {
        val a = current
        val id = a.resources.getIdentifier(idName, "id", a.packageName)
        return find(a.window.decorView) { it.id == id && it.isShown } ?: error("no visible view #$idName on ${describe()}")
    }

    fun click(idName: String): AppDriver {
        view(idName).performClick()
        return settle(300)
    }

    /** Clicks the visible view whose text is [text]. */
    fun clickText(text: String): AppDriver {
        val v = find(current.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == text }
            ?: error("no visible view with text '$text' on ${describe()}")
        v.performClick()
        return settle(300)
    }

    fun type(idName: String, text: String): AppDriver {
        val v = view(idName)
        val edit = (v as? EditText) ?: find(v) { it is EditText } as EditText? ?: error("#$idName holds no text field")
        edit.setText(text)
        return settle(100)
    }

    fun back(): AppDriver {
        current.onBackPressed()
        return settle(300)
    }

    /** The texts of the visible text views of the screen on top, top to bottom. */
    fun texts(): List<String> {
        if (stack.isEmpty()) return emptyList()
        val list = ArrayList<String>()
        walk(current.window.decorView) { if (it.isShown && it is TextView && it.text.isNotBlank()) list += it.text.toString() }
        (current as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { f ->
            (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { d ->
                walk(d) { if (it.isShown && it is TextView && it.text.isNotBlank()) list += it.text.toString() }
            }
        }
        return list
    }

    fun describe() = if (stack.isEmpty()) "(no activity)" else "${current.javaClass.simpleName} ${texts().take(12)}"

    /** Writes the screen on top (a PNG and its texts) into the output folder, when there is one. */
    fun record() {
        val dir = out ?: return
        if (stack.isEmpty()) return
        frame()
        val root = current.window.decorView
        if (root.width == 0 || root.height == 0) return
        val name = String.format("%02d-%s", ++shots, current.javaClass.simpleName)
        dir.mkdirs()
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(dir, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(texts().joinToString("\n", postfix = "\n"))
        println("screen $name: ${texts()}")
    }

    private fun walk(v: View, f: (View) -> Unit) {
        f(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), f)
    }

    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }
}
