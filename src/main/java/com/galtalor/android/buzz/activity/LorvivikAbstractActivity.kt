/*
 * Base activity that sets up each screen's content, optionally through data binding to a
 * LorvivikViewModel, and forwards the activity lifecycle to that view model. Pause and resume also
 * drive the app lock check, connection checks, the legal-document listener and snackbar dismissal.
 * Subclasses supply getLayout, initViewModel and onGaltalorCreate. onCreate calls onGaltalorCreate
 * only after the content view is set, and only when a user exists if shouldNeedValidSession is
 * true. Fragment changes go to SafeNavigationFragment as numbered instructions, and back presses
 * pass through the alarm toolbars, the current fragment and onBackPressedDelegate in turn.
 * Snackbars are built by createSnacky and the last one is kept for snackbarDismiss; API requests
 * carry apiTag so that onDestroy can cancel them.
 */
package com.galtalor.android.buzz.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingHelper
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragment
import com.galtalor.android.buzz.common.firealarm.FireAlarmToolbar
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.isDarkTheme
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.galtalor.android.buzz.common.logger.LogcatLogger
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivity
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragment
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmToolbar
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragment
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmToolbar
import com.galtalor.android.buzz.startup.AbstractMainActivity
import com.galtalor.android.buzz.startup.CheckConnectionManager
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRgpdListener
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionFieldError
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionInvalidArguments
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionUnavailableForLegalReasons
import de.mateware.snacky.Snacky
import io.reactivex.disposables.CompositeDisposable

/**
 * An activity with interactions with a ViewModel
 *
 * This abstract activity manage mecanism with viewmodel & lifecycle of the activity
 */
abstract class LorvivikAbstractActivity : AppCompatActivity(), ApiRgpdListener {

    /**
     * Get the layout id of the main view
     */
    @LayoutRes
    protected abstract fun getLayout(): Int

    /**
     * Set in onCreate only when initViewModel returns non-null; every lifecycle forward uses a
     * safe call, so screens without a view model skip them.
     */
    private var viewModel: LorvivikViewModel? = null

    /**
     * Shown again by the minimize*AlarmDialog methods and hidden by the hide*AlarmToolbar methods;
     * the fire and security toolbars also get the first turn at back presses.
     */
    private var securityAlarmToolbar: SecurityAlarmToolbar? = null
    private var fireAlarmToolbar: FireAlarmToolbar? = null
    private var waterAlarmToolbar: WaterAlarmToolbar? = null

    /**
     * Receives every navigation instruction from sendNavigationMessage; instructions sent before
     * onCreate attaches it are dropped by the safe call.
     */
    private var safeNavigationFragment: SafeNavigationFragment? = null

    /**
     * When true, updateUpNavigation hides the up arrow even with back-stack entries; it is read
     * only when the back stack changes or syncToolbarBackstack runs.
     */
    private var upNavDisabled: Boolean = false
    
    /**
     * Last snackbar shown by the snackbar* helpers; each new one replaces this reference without
     * dismissing the previous one.
     */
    protected var snackBar: Snackbar? = null
    /**
     * When true, the next snackbarDismiss forgets the snackbar instead of dismissing it, leaving
     * it on screen, and then resets the flag; if snackBar is null at that point the flag stays
     * set.
     */
    var snackBarShouldPersist = false

    /**
     * When true, onVisibilityChanged still runs the lock check but skips both checkAppConnexion
     * and CheckConnectionManager.onPause.
     */
    protected var connectionCheckDisabled = false
    /**
     * A composite disposable with front-controller's lifecycle
     * This composite disposable will be dispose in the onDestroy method.
     */
    protected open val compositeDisposable = CompositeDisposable()
    /**
     * Tag of this screen's own API requests, so that its onDestroy cancels them and no other
     * screen's.
     */
    val apiTag = "$API_TAG@${hashCode()}"
    /**
     * Called when the activity is first created.
     * This is where you should do all of your normal static set up: create views, bind data to lists, and so on.
     * This method is passed a Bundle object containing the activity's previous state, if that state was captured.
     * Always followed by onStart().
     *
     * @param savedInstanceState
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the default status bar, with non-white text over background_cell, before any
        // content is set; subclasses can call setStatusBarTheme again later.
        setStatusBarTheme(false, R.color.background_cell)
        val viewModel2 = initViewModel()
        if (viewModel2 != null) {
            this.viewModel = viewModel2
            // With a view model the layout is inflated through data binding so that the binding
            // can receive it; without one it is set as a plain content view.
            val binding = DataBindingUtil.setContentView<ViewDataBinding>(this@LorvivikAbstractActivity, getLayout())
            // variable id of the view model in the generated binding
            binding.setVariable(1, viewModel2)
            // Applies the view model to the views at once rather than on the next frame, so
            // onGaltalorCreate runs with the bound values already in place.
            binding.executePendingBindings()
        } else {
            setContentView(getLayout())
        }
        // Attached after the content view is set, so navigation messages sent from onGaltalorCreate
        // already have a target.
        safeNavigationFragment = SafeNavigationFragment.attach(this)

        // Checked before onGaltalorCreate so subclasses that need a user are not set up without one;
        // after the restart onCreate returns at once, and finish() takes effect afterwards.
        if (this.shouldNeedValidSession() && LorvivikProtect.getData().user == null) {
            Log.e(API_TAG, "Restart application because session and user are invalid");
            // restartApp always returns a Runnable, so the restart runs here without a null case.
            restartApp()?.run()
            return
        }
        onGaltalorCreate(savedInstanceState)

        // Looked up after onGaltalorCreate, which is where subclasses set their content; layouts
        // without these ids leave the fields null and every toolbar call below becomes a no-op.
        securityAlarmToolbar = findViewById<SecurityAlarmToolbar?>(R.id.toolbar_intrusion)

        fireAlarmToolbar = findViewById<FireAlarmToolbar>(R.id.toolbar_smoke_alarm)

        waterAlarmToolbar = findViewById<WaterAlarmToolbar>(R.id.toolbar_water_alarm)
    }

    /**
     * Called after onResume.
     */
    @CallSuper
    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        // Lock check and connection pause run while the activity is leaving the screen; see
        // onVisibilityChanged for the order this depends on.
        onVisibilityChanged(false)
        // Snackbars close on leaving the screen unless snackBarShouldPersist was set.
        snackbarDismiss()
        // Paired with the registration in onResume, so only a resumed activity receives
        // onRgpdToSign.
        LorvivikProtect.getApi().unregisterApiRgpdListener(this)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        onVisibilityChanged(true)
        LorvivikProtect.getApi().registerApiRgpdListener(this)
        // Sent under apiTag, so stopRequests in onDestroy cancels it if the screen goes away
        // first.
        LorvivikProtect.getApi().user.updateDictionaryOnLocaleChanged(apiTag)
    }

    /**
     * Let subclasses specify their view model here
     */
    protected abstract fun initViewModel(): LorvivikViewModel?

    @CallSuper
    override fun onStart() {
        super.onStart()
        viewModel?.onStart()
        LogcatLogger.collect(ApplicationBuzz.getContext())
    }

    /**
     * Called when you are no longer visible to the user.
     */
    @CallSuper
    override fun onStop() {
        LogcatLogger.collect(ApplicationBuzz.getContext())
        super.onStop()
        viewModel?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
        // Ends every subscription subclasses added; a disposed CompositeDisposable also disposes
        // anything added to it afterwards.
        compositeDisposable.dispose()
        // Cancels the pending requests tagged with this screen's own apiTag.
        LorvivikProtect.getApi().stopRequests(apiTag)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results are passed to AndroidPermissionHelper, not the
        // permission names.
        AndroidPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Called when onCreate call is over.
     * It replaces the Activity#onCreate
     *
     * @param savedInstanceState
     */
    protected abstract fun onGaltalorCreate(savedInstanceState: Bundle?)

    /**
     * All fragment navigation funnels through here as instruction, fragment, stack and animation
     * values, which SafeNavigationFragment interprets.
     */
    private fun sendNavigationMessage(instruction: Int, fragment: Any?, stack: Int, anim: Int) {
        this.safeNavigationFragment?.sendNavigationMessage(instruction, fragment, stack, anim)
    }

    /**
     * activityVisible is shared by every instance, so the lock check gets the old value before it
     * is overwritten. Example: leaving screen A for screen B, A's onPause sets it to false, then
     * B's onResume passes false as the old value and true as the new one.
     */
    private fun onVisibilityChanged(isVisible: Boolean) {
        LockAppManager.checkLock(this, activityVisible, isVisible, shouldPresentLockScreen())
        activityVisible = isVisible
        if(connectionCheckDisabled) return
        if (isVisible) {
            checkAppConnexion();
        } else {
            CheckConnectionManager.onPause(this);
        }
    }

    /**
     * Open so subclasses can replace the check made when the screen becomes visible; the request
     * carries apiTag so onDestroy cancels it.
     */
    protected open fun checkAppConnexion() {
        CheckConnectionManager.checkConnectionOnlyOnBackgroundReturn(this, apiTag)
    }

    /**
     * Only stores the flag; the up arrow changes at the next back-stack change or
     * syncToolbarBackstack call.
     */
    protected fun disableUpNav(disable: Boolean) {
        this.upNavDisabled = disable
    }

    /**
     * Replaces the content frame with the fragment, or starts it when the frame is still empty
     */
    fun displayFragment(fragment: Fragment?) {
        if (this.supportFragmentManager.findFragmentById(R.id.content_frame) != null) {
            changeFragment(fragment)
        } else {
            startFragment(fragment)
        }
    }

    /**
     * Sends a different instruction from changeFragment; displayFragment picks it when the content
     * frame is still empty.
     */
    protected fun startFragment(fragment: Fragment?) {
        this.sendNavigationMessage(878, fragment, 0, 0)
    }

    /**
     * Just replaces what is in R.id.content frame with a new fragment
     *
     * @param fragment The new fragment to put in the frame
     */
    open fun changeFragment(fragment: Fragment?) {
        // Open, so subclasses can intercept replacements, including those made through
        // displayFragment; the From* and NoBackStack variants send the same instruction with other
        // stack or animation values and bypass any override.
        this.sendNavigationMessage(879, fragment, 88, 0)
    }

    fun changeFragmentFromLeft(fragment: Fragment?) {
        this.sendNavigationMessage(879, fragment, 88, 93)
    }

    fun changeFragmentFromRight(fragment: Fragment?) {
        this.sendNavigationMessage(879, fragment, 88, 92)
    }

    /**
     * Just replaces what is in R.id.content frame with a new fragment WITHOUT putting the fragment
     * in the backstack
     *
     * @param fragment The new fragment to put in the frame
     */
    fun changeFragmentNoBackStack(fragment: Fragment?) {
        this.sendNavigationMessage(879, fragment, 0, 0)
    }

    fun changeFragmentFromTop(fragment: Fragment?) {
        this.sendNavigationMessage(879, fragment, 88, 90)
    }

    fun changeFragmentFromRightNoBackStack(fragment: Fragment?) {
        this.sendNavigationMessage(879, fragment, 0, 92)
    }

    /**
     * Same instruction that showFireAlarmDialog and showWaterAlarmDialog send, there with an
     * animation value.
     */
    fun addFragmentContentFrame(fragment: Fragment?) {
        this.sendNavigationMessage(880, fragment, 0, 0)
    }

    /**
     * The remove instructions take no fragment; the minimize*AlarmDialog methods use this one and
     * its FromBottom variant to close an alarm dialog.
     */
    fun removeFragmentContentFrame() {
        this.sendNavigationMessage(881, null, 0, 0)
    }

    fun removeFragmentContentFrameFromBottom() {
        this.sendNavigationMessage(881, null, 0, 91)
    }
    
    fun popAllBackStackSafe() {
        this.sendNavigationMessage(877, null, 0, 0)
    }

    fun popBackStackSafe() {
        this.sendNavigationMessage(876, null, 0, 0)
    }

    /**
     * Pops the fragment back stack down to its first entry, that entry too when [inclusive], at
     * once when [immediate] or with the next transactions otherwise.
     */
    fun popStackToRoot(inclusive: Boolean, immediate: Boolean) {
        // Example: with entries A, B and C, a non-inclusive pop to A's id leaves only A, and an
        // inclusive one empties the stack. An empty stack returns before getBackStackEntryAt(0)
        // would throw.
        val fragmentManager = this.supportFragmentManager
        if (fragmentManager.backStackEntryCount == 0) return
        val root = fragmentManager.getBackStackEntryAt(0).id
        val flags = if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        if (immediate) fragmentManager.popBackStackImmediate(root, flags) else fragmentManager.popBackStack(root, flags)
    }

    /**
     * Back press sent through SafeNavigationFragment, the route the deprecated onBackPressed
     * points callers to.
     */
    fun onBackPressedSafe() {
        this.sendNavigationMessage(875, null, 0, 0)
    }

    /**
     * Called when the activity has detected the user's press of the back key.
     * If you need to intercept the back press, you'll override onBackPressedDelegate
     */
    @Deprecated("Use onBackPressedSafe instead")
    override fun onBackPressed() {
        // Hides the keyboard first, then offers the press to the fire toolbar, the security
        // toolbar, the current LorvivikAbstractFragment and this activity's delegate, stopping at
        // the first that returns true.
        Utils.hideSoftKeyboard(this)
        fireAlarmToolbar?.let {
            if (it.onBackPressedDelegate(this)) {
                return
            }
        }
        securityAlarmToolbar?.let {
            if (it.onBackPressedDelegate(this)) {
                return
            }
        }
        val currentFragment = this.currentFragment
        if (currentFragment is LorvivikAbstractFragment) {
            if (currentFragment.onBackPressedDelegate()) {
                return
            }
        }
        if (this.onBackPressedDelegate()) {
            return
        }
        // Reached only when no toolbar, fragment or subclass handled the press.
        super.onBackPressed()
    }

    /**
     * Get the current fragment
     */
    val currentFragment: Fragment?
        get() = this.supportFragmentManager.findFragmentById(R.id.content_frame)

    /**
     * Called when the activity has detected the user's press of the back key.
     * You should call `super.onBackPressedDelegate()` if you have nothing to do
     * */
    protected open fun onBackPressedDelegate(): Boolean {
        return false
    }

    /**
     * Set up the strategy for the next history navigation : Must go back "up" the app hierarchy OR
     * just go backwards in the activity stack
     */
    protected fun syncToolbarBackstack() {
        // Without an action bar nothing is set up; each call registers one more back-stack
        // listener, which is not removed here.
        if (this.supportActionBar != null) {
            this.supportActionBar?.setDisplayShowHomeEnabled(true)
            this.updateUpNavigation()
            this.supportFragmentManager.addOnBackStackChangedListener { this.updateUpNavigation() }
        }
    }

    /**
     * Shows the up arrow no matter what, unlike syncToolbarBackstack, which ties it to the
     * back-stack size and upNavDisabled.
     */
    protected fun setToolbarBackOnly() {
        this.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * drawable is a drawable resource id, loaded with no theme applied.
     */
    protected fun setToolbarIcon(drawable: Int) {
        val icon = ResourcesCompat.getDrawable(resources, drawable, null)
        this.supportActionBar?.setHomeAsUpIndicator(icon)
    }

    /**
     * Disable or enable the up nav button
     */
    private fun updateUpNavigation() {
        // Example: two back-stack entries with upNavDisabled false show the arrow; zero entries,
        // or upNavDisabled true, hide it.
        if (this.supportActionBar == null) return
        val backstackCount = this.supportFragmentManager.backStackEntryCount
        if (backstackCount > 0 && !this.upNavDisabled) {
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            this.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * Whether this activity needs a valid session; the app is restarted when there is none.
     */
    open fun shouldNeedValidSession(): Boolean {
        return true
    }

    /**
     * Passed to LockAppManager.checkLock on every visibility change; subclasses can override it to
     * pass false.
     */
    protected open fun shouldPresentLockScreen(): Boolean {
        return true
    }

    fun setStatusBarTheme(isStatusBarTextWhite: Boolean, @ColorRes color: Int = android.R.color.transparent) {
        // The dark theme only sets a color: on API 23 and up it is color as given, and below that
        // it is black for white text, or primary when color is the transparent default. Older
        // light-theme devices likewise get primary in place of transparent, so the default call on
        // API 22 yields primary.
        if (isDarkTheme()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) window?.statusBarColor = ContextCompat.getColor(this, color) else window?.statusBarColor = if (isStatusBarTextWhite) ContextCompat.getColor(this, R.color.black) else (if (color == android.R.color.transparent) ContextCompat.getColor(this, R.color.primary) else ContextCompat.getColor(this, color))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            if (isStatusBarTextWhite) {
                // Changes only the light-status-bar bit and keeps the other systemUiVisibility
                // flags; clearing the bit gives light icons for white text, and setting it gives
                // dark icons.
                decorView.systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                decorView.systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window?.statusBarColor = ContextCompat.getColor(this, color)
        } else window?.statusBarColor = if (isStatusBarTextWhite) ContextCompat.getColor(this, color) else (if (color == android.R.color.transparent) ContextCompat.getColor(this, R.color.primary) else ContextCompat.getColor(this, color))
    }

    /**
     * True for screens that need no session, otherwise only while a user is loaded; it is the same
     * test onCreate uses to decide on a restart.
     */
    val isSessionOk: Boolean
        get() = !shouldNeedValidSession() || LorvivikProtect.getData().user != null
    
    @CallSuper
    fun handleServerFailure(ex: ApiException) {
        // For failures shown as a snackbar, passing no listener means the snackbar gets a cancel
        // action instead of a retry.
        handleServerFailure(ex, null)
    }

    /**
     * Opens the dashboard's home screen as the only screen of the task.
     */
    fun goToHome() {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK; combined, they remove the task's
        // activities before the dashboard starts.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Returns the restart as a Runnable rather than running it, so the caller decides when;
     * onCreate runs it at once. When run, it finishes this activity.
     */
    fun restartApp(): Runnable? {
        return Runnable {
            val intent = AbstractMainActivity.getIntent(applicationContext)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * handleServerFailure handle the webservice exception.
     * @param ex
     * @param listener (Optional) listener on retry clicked
     */
    @CallSuper
    fun handleServerFailure(ex: ApiException, listener: View.OnClickListener?) {
        handleServerFailure(ex, listener, this)
    }

    /**
     * Adds a new options fragment with the same instruction as addFragmentContentFrame and
     * animation value 90, which changeFragmentFromTop also uses; minimizeFireAlarmDialog later
     * removes it with the FromBottom variant.
     */
    fun showFireAlarmDialog() {
        this.sendNavigationMessage(880, FireAlarmOptionsFragment(), 0, 90)
    }

    fun showWaterAlarmDialog() {
        this.sendNavigationMessage(880, WaterAlarmOptionsFragment(), 0, 90)
    }

    /**
     * Unlike the fire and water dialogs, it is added without an animation value, and
     * minimizeSecurityAlarmDialog removes it without one.
     */
    fun showSecurityAlarmDialog() {
        this.addFragmentContentFrame(SecurityAlarmOptionsFragment())
    }

    /**
     * Closes the dialog, then shows the fire toolbar again; nothing is shown when the layout has
     * no toolbar_smoke_alarm.
     */
    fun minimizeFireAlarmDialog() {
        this.removeFragmentContentFrameFromBottom()
        fireAlarmToolbar?.show()
    }

    fun minimizeWaterAlarmDialog() {
        this.removeFragmentContentFrameFromBottom()
        waterAlarmToolbar?.show()
    }

    fun minimizeSecurityAlarmDialog() {
        this.removeFragmentContentFrame()
        securityAlarmToolbar?.show()
    }

    fun hideFireAlarmToolbar() {
        fireAlarmToolbar?.hide()
    }

    fun hideWaterAlarmToolbar() {
        waterAlarmToolbar?.hide()
    }

    fun hideSecurityAlarmToolbar() {
        securityAlarmToolbar?.hide()
    }

    /**
     * Received only while the activity is resumed. With the legal-docs feature on, this screen is
     * replaced by the acceptance screen; otherwise the condition is reported through
     * handleServerFailure.
     */
    override fun onRgpdToSign() {
        if (LorvivikProtectFeature.RGPD_LEGAL_DOCS.isEnabled()) {
            startActivity(Intent(this, LegalDocAcceptanceActivity::class.java))
            finish()
        } else {
            handleServerFailure(ApiExceptionUnavailableForLegalReasons())
        }
    }

    /**
     * Starts a plain-text send with no chooser, then dismisses the current snackbar, which is how
     * the share action of snackbarErrorShare closes it.
     */
    fun share(message: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = TYPE_ACTION_SEND
        }
        startActivity(sendIntent);
        snackbarDismiss()
    }
    /**
     * The chooser lists send targets for the url as text, and EXTRA_INITIAL_INTENTS puts the view
     * intent first so the url can also be opened directly.
     */
    fun shareWithChooser(url: String) {
        val viewIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            setData(Uri.parse(url))
        }
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = TYPE_ACTION_SEND
        }


        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.account_legal_browser_popin))
        shareIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(viewIntent)
        )
        startActivity(shareIntent)
    }

    /**
     * Replaces FloatingActionButton children of R.id.coordinatorLayout with one inflated from
     * fab_layout, stores it in lastFloatingActionButton and returns it. Throws when there is no
     * CoordinatorLayout with that id or the inflated root is not a FloatingActionButton.
     */
    fun addFloatingActionButton(@LayoutRes fab_layout: Int) : FloatingActionButton {
        val coordinatorLayout = findViewById<View>(R.id.coordinatorLayout)
        if (coordinatorLayout is CoordinatorLayout) {
            for (i in 0 until coordinatorLayout.childCount) {
                val view = coordinatorLayout.getChildAt(i)
                if (view is FloatingActionButton) {
                    coordinatorLayout.removeView(view)
                }
            }
            // Inflated against the coordinator for its layout params but not attached, so addView
            // attaches it exactly once.
            val floatingActionButton = this.layoutInflater.inflate(fab_layout, coordinatorLayout, false)
            if (floatingActionButton is FloatingActionButton) {
                coordinatorLayout.addView(floatingActionButton)
                lastFloatingActionButton = floatingActionButton
                return floatingActionButton
            }
        }
        throw RuntimeException("addFloatingActionButton error : Coordinator not found or fab_layout is wrong.")
    }

    /**
     * Removes the FloatingActionButton children but leaves lastFloatingActionButton pointing at
     * the removed button.
     */
    fun removeAllFloatingActionButton() {
        val coordinatorLayout = findViewById<View>(R.id.coordinatorLayout)
        if (coordinatorLayout is CoordinatorLayout) {
            for (i in 0 until coordinatorLayout.childCount) {
                val view = coordinatorLayout.getChildAt(i)
                if (view is FloatingActionButton) {
                    coordinatorLayout.removeView(view)
                }
            }
        }
    }

    var lastFloatingActionButton: FloatingActionButton? = null

    fun snackbarPrimaryColor(message: String) {
        // Indefinite, so it stays until snackbarDismiss or a user action closes it.
        snackBar = createSnacky(message, null, Snackbar.LENGTH_INDEFINITE)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.success))
            .setIcon(R.drawable.ic_info_outline_black_24dp)
            .build()
        snackBar?.show()
    }

    fun snackbarWarning(message: String) {

        val icon = ContextCompat.getDrawable(this, R.drawable.ic_info_outline_black_24dp)
        icon?.setTint(ContextCompat.getColor(this, R.color.white_background_app))
        // The later setDuration(LENGTH_LONG) replaces the indefinite duration given to
        // createSnacky, so the warning closes by itself; the icon is tinted to match the white
        // text.
        snackBar = createSnacky(message, null, Snackbar.LENGTH_INDEFINITE).setBackgroundColor(ContextCompat.getColor(this, R.color.warning)).setTextColor(ContextCompat.getColor(this, R.color.white_background_app)).setIcon(icon).setDuration(Snackbar.LENGTH_LONG).warning()

        snackBar?.show()
    }

    @JvmOverloads
    fun snackbarError(message: String?, retryListener: View.OnClickListener?, duration: Int = Snackbar.LENGTH_INDEFINITE) {
        val builder = createSnacky(message, retryListener, duration)
        // With no retry listener, createSnacky sets no usable action, so a cancel action that
        // dismisses the snackbar is added; with one, the retry text calls that listener.
        if (retryListener == null) {
            builder.setActionText(android.R.string.cancel)
            builder.setActionClickListener(DismissClickListener(0, this))
        }
        snackBar = builder.error()
        // Tapping the snackbar body also dismisses it, with or without a retry listener.
        this.snackBar?.view?.setOnClickListener(DismissClickListener(1, this));
        snackBar?.show()
    }

    fun snackbarErrorShare(message: String?, messageToShare: String) {
        // Indefinite error snackbar whose action sends messageToShare through share, which also
        // dismisses it; unlike snackbarError, its body has no dismiss listener.
        val builder = createSnacky(message, null, Snackbar.LENGTH_INDEFINITE)
        builder.setActionText("Partager")
        builder.setActionClickListener(View.OnClickListener { share(messageToShare) })
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_battery_warning)
        icon?.setTint(ContextCompat.getColor(this, R.color.white_background_app))
        builder.setIcon(icon)
        snackBar = builder.error()

        snackBar?.show()
    }

    fun snackbarSuccess(message: String) {
        // Indefinite; the overloads below take a duration, and the resource version resolves the
        // string first.
        snackBar = createSnacky(message, null, Snackbar.LENGTH_INDEFINITE).success()

        snackBar?.show()
    }

    fun snackbarSuccess(message: String, duration: Int) {
        val b = createSnacky(message, null, duration)
        snackBar = b.success()

        snackBar?.show()
    }

    fun snackbarSuccess(resource: Int, duration: Int) {
        snackbarSuccess(getString(resource), duration)
    }

    fun snackbarInfo(message: String) {
        // As in snackbarWarning, the later setDuration call replaces the indefinite duration, so
        // this snackbar closes by itself.
        snackBar = createSnacky(message, null, Snackbar.LENGTH_INDEFINITE)
            .setBackgroundColor(ContextCompat.getColor(this,
                R.color.success))
            .setDuration(Snackbar.LENGTH_LONG)
            .info()

        snackBar?.show()
    }

    /**
     * Example: with snackBarShouldPersist true, a pause forgets the snackbar but leaves it
     * visible, so later dismiss calls no longer reach it, and the flag resets. After a normal
     * dismiss the reference is kept.
     */
    fun snackbarDismiss() {
        if(snackBar == null) return
        if(snackBarShouldPersist) {
            snackBar = null;
        } else {
            snackBar?.dismiss()
        }
        snackBarShouldPersist = false
    }

    /**
     * Anchors to R.id.coordinatorLayout when the layout has one, otherwise to the window's content
     * view. If neither is found, the builder is returned without any of these settings.
     */
    private fun createSnacky(message: String?, retryListener: View.OnClickListener?, duration: Int): Snacky.Builder {
        val builder: Snacky.Builder = Snacky.builder()
        var view = findViewById<View>(R.id.coordinatorLayout)
        if (view == null) view = findViewById(android.R.id.content)

        view?.let {
            builder
                .setView(view)
                .setText(message)
                .setActionTextTypefaceStyle(Typeface.BOLD)
                .setActionText(if (retryListener != null) R.string.Setup_product_retry else 0)
                .setDuration(duration)
                .setActionClickListener(retryListener)
        }

        return builder;
    }

    /**
     * Hook that clearSession runs after deleting geofences and before the unregister request; it
     * does nothing here.
     */
    protected open fun clearExtrasSession() {

    }
    /**
     * Does nothing, and never runs callback, when no user is loaded. Otherwise the unregister
     * request carries apiTag, and disconnect plus callback run on both success and error, so a
     * failed request still ends the local session.
     */
    fun clearSession(callback: Runnable?) {
        val data = LorvivikProtect.getData().user;
        data?.let {
            GeofencingHelper.deleteAllGeofences(this, ClearSessionResultCallback);
            clearExtrasSession();
            LorvivikProtect.getApi().user.unregisterMobile(it.userId)
                .subscribe(object : ApiCallback<Any>() {
                    override fun onApiError(ex: ApiException) {
                        LorvivikProtect.disconnect();
                        callback?.run()
                    }

                    override fun onApiSuccess(response: Any) {
                        LorvivikProtect.disconnect();
                        callback?.run()
                    }

                    override fun getTag(): String {
                        return apiTag;
                    }
                })
        }

    }

    companion object {
        const val TYPE_ACTION_SEND: String  = "text/plain";
        /**
         * Shared by every instance: the last visibility any subclass reported, which the lock
         * check reads as the previous state.
         */
        var activityVisible = false;

        /**
         * Static so that code holding only an activity reference can report failures. Field and
         * argument errors open the invalid-fields dialog and ignore listener; any other error
         * becomes a snackbar, with listener as its retry action when given.
         */
        fun handleServerFailure(ex: ApiException, listener: View.OnClickListener?, activity: LorvivikAbstractActivity) {

            Utils.hideSoftKeyboard(activity)

            if (ex is ApiExceptionFieldError) {

                DialogHelper.displayInvalidFieldsDialog(activity, ex)

            } else if (ex is ApiExceptionInvalidArguments) {

                DialogHelper.displayInvalidFieldsDialog(activity, ex)

            } else {
                // build flavor name
                if(!TextUtils.isEmpty(ex.messageToShare) && "brandToonEnvProdOnly".contains("Multi")) {
                    activity.snackbarErrorShare(ex.localizedMessage,  ex.messageToShare!!)
                } else {
                    activity.snackbarError(ex.getLocalizedMessage(), listener);
                }
            }
        }

        /**
         * Name of the current class, used as tag for API requests.
         */
        val API_TAG: String = LorvivikAbstractActivity::class.java.name
    }
}
