package com.galtalor.android.buzz.activity.installation

import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.activity.installation.common.InstallService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The host's part around the install services that AppDriver does not play yet: AppDriver starts
 * them (startForegroundService), Android would also bind them. Robolectric's own bind answers with
 * no binder, so the binds are held back ([hold]) and connected here to the instance AppDriver started.
 */
class InstallHost(private val app: AppDriver) {

    private val context = RuntimeEnvironment.getApplication()
    private val connected = HashSet<ServiceConnection>()

    init {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES).services?.forEach {
            if (InstallService::class.java.isAssignableFrom(Class.forName(it.name)))
                shadowOf(context).declareComponentUnbindable(ComponentName(context.packageName, it.name))
        }
        // frames as a screen draws them: one per 16 ms of the app's clock (Robolectric's default draws one per
        // request at once, so an endless animation never lets the clock pass)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** The app's one task as Android reports it (ActivityManager.getAppTasks): AppDriver's activity stack. */
    private val task = ActivityManager.RecentTaskInfo()

    init {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setAppTasks(listOf(ShadowAppTask.newInstance().also { shadowOf(it).setTaskInfo(task) }))
    }

    /** Connects the binds made since the last call to the services that AppDriver runs, and reports the task. */
    fun connect() {
        @Suppress("UNCHECKED_CAST")
        val stack = AppDriver::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(app) as List<ActivityController<*>>
        task.numActivities = stack.size
        task.topActivity = stack.lastOrNull()?.get()?.componentName
        for (c in shadowOf(context).boundServiceConnections) {
            if (c in connected) continue
            val activity = c.javaClass.declaredFields.firstOrNull { Activity::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(c) as? Activity ?: continue
            val cls = generateSequence<Class<*>>(activity.javaClass) { it.superclass }
                .mapNotNull { k -> k.declaredMethods.firstOrNull { it.name == "getInstallService" && it.parameterCount == 0 } }
                .first().apply { isAccessible = true }.invoke(activity) as Class<*>
            val service = service(cls) ?: continue
            c.onServiceConnected(ComponentName(context, cls), service.onBind(Intent(context, cls)))
            connected += c
        }
    }

    /** The service of class [cls] that AppDriver started, if any. */
    @Suppress("UNCHECKED_CAST")
    fun service(cls: Class<*>): Service? {
        val f = AppDriver::class.java.getDeclaredField("services").apply { isAccessible = true }
        return (f.get(app) as Map<Class<*>, ServiceController<out Service>>)[cls]?.get()
    }

    /** Waits like AppDriver.waitFor, connecting binds meanwhile. */
    fun waitFor(what: String, timeoutMs: Long = 30000, cond: (Activity) -> Boolean): AppDriver =
        app.waitFor(what, timeoutMs) { connect(); cond(it) }

    fun waitForText(text: String, timeoutMs: Long = 30000) =
        waitFor("text '$text'", timeoutMs) { app.texts().any { t -> t.contains(text) } }

    fun waitForActivity(cls: Class<out Activity>, timeoutMs: Long = 30000) =
        waitFor(cls.simpleName, timeoutMs) { cls.isInstance(it) }

    /** The install page on top (the fragment of the current step), if any. */
    fun page(): Fragment? = (app.current as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }

    /** Waits until the current step's page is of class [cls]. */
    fun waitForPage(cls: Class<out Fragment>, timeoutMs: Long = 30000) =
        waitFor(cls.simpleName, timeoutMs) { cls.isInstance(page()) }

    /** Clicks the row (the nearest clickable view) that shows [text], as a finger on a list row does. */
    fun tap(text: String): AppDriver {
        var v: View? = find(app.current.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == text }
            ?: error("no visible view with text '$text' on ${app.describe()}")
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: error("nothing clickable holds '$text'")).performClick()
        return app.settle(300)
    }

    /** Types [text] into the first visible text field of the screen (fields of the UI kit's cells have no own id). */
    fun typeInField(text: String): AppDriver {
        val field = find(app.current.window.decorView) { it.isShown && it is EditText } as EditText?
            ?: error("no visible text field on ${app.describe()}")
        field.setText(text)
        return app.settle(100)
    }

    /** Swipes the visible pager of the screen to its last page, as a finger would. */
    fun swipeToLast(): AppDriver {
        val pager = find(app.current.window.decorView) { it.isShown && it is ViewPager } as ViewPager?
            ?: error("no visible pager on ${app.describe()}")
        for (i in pager.currentItem + 1 until pager.adapter!!.count) {
            pager.currentItem = i
            app.settle(100)
        }
        return app.settle(300)
    }

    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** Lets [seconds] of the app's clock pass at once (the flows' own timeouts), then settles. */
    fun elapse(seconds: Long): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return app.settle(300)
    }

    /** Android reports the running services to ActivityManager.getRunningServices: these are. */
    fun reportRunning(vararg classes: Class<*>) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setServices(classes.map { cls ->
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(context, cls) }
        })
    }
}
