package com.galtalor.android.buzz

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.wifi.WifiManager
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AbsListView
import android.widget.AbsSpinner
import android.widget.EditText
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAdapterView
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNativeRenderNodeAnimator
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.time.Duration
import java.util.IdentityHashMap

/**
 * Plays the host's part around the app in Robolectric, for the start command (Launch) and the tests alike: starts the
 * launcher activity as Android would, starts each activity the app asks for and hands its result back to the caller
 * when it finishes, runs the services the app starts and connects the app's binds to them, answers the app's
 * permission requests as a user allowing them, reports the app's task to ActivityManager, and lets time pass in frames
 * on the app's clock (the app's network calls run on real threads against the cloud stand-in). Its actions are a
 * user's: a tap reaches an enabled view only, a press can be held, a finger can drag, a list can be scrolled.
 */
class AppDriver(private val out: File? = null) {

    private val context = RuntimeEnvironment.getApplication()
    /** The activities of the app's task, bottom first, as this driver started them. */
    val stack = ArrayList<ActivityController<out Activity>>()
    private val services = HashMap<Class<*>, ServiceController<out Service>>()
    private var shots = 0

    /** A request for a result: who asked, with which intent. */
    private class Request(val caller: Activity, val intent: Intent)
    private val requests = IdentityHashMap<Activity, Request>()
    /** The requests for a result that no activity of the app takes: another app's (gallery, contacts…) to answer. */
    private val outside = ArrayList<Request>()

    /** A bind of the app not yet connected, and the binds connected. */
    private class Bind(val intent: Intent, val cls: Class<out Service>, val conn: ServiceConnection, val flags: Int)
    private val binds = ArrayList<Bind>()
    private val bound = HashSet<ServiceConnection>()
    private val binders = HashMap<Intent.FilterComparison, IBinder?>()

    private val answered = IdentityHashMap<Activity, Any>()

    /** The app's one task as Android reports it (ActivityManager.getAppTasks): the activity stack. */
    private val task = ActivityManager.RecentTaskInfo()

    init {
        active = this
        // frames as a screen draws them: one per 16 ms of the app's clock (Robolectric's default draws one per request
        // at once, so an endless animation never lets the clock pass and no animation ends)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME_MS))
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setAppTasks(listOf(ShadowAppTask.newInstance().also { shadowOf(it).setTaskInfo(task) }))
    }

    val current: Activity get() = stack.last().get()

    /** Starts the manifest's MAIN/LAUNCHER activity, then follows the app until it settles. */
    fun launch(): AppDriver {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        start(intent, null)
        return settle()
    }

    private fun start(intent: Intent, request: Request?) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val c = Robolectric.buildActivity(cls, intent)
        request?.let { requests[c.get()] = it }
        stack.lastOrNull()?.pause()
        // an activity that finishes itself in onCreate goes straight to onDestroy, as on Android
        if (c.create().get().isFinishing) {
            c.destroy()
            handBack(c.get())
            stack.lastOrNull()?.resume()
            return
        }
        c.start().postCreate(null).resume().visible()
        stack.lastOrNull()?.stop()
        stack += c
        record()
    }

    /** The result of [done], which was started for one, goes to the activity that asked (onActivityResult). */
    private fun handBack(done: Activity) {
        val r = requests.remove(done) ?: return
        if (stack.none { it.get() === r.caller }) return
        shadowOf(r.caller).receiveResult(r.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
    }

    /** Another app (the gallery, the contacts…) answers the app's last request for a result whose intent [match]es. */
    fun answer(resultCode: Int, data: Intent?, match: (Intent) -> Boolean): AppDriver {
        val r = outside.lastOrNull { match(it.intent) } ?: error("no request for a result to another app matches")
        outside -= r
        shadowOf(r.caller).receiveResult(r.intent, resultCode, data)
        return settle(300)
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
        binders.clear()
        bound.clear()
    }

    /** The service of class [cls] that runs, if any. */
    fun service(cls: Class<*>): Service? = services[cls]?.get()

    /** A bind of the app (Context.bindService) to one of its own services: connected at the next frame. */
    internal fun bind(intent: Intent, conn: ServiceConnection, flags: Int): Boolean? {
        val name = intent.component?.className ?: context.packageManager.resolveService(intent, 0)?.serviceInfo
            ?.takeIf { it.packageName == context.packageName }?.name ?: return null
        @Suppress("UNCHECKED_CAST")
        binds += Bind(Intent(intent), Class.forName(name) as Class<out Service>, conn, flags)
        return true
    }

    internal fun unbind(conn: ServiceConnection): Boolean = binds.removeAll { it.conn === conn } or bound.remove(conn)

    /** Lets [ms] of real time pass in frames, starting the activities the app starts and dropping the finished ones. */
    fun settle(ms: Long = 1500): AppDriver {
        val until = System.currentTimeMillis() + ms
        do {
            frame()
            follow()
        } while (System.currentTimeMillis() < until)
        return this
    }

    /** Lets [ms] of the app's clock pass, frame by frame. */
    fun frames(ms: Long): AppDriver {
        repeat((ms / FRAME_MS).toInt().coerceAtLeast(1)) {
            frame()
            follow()
        }
        return this
    }

    /** Lets [seconds] of the app's clock pass at once (the flows' own timeouts), then settles. */
    fun elapse(seconds: Long): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return settle(300)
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

    /** Waits until the fragment in the activity's content frame is of class [cls]. */
    fun waitForFragment(cls: Class<out Fragment>, timeoutMs: Long = 15000) = waitFor(cls.simpleName, timeoutMs) {
        cls.isInstance((it as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.content_frame))
    }

    /** The page on top (the last visible fragment of the activity), if any. */
    fun page(): Fragment? = (current as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }

    /** Waits until the page on top is of class [cls]. */
    fun waitForPage(cls: Class<out Fragment>, timeoutMs: Long = 30000) = waitFor(cls.simpleName, timeoutMs) { cls.isInstance(page()) }

    private fun frame() {
        // a screen draws the views that animate at each frame: that draw pass (its pre-draw listeners) ends them
        for (r in roots()) if (find(r) { it.animation != null } != null) r.invalidate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS))
        roots().forEach { r -> walk(r) { if (it is ViewGroup) finishDisappeared(it) } }
        Thread.sleep(5)
    }

    /**
     * The draw pass's end of the views removed while they animated out: once their animation is over they leave the
     * window (Robolectric's animation runner clears the animation before any draw would end them, so they stayed).
     */
    private fun finishDisappeared(g: ViewGroup) {
        @Suppress("UNCHECKED_CAST")
        val gone = (DISAPPEARING.get(g) as List<View>?)?.filter { it.animation?.hasEnded() != false } ?: return
        gone.forEach { FINISH_ANIMATING.invoke(g, it, it.animation) }
    }

    private fun follow() {
        val app = shadowOf(context)
        // services the app starts: created once, then each start delivered to onStartCommand
        while (true) {
            val intent = app.nextStartedService ?: break
            if (intent.component == null) continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Service>
            services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }.withIntent(intent).startCommand(0, 1)
        }
        // binds: to the instance that runs (created for the bind if it asks BIND_AUTO_CREATE); one onBind per intent
        for (b in binds.filter { services[it.cls] != null || it.flags and Context.BIND_AUTO_CREATE != 0 }) {
            binds -= b
            val s = services.getOrPut(b.cls) { Robolectric.buildService(b.cls, b.intent).create() }.get()
            val binder = binders.getOrPut(Intent.FilterComparison(b.intent)) { s.onBind(b.intent) }
            bound += b.conn
            if (binder != null) b.conn.onServiceConnected(ComponentName(context, b.cls), binder)
        }
        stack.forEach { allowPermissions(it.get()) }
        // Robolectric hands back started intents last first: take them all, start them in the app's order
        val started = ArrayList<Intent>()
        while (true) started += (app.nextStartedActivity ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity } ?: break)
        started.reverse()
        val codes = IdentityHashMap<Intent, Int>()
        while (stack.isNotEmpty()) {
            val r = shadowOf(current).nextStartedActivityForResult ?: break
            codes[r.intent] = r.requestCode
        }
        val caller = stack.lastOrNull()?.get()
        // an intent without a target goes, as on Android, to the activity whose intent filter takes it
        val pm = context.packageManager
        for (i in started) {
            val request = if (caller != null && (codes[i] ?: -1) >= 0) Request(caller, i) else null
            val target = if (i.component != null) i else pm.resolveActivity(i, 0)?.activityInfo?.let { Intent(i).setClassName(it.packageName, it.name) }
            if (target != null) start(target, request) else {
                request?.let { outside += it }
                if (out != null) println("another app is asked: $i")
            }
        }
        if (started.isEmpty()) while (stack.isNotEmpty() && current.isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            done.pause().stop().destroy()
            stack.lastOrNull()?.restart()
            handBack(done.get())
            stack.lastOrNull()?.resume()
            if (stack.isNotEmpty()) record()
        }
        task.numActivities = stack.size
        task.topActivity = stack.lastOrNull()?.get()?.componentName
    }

    /** The system's permission dialog for the app's last request, answered as a user allowing it. */
    private fun allowPermissions(a: Activity) {
        val r = shadowOf(a).lastRequestedPermission ?: return
        if (answered[a] === r) return
        answered[a] = r
        // allowing precise location grants the whole location group
        val granted = r.requestedPermissions.toList() +
            if (Manifest.permission.ACCESS_FINE_LOCATION in r.requestedPermissions) listOf(Manifest.permission.ACCESS_COARSE_LOCATION) else emptyList()
        shadowOf(context).grantPermissions(*granted.toTypedArray())
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size))
    }

    /**
     * The window roots of the screen: the activity's own window, then the windows of the activity that the window
     * manager shows over it (dialogs, popups, drop-down lists; last shown first).
     */
    private fun roots(): List<View> {
        if (stack.isEmpty()) return emptyList()
        val a = current
        val wm = WindowManagerGlobal.getInstance()
        return listOf(a.window.decorView) + wm.viewRootNames.mapNotNull { wm.getRootView(it) }.filter { it.context.activity() === a }.reversed()
    }

    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    private fun id(idName: String) = current.resources.getIdentifier(idName, "id", if (':' in idName) null else current.packageName)

    /** The visible view #[idName] of the screen (or of its dialogs). */
    fun view(idName: String): View {
        val id = id(idName)
        return roots().firstNotNullOfOrNull { r -> find(r) { it.id == id && it.isShown } } ?: error("no visible view #$idName on ${describe()}")
    }

    /** The visible view #[idName] of the screen's sheets and dialogs (not of the activity's own window), or null. */
    fun sheetView(idName: String): View? {
        val id = id(idName)
        return roots().drop(1).firstNotNullOfOrNull { r -> find(r) { it.id == id && it.isShown } }
    }

    /** Whether a view #[idName] shows on the screen. */
    fun shows(idName: String): Boolean = stack.isNotEmpty() && id(idName).let { id -> roots().any { r -> find(r) { it.id == id && it.isShown } != null } }

    /** The visible text view that shows [text] (trimmed; typed text in fields aside), if any. */
    private fun textView(text: String): View? = roots().firstNotNullOfOrNull { r ->
        find(r) { it.isShown && it is TextView && it !is EditText && it.text.toString().trim() == text }
    }

    /** Whether a visible view (no text field) shows [text]. */
    fun showsText(text: String): Boolean = stack.isNotEmpty() && textView(text) != null

    /** A finger's tap on [v]: it reaches the view that takes touches there (v or the nearest clickable around it). */
    private fun tap(v: View): AppDriver {
        var t: View? = v
        while (t != null && !t.isClickable && !t.hasOnClickListeners() && t.parent !is AbsListView) t = t.parent as? View
        val target = t ?: v
        val list = target.parent as? AbsListView
        when {
            !target.isEnabled -> println("tap on a disabled view: nothing happens")
            list != null && !target.isClickable -> list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
            else -> target.performClick()
        }
        return settle(300)
    }

    /** A user acts on the screen once it stands still: the views' animations (a screen sliding in) end first. */
    private fun still() {
        fun moving() = roots().any { r -> find(r) { v -> v.animation?.let { !it.hasEnded() && it.repeatCount != Animation.INFINITE } == true } != null }
        if (!moving()) return
        var n = 0
        while (moving() && n++ < 2000 / FRAME_MS) frames(FRAME_MS)
        frames(FRAME_MS)
    }

    fun click(idName: String): AppDriver = still().let { tap(view(idName)) }

    /** Taps the visible view that shows [text]. */
    fun clickText(text: String): AppDriver = still().let { tap(textView(text) ?: error("no visible view with text '$text' on ${describe()}")) }

    /** Taps the row (the clickable view) that shows [text], as a finger on a list row does. */
    fun clickRow(text: String): AppDriver = clickText(text)

    /** Presses the view #[idName] and holds it for [ms] of the app's clock before letting go. */
    fun hold(idName: String, ms: Long): AppDriver {
        still()
        val v = view(idName)
        val down = SystemClock.uptimeMillis()
        touch(v, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        frames(ms)
        touch(v, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        return settle(300)
    }

    /** Drags a finger across the view #[idName] from its centre by [fx] of its width and [fy] of its height, resting before it leaves (no fling). */
    fun drag(idName: String, fx: Float, fy: Float = 0f): AppDriver {
        still()
        val v = view(idName)
        val down = SystemClock.uptimeMillis()
        fun move(action: Int, f: Float) {
            touch(v, MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, v.width * (0.5f + f * fx), v.height * (0.5f + f * fy), 0))
            frames(50)
        }
        move(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..5) move(MotionEvent.ACTION_MOVE, i / 5f)
        frames(300)
        move(MotionEvent.ACTION_MOVE, 1f)
        move(MotionEvent.ACTION_UP, 1f)
        return settle(300)
    }

    /** A touch event on [v] (in its own coordinates) enters its window as the screen's input does. */
    private fun touch(v: View, e: MotionEvent) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        e.offsetLocation(at[0].toFloat(), at[1].toFloat())
        v.rootView.dispatchTouchEvent(e)
        e.recycle()
    }

    /** Scrolls the list on screen, as a finger would, until [text] shows on screen. */
    fun scrollTo(text: String): AppDriver {
        fun onScreen() = textView(text)?.let { v -> v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true); frames(100); true } == true
        if (onScreen()) return this
        for (list in roots().flatMap { r -> all(r) { it.isShown && (it is RecyclerView || it is AbsListView) } }) {
            val count = (list as? RecyclerView)?.adapter?.itemCount ?: (list as AbsListView).count
            for (i in 0 until count) {
                if (list is RecyclerView) list.scrollToPosition(i) else (list as AbsListView).setSelection(i)
                frames(50)
                if (onScreen()) return this
            }
        }
        error("no '$text' in the lists of ${describe()}")
    }

    fun type(idName: String, text: String): AppDriver {
        val v = view(idName)
        val edit = (v as? EditText) ?: find(v) { it is EditText } as EditText? ?: error("#$idName holds no text field")
        edit.setText(text)
        return settle(100)
    }

    /** Types [text] into the first visible text field of the screen (fields of the UI kit's cells have no own id). */
    fun typeInField(text: String): AppDriver {
        val field = roots().firstNotNullOfOrNull { r -> find(r) { it.isShown && it is EditText } } as EditText?
            ?: error("no visible text field on ${describe()}")
        field.setText(text)
        return settle(100)
    }

    /** Swipes the visible pager of the screen to its last page, as a finger would. */
    fun swipeToLast(): AppDriver {
        val pager = find(current.window.decorView) { it.isShown && it is ViewPager } as ViewPager?
            ?: error("no visible pager on ${describe()}")
        for (i in pager.currentItem + 1 until pager.adapter!!.count) {
            pager.currentItem = i
            settle(100)
        }
        return settle(300)
    }

    fun back(): AppDriver {
        current.onBackPressed()
        return settle(300)
    }

    /** The user, in the phone's Wi-Fi settings that the app opened, joins the network [ssid] and comes back to the app. */
    fun joinInSettings(ssid: String): AppDriver {
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
        stack.last().pause().stop().restart().resume()
        return settle(300)
    }

    /** The texts of the visible text views of the screen on top, top to bottom, then those of its dialogs. */
    fun texts(): List<String> {
        val list = ArrayList<String>()
        roots().let { it.take(1) + it.drop(1).reversed() }.forEach { r -> walk(r) { if (it.isShown && it is TextView && it.text.isNotBlank()) list += it.text.toString() } }
        return list
    }

    fun describe() = if (stack.isEmpty()) "(no activity)" else "${current.javaClass.simpleName} ${texts().take(12)}"

    /** Writes the screen on top (a PNG with its dialogs, and its texts) into the output folder, when there is one. */
    fun record() {
        val dir = out ?: return
        if (stack.isEmpty()) return
        frame()
        val root = current.window.decorView
        if (root.width == 0 || root.height == 0) return
        val name = String.format("%02d-%s", ++shots, current.javaClass.simpleName)
        dir.mkdirs()
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        for (d in roots().drop(1).reversed()) {
            canvas.save()
            // a popup (a sub-window: drop-down list, menu) where it was placed; a dialog centred, a tall one at the bottom
            val lp = d.layoutParams as WindowManager.LayoutParams
            if (lp.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW) canvas.translate(lp.x.toFloat(), lp.y.toFloat())
            else canvas.translate((root.width - d.width) / 2f, (root.height - d.height).toFloat() / if (d.height * 2 > root.height) 1 else 2)
            d.draw(canvas)
            canvas.restore()
        }
        File(dir, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(texts().joinToString("\n", postfix = "\n"))
        println("screen $name: ${texts()}")
    }

    private fun all(v: View, p: (View) -> Boolean): List<View> = ArrayList<View>().also { l -> walk(v) { if (p(it)) l += it } }

    companion object {
        const val FRAME_MS = 16L
        private val DISAPPEARING = ViewGroup::class.java.getDeclaredField("mDisappearingChildren").apply { isAccessible = true }
        private val FINISH_ANIMATING = ViewGroup::class.java.getDeclaredMethod("finishAnimatingView", View::class.java, Animation::class.java)
            .apply { isAccessible = true }

        /** The driver of the running app: the binds of the app go to it. */
        internal var active: AppDriver? = null
            get() = field?.takeIf { it.context === RuntimeEnvironment.getApplication() }
    }
}

/** Calls [f] on [v] and on each view under it. */
internal fun walk(v: View, f: (View) -> Unit) {
    f(v)
    if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), f)
}

/** The first of [v] and the views under it that meets [p]. */
internal fun find(v: View, p: (View) -> Boolean): View? {
    if (p(v)) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
    return null
}

/** The dialog shown last, if it is still showing. */
fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The texts of the dialog shown last, if it is still showing. */
fun dialogTexts(): List<String> {
    val list = ArrayList<String>()
    dialog()?.window?.decorView?.let { r -> walk(r) { if (it.isShown && it is TextView && it.text.isNotBlank()) list += it.text.toString() } }
    return list
}

/**
 * Android's bindService for the app's own services while an [AppDriver] runs the app: the driver connects the bind to
 * the service instance it runs (Robolectric's own answers with no binder).
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class HostBinding : ShadowContextImpl() {

    @Implementation
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean =
        AppDriver.active?.bind(service, conn, flags) ?: super.bindService(service, conn, flags)

    @Implementation
    override fun unbindService(conn: ServiceConnection) {
        if (AppDriver.active?.unbind(conn) != true) super.unbindService(conn)
    }
}

/**
 * The render thread's part in the animations that run on it (a view's circular reveal): it ends each at its duration,
 * on the frames of the app's clock (Robolectric's native graphics never run them, so their end listeners never ran).
 */
@Implements(className = "android.graphics.animation.RenderNodeAnimator", minSdk = 30, isInAndroidSdk = false,
    callNativeMethodsByDefault = true)
class HostRenderNodeAnimator : ShadowNativeRenderNodeAnimator() {

    @RealObject
    private lateinit var real: Animator

    @Implementation
    fun moveToRunningState() {
        val animator = reflector(RenderNodeAnimatorReflector::class.java, real)
        animator.moveToRunningState()
        val choreographer = Choreographer.getInstance()
        var start = -1L
        choreographer.postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(nanos: Long) {
                if (start < 0) start = nanos
                if (!real.isRunning) return
                if ((nanos - start) / 1_000_000 >= real.duration) animator.onFinished() else choreographer.postFrameCallback(this)
            }
        })
    }

    @ForType(className = "android.graphics.animation.RenderNodeAnimator")
    interface RenderNodeAnimatorReflector {
        @Direct
        fun moveToRunningState()

        fun onFinished()
    }
}

/**
 * Android's own spinner: a selection set in code reaches the listener at the next layout, as on a phone, not at once
 * as Robolectric's ShadowAbsSpinner calls it (a form that fills several spinners would see the later ones empty).
 */
@Implements(AbsSpinner::class)
class DeviceSpinner : ShadowAdapterView<SpinnerAdapter>()

/**
 * The phone has Google Play services: the app's check of them answers SUCCESS (Robolectric's phone has none). The
 * map's renderer, which Play services load from their own app, is not here: a map view shows the maps library's message.
 */
@Implements(className = "com.google.android.gms.common.GoogleApiAvailability", isInAndroidSdk = false)
class HostPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = 0
}
