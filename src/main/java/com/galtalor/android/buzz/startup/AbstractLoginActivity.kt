/*
 * Hosts the sign-in and sign-up fragments. It picks the first fragment from the branding and the
 * "start" intent extra, and remembers the last typed email in preferences scoped to the current
 * environment. The view model is created in initViewModel and kept in a field, so the MotionLayout
 * listener registered in onGaltalorCreate can report the end of each transition to it. Fragments
 * call back into this activity through lockInSignup and saveLatestEmail.
 */
package com.galtalor.android.buzz.startup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.performance.PerformanceManager
import com.lorvivik.protect.sdk.LorvivikProtect

@SuppressLint("Registered")
open class AbstractLoginActivity : LorvivikAbstractActivity(), AbstractSignInFragment.SignInCallback, SignUpFragment.SignUpCallback {

    companion object {

        const val KEY_START = "start"
        const val START_COMPLETE_SIGN_UP = "completesignup"

        const val KEY_EMAIL = "email"
        const val SHARED_PREFS = "galtalor.LOGIN"

        /**
         * Targets LoginActivity, not this class. A null start makes startFragment fall through to
         * HomeFragment, unless Ilo branding applies.
         */
        fun getIntent(context: Context, start: String?): Intent {
            return Intent(context, LoginActivity::class.java).putExtra(KEY_START, start)
        }
    }

    open fun addToolbar() {
        ToolbarHelper.setToolbar(this)
        ToolbarHelper.setNavigationOnClick(this, View.OnClickListener { onBackPressedSafe() })
    }

    /**
     * Null until initViewModel runs; the safe call in the transition listener skips the
     * notification while it is unset.
     */
    private var viewModel: LoginActivityImplViewModel? = null

    override fun shouldNeedValidSession(): Boolean {
        return false
    }

    override fun shouldPresentLockScreen(): Boolean {
        return false
    }

    override fun getLayout(): Int = R.layout.activity_lorvivik_login

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider hands back the same instance after a configuration change, so login
        // state survives rotation.
        viewModel = ViewModelProvider(this).get(LoginActivityImplViewModel::class.java)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        addToolbar()
        syncToolbarBackstack()
        // Clears the launch trace before the first fragment is shown.
        PerformanceManager.overallLaunchingTrace = null
        startFragment()

        findViewById<MotionLayout>(R.id.motionLayout).addTransitionListener(object: MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // ignore
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // ignore
            }

            // Only completion is forwarded; the start, progress and trigger callbacks are ignored.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                viewModel?.onAnimationFinished()
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                // ignore
            }

        })
    }

    open fun startFragment() {
        // Ilo branding always opens the sign-in fragment and ignores the start extra. Otherwise,
        // start "completesignup" opens CompleteSignUpFragment, and any other value, or none, opens
        // HomeFragment with the saved email.
        if (ApplicationConfig.isIloBranding()) {
            startFragment(AbstractSignInFragment.newInstance(latestEmail))
        } else {
            when (intent.getStringExtra(KEY_START)) {
                START_COMPLETE_SIGN_UP -> {
                    startFragment(CompleteSignUpFragment())
                }
                else -> {
                    startFragment(HomeFragment.newInstance(latestEmail))
                }
            }
        }
    }

    override fun lockInSignup(lock: Boolean) {
        // While signup is locked, up navigation is disabled.
        disableUpNav(lock)
    }

    val latestEmail: String?
        get() = getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).getString(KEY_EMAIL, "")

    override fun saveLatestEmail(editEmailText: String) {
        getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).edit().putString(KEY_EMAIL, editEmailText).apply()
    }

    /**
     * The environment prefix is prepended to "galtalor.LOGIN", so each environment keeps its own
     * saved email.
     */
    private val sharedPrefsName: String
        get() = LorvivikProtect.getCurrentEnvironment().tokenStorePrefix + SHARED_PREFS
}
