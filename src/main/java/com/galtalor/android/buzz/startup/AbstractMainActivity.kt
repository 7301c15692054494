/*
 * Acts as the splash entry point. It either hands a URI straight to the scheme handler, or loads
 * the user through its view model and then routes to sign-up completion, login or the dashboard.
 * onGaltalorCreate records a site id from the launch intent and subscribes to the view model's
 * error and success events, and checkAppConnexion triggers the load after the connection check.
 * onUserDataSuccess then reads the deeplink or scheme extras from the launch intent at that later
 * point and copies them onto the dashboard intent.
 */
package com.galtalor.android.buzz.startup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.UrlSchemeHelper
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.lorvivik.protect.sdk.DeeplinkingHelper
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionNetwork
import io.reactivex.Completable

@SuppressLint("Registered")
open class AbstractMainActivity : LorvivikAbstractActivity() {

    private var viewModel: MainActivityViewModel? = null

    companion object {

        const val CALL_FROM_APP = "call_from_app"
        const val SCHEME_DASHBOARD_SCREEN = "SCHEME_DASHBOARD_SCREEN"
        const val SCHEME_SITE_ID = "SCHEME_SITE_ID"
        const val SCHEME_ORIGIN = "SCHEME_ORIGIN"

        /**
         * Targets MainActivity and always sets CALL_FROM_APP to true.
         */
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(CALL_FROM_APP, true)
            return intent
        }
    }

    override fun shouldNeedValidSession(): Boolean {
        return false
    }

    override fun shouldPresentLockScreen(): Boolean {
        return false
    }

    override fun getLayout(): Int = R.layout.activity_lorvivik_main

    override fun checkAppConnexion() {
        // The Runnable passed here calls loadUserData, so user data is requested from this check's
        // callback. Completable.complete() is passed as an already completed step.
        CheckConnectionManager.checkConnectionAndAppStatus(this, "AbstractMainActivity", Completable.complete(), object : Runnable {
            override fun run() {
                viewModel?.loadUserData()
            }
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // A URI launch skips the rest of setup: no site id or event subscriptions are set, and the
        // activity closes at once.
        if (intent.data != null) {
            UrlSchemeHelper.processUriScheme(this, intent)
            finish()
            return
        }

        val deeplinkingHelper = DeeplinkingHelper
        deeplinkingHelper.init("com.quby.apps.toonSecurity")

        AnalyticsHub.getInstance().eventDeeplink(intent)

        // The deeplink action with a site id takes priority. Otherwise the scheme site id extra is
        // used, and with neither the view model receives null.
        val siteIdIntent: String? = if (intent.action != null && intent.action == deeplinkingHelper.KEY_APP_ACTION && intent.hasExtra(deeplinkingHelper.KEY_APP_SITEID)) {
            intent.getStringExtra(deeplinkingHelper.KEY_APP_SITEID)
        } else if (intent.hasExtra(SCHEME_SITE_ID)) {
            intent.getStringExtra(SCHEME_SITE_ID)
        } else null

        viewModel?.setSiteIdIntent(siteIdIntent)

        // Network errors keep the user here with a retry that reloads user data. Any other error
        // sends them to login with no start value and closes this screen.
        subscribe(viewModel?.userDataErrorEvent, compositeDisposable) { e: ApiException ->
            if (e is ApiExceptionNetwork) {
                snackbarError(e.localizedMessage, View.OnClickListener { viewModel?.loadUserData() })
            } else {
                startActivity(AbstractLoginActivity.getIntent(this, null))
                overridePendingTransition(0, R.anim.long_fade_out_only)
                this.finish()
            }
        }
        subscribe(viewModel?.userDataSuccessEvent, compositeDisposable) { user: LorvivikProtectUser -> onUserDataSuccess(user) }
        // Errors published on apiErrorEvent go to the base class handler.
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { e: ApiException -> this.handleServerFailure(e) }
    }

    public override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first creation.
        AnalyticsHub.getInstance().event(R.string.Screen_Splashscreen)
    }

    protected open fun onUserDataSuccess(user: LorvivikProtectUser) {
        // A missing first or last name means sign-up is incomplete, so login opens on
        // CompleteSignUpFragment instead of the dashboard.
        if (user.firstname.isEmpty() || user.lastname.isEmpty()) {
            startActivity(AbstractLoginActivity.getIntent(this, AbstractLoginActivity.START_COMPLETE_SIGN_UP))
            overridePendingTransition(0, R.anim.long_fade_out_only)
            finish()
        } else {
            val dashboardActivityIntent = Intent(this, DashboardActivity::class.java)

            // Unlike the site id lookup in onGaltalorCreate, this branch also needs a device id.
            // For example, an intent with the action, site id, device id and event id but no
            // global event id forwards only the action, site id and device id.
            if (intent.action != null && intent.action == DeeplinkingHelper.KEY_APP_ACTION && intent.hasExtra(DeeplinkingHelper.KEY_APP_SITEID) && intent.hasExtra(DeeplinkingHelper.KEY_APP_DEVICEID)) {
                sendBroadcast(Intent("FINISH_PLAYER"))
                dashboardActivityIntent.action = DeeplinkingHelper.KEY_APP_ACTION
                dashboardActivityIntent.putExtra(DeeplinkingHelper.KEY_APP_SITEID, intent.getStringExtra(DeeplinkingHelper.KEY_APP_SITEID))
                dashboardActivityIntent.putExtra(DeeplinkingHelper.KEY_APP_DEVICEID, intent.getStringExtra(DeeplinkingHelper.KEY_APP_DEVICEID))
                if (intent.hasExtra(DeeplinkingHelper.KEY_APP_EVENT_ID) && intent.hasExtra(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID)) {
                    dashboardActivityIntent.putExtra(DeeplinkingHelper.KEY_APP_EVENT_ID, intent.getStringExtra(DeeplinkingHelper.KEY_APP_EVENT_ID))
                    dashboardActivityIntent.putExtra(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID, intent.getStringExtra(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID))
                }
            } else if (intent.hasExtra(SCHEME_DASHBOARD_SCREEN)) {
                dashboardActivityIntent.putExtra(SCHEME_DASHBOARD_SCREEN, intent.getStringExtra(SCHEME_DASHBOARD_SCREEN))
                if (intent.hasExtra(SCHEME_SITE_ID)) {
                    // The scheme site id is forwarded under the deeplink site id key, so both
                    // paths deliver it under the same key.
                    dashboardActivityIntent.putExtra(DeeplinkingHelper.KEY_APP_SITEID, intent.getStringExtra(SCHEME_SITE_ID))
                }
                if (intent.hasExtra(SCHEME_ORIGIN)) {
                    dashboardActivityIntent.putExtra(SCHEME_ORIGIN, intent.getStringExtra(SCHEME_ORIGIN))
                }
            }

            // When an interrupted installation is resumed, neither the dashboard nor the lock
            // activity is started; this screen finishes in both cases.
            if (!InstallService.resumeInstallActivityIfExists(this)) {
                startActivity(dashboardActivityIntent)
                LockAppManager.launchLockActivity(this)
            }

            finish()
        }
    }
}
