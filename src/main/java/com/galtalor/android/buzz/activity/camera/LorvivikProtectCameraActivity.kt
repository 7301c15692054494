/*
 * Resolves a video device from the launching intent, configures the SDK camera player for it and
 * attaches the camera manager fragment. The activity acts as the player's host by exposing
 * configuration and manager and by answering its FAQ and upsell requests. onGaltalorCreate builds
 * the toolbar and picks the device. It then either finishes, or sets up the player and, for a
 * matching notification deeplink, asks the manager for one event. The toolbar shows only in
 * portrait, both at creation and on each configuration change. A FINISH_PLAYER_ACTION broadcast
 * closes the screen, and onDestroy removes the manager fragment and that receiver.
 */
package com.galtalor.android.buzz.activity.camera

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.CameraManagerFragment
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.CameraPlayerView
import com.lorvivik.protect.sdk.DeeplinkingHelper
import com.lorvivik.protect.sdk.FileCacheNotification
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

// Camera player screen used for LorvivikProtect cameras
class LorvivikProtectCameraActivity : GaltalorActivity(), LorvivikProtectCameraPlayerHost {
    /**
     * Assigned near the end of onGaltalorCreate; any FINISH_PLAYER_ACTION broadcast finishes this
     * activity.
     */
    private lateinit var finishReceiver: BroadcastReceiver

    override val configuration: CameraPlayerConfiguration?
        get() = _configuration

    override val manager: CameraManagerFragment?
        get() = _manager

    var playerView: CameraPlayerView? = null
    private var _configuration: CameraPlayerConfiguration? = null
    private var _manager: CameraManagerFragment? = null
    private var device: LorvivikProtectDevice? = null

    companion object {
        const val EXTRA_DEVICE_ID = "camera_id"
        const val EXTRA_SITE_ID = "EXTRA_SITE_ID"
        const val TAG = "LorvivikProtectCameraActivity"
        const val FINISH_PLAYER_ACTION = "FINISH_PLAYER"
        /**
         * Result code returned to the caller when the player asks for an upsell.
         */
        const val RESULT_GO_SERVICES = 78
    }

    override fun getLayout(): Int {
        return R.layout.activity_galtalor_camera
    }

    /**
     * False when no site is current.
     */
    override val isBrandToon: Boolean get() {
        return LorvivikProtect.getCurrentSite()?.isToon ?: false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToolbarHelper.setToolbarVisibility(this, View.VISIBLE)
        } else {
            ToolbarHelper.setToolbarVisibility(this, View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the manager fragment before the reference is cleared, so manager returns null
        // afterwards.
        CameraManagerFragmentBase.destroy(this)
        _manager = null
        // Balances the registration at the end of onGaltalorCreate, which is skipped when the app
        // restarts for want of a user.
        if (::finishReceiver.isInitialized) unregisterReceiver(finishReceiver)
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        val deviceId = intent.getStringExtra(EXTRA_DEVICE_ID)

        val siteId = intent.getStringExtra(EXTRA_SITE_ID)

        setStatusBarTheme(false, R.color.background_cell)

        ToolbarHelper.setToolbar(this)
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        playerView = findViewById(R.id.camera_player_view)
        val data = CommonHelpers.getLorvivikUser("LorvivikProtect.getData()")

        val site = LorvivikProtect.getCurrentSite()

        // Lookup order: a non-empty siteId searches that site in the SDK data; otherwise the
        // current site is searched; without a device id there is no device. For example, an empty
        // siteId with a device id falls back to the current site.
        device = if(!siteId.isNullOrEmpty() && deviceId != null){
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
        } else if (site != null && deviceId != null) {
            site.getDevice(deviceId)
        } else null
        // A null device also fails the type check. finish() does not return early, so the
        // orientation and receiver setup below still run after it.
        if (data == null || device !is LorvivikProtectDeviceVideo) {
            finish()
        } else {
            ToolbarHelper.setToolbarTitle(this, (device as LorvivikProtectDeviceVideo).label)
            if (playerView != null) {
                // Built only when the player view was found; the locale comes from the user data,
                // and the FAQ flag is set after construction.
                _configuration = CameraPlayerConfiguration(
                        device as LorvivikProtectDeviceVideo, playerView ?: return).apply {
                    locale = data.localeObject
                }
                _configuration?.isCameraFAQAvailable = true
            }
            // Attached even when playerView was missing, in which case configuration stays null.
            _manager = CameraManagerFragmentBase.createOrAttach(this)

            // Request the event only when the intent carries both event ids
            if (intent.hasExtra(DeeplinkingHelper.KEY_APP_EVENT_ID)
                    && intent.hasExtra(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID)) {
                val previousGlobalId = FileCacheNotification.getLastGlobalEventId()
                val globalId = intent.extras?.getString(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID)
                val eventId = intent.extras?.getString(DeeplinkingHelper.KEY_APP_EVENT_ID)

                // The global id must match the last notification's global id
                // and the event id must not be empty
                if (null != eventId && TextUtils.equals(previousGlobalId, globalId)
                        && !TextUtils.isEmpty(eventId)) {
                    // manager reads the fragment just assigned to _manager above.
                    manager?.requestEvent(device as LorvivikProtectDeviceVideo, eventId)
                }
            }
        }

        // Applies the same portrait rule as onConfigurationChanged to the starting orientation,
        // since that callback fires only on later changes.
        val configuration = resources.configuration
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToolbarHelper.setToolbarVisibility(this, View.VISIBLE)
        } else {
            ToolbarHelper.setToolbarVisibility(this, View.GONE)
        }

        finishReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }
        // Registered on both branches above, including after finish(), so onDestroy finds it
        // initialized whenever creation reached this point.
        registerReceiver(finishReceiver, IntentFilter(FINISH_PLAYER_ACTION))

    }

    override fun onResume() {
        super.onResume()
        // Logs the screen event on every resume; device may be null when the screen is already
        // finishing.
        AnalyticsHub.getInstance().event(R.string.Screen_CameraPlayer, device)
    }

    override fun presentUnavailableCameraFAQ() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Opens the FAQ address held in string resources through whatever app handles ACTION_VIEW.
        intent.data = Uri.parse(getString(R.string.camera_unavailable_faq))
        startActivity(intent)
    }

    override fun presentUpsell() {
        // Sets RESULT_GO_SERVICES and closes the player, leaving the caller to act on that result.
        setResult(RESULT_GO_SERVICES)
        finish()
    }

    override fun showToonUpsell(): Boolean {
        val site = LorvivikProtect.getCurrentSite()
        // True only for a Toon site without an active subscription; false when no site is current.
        return site != null && site.isToon && !site.isSubscriptionActive
    }
}
