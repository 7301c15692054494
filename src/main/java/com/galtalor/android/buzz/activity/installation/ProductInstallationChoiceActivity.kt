/*
 * Lets the user pick a product to install and starts the matching install screen. The view model's
 * showAllCompatibleDevices() chooses between two layouts: a swipe-to-refresh list built from
 * compatibility items, or a scroll view of five fixed buttons whose visibility follows those
 * items. onGaltalorCreate builds the toolbar, wires ButtonClickListener instances and subscribes
 * to view model events. Each compatibility event replaces compatibilityList, then reruns
 * updateContentVisibility and refreshDeviceList. List picks go through deviceClickListener and
 * button picks through processInstallation; both warn before adding a video device past four, and
 * deviceClickListener finishes this screen after a launch unless isMHAInstall is set.
 */
package com.galtalor.android.buzz.activity.installation

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.DeviceListRecyclerView.DeviceListAdapter
import com.galtalor.android.buzz.activity.installation.DeviceListRecyclerView.Item
import com.galtalor.android.buzz.activity.installation.DeviceListRecyclerView.ItemDevice
import com.galtalor.android.buzz.activity.installation.DeviceListRecyclerView.ItemDiscoverCamera
import com.galtalor.android.buzz.activity.installation.DeviceListRecyclerView.ItemHeader
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.datamodel.bo.getDeviceDefinitionId
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import java.util.ArrayList

class ProductInstallationChoiceActivity : LorvivikAbstractActivity() {

    /**
     * Set in initViewModel and read only through safe calls, so without it checks compare to null
     * and launches are skipped or refused. It is internal so EventSubscriber can read
     * isIloBranding.
     */
    internal var viewModel: ProductInstallChoiceActivityViewModel? = null

    /**
     * Created only in list mode by updateContentVisibility, which builds and attaches a new
     * adapter on every call; it stays null in button mode.
     */
    private var deviceAdapter: DeviceListAdapter? = null

    /**
     * Latest items from deviceCompatibilityItemsEvent. It is empty until the first event, so list
     * mode keeps the refresh spinner on and shows at most the first header and the camera
     * discovery entry.
     */
    private var compatibilityList: List<GaltalorDeviceCompatibility> = ArrayList()

    /**
     * Given to handleServerFailure as the retry action; it only asks the view model to reload.
     */
    private val retryListener = View.OnClickListener {
        viewModel?.refreshData()
    }

    /**
     * Handles list picks through gates that can each stop the launch. The site must exist and be
     * disarmed, an accessory needs an online master device, the fob is rerouted by feature flag,
     * and a video device past four needs confirmation. Whichever path launches, this screen then
     * finishes unless isMHAInstall is true.
     */
    private val deviceClickListener = object : DeviceListAdapter.OnDeviceClickListener {
        override fun onClick(cls: Class<*>) {
            val site = viewModel?.currentSite
            // A null site takes the same path as an armed one: the not-disarmed error and no
            // launch.
            if (site == null || site.securityLevel != "disarmed") {
                snackbarError(getString(R.string.CI_001_error_site_not_disarmed), null)
                return
            }

            viewModel?.apply {
                // isAccessory comes from the view model. Choosing an accessory assumes the site
                // has a master device, because masterDevice is read with !!.
                if (isAccessory(cls) && !site.masterDevice!!.status.isOnline) {
                    // The offline message names the master type: an all-in-one master gets
                    // OneNotConnected, and any other master gets LinkNotConnected.
                    if (site.masterDevice is LorvivikProtectAllInOne) {
                        snackbarError(getString(R.string.OneNotConnected), null)
                    } else {
                        snackbarError(getString(R.string.LinkNotConnected), null)
                    }
                    return
                }
            }

            // Only the exact InstallFobActivity class reaches this branch. With link-2-plus
            // enabled for the site, the V2 screen starts instead, and the branch returns before
            // the video-device check.
            if (cls == InstallFobActivity::class.java) {
                if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                    startActivity(InstallFobV2Activity.createIntent(this@ProductInstallationChoiceActivity))
                } else {
                    startActivity(InstallFobActivity.createIntent(this@ProductInstallationChoiceActivity))
                }
                // After a launch the choice screen finishes unless isMHAInstall is true; the
                // dialog and default paths below repeat this rule.
                viewModel?.apply {
                    if (!viewModel!!.isMHAInstall) {
                        this@ProductInstallationChoiceActivity.finish()
                    }
                }
                return
            }

            // Any class that implements LorvivikProtectCameraPlayerHost counts as a video device.
            // Past four video devices, the user must confirm a warning first, and the install only
            // launches from the dialog's positive callback.
            if (LorvivikProtectCameraPlayerHost::class.java.isAssignableFrom(cls) && (viewModel?.hasMoreThan4VideoDevicesOnSite()
                            ?: false)) {
                this@ProductInstallationChoiceActivity?.apply {
                    DialogHelper.displayMoreThan4VideoDevicesWarning(this, DialogInterface.OnClickListener { _, _ ->
                        startActivity(Intent(this@ProductInstallationChoiceActivity, cls))
                        viewModel?.apply {
                            if (!viewModel!!.isMHAInstall) {
                                this@ProductInstallationChoiceActivity.finish()
                            }
                        }
                    })
                }
                return
            }

            // Every other class, including the V2 install screens added by refreshDeviceList, is
            // started directly from its class.
            this@ProductInstallationChoiceActivity?.apply {
                startActivity(Intent(this@ProductInstallationChoiceActivity, cls))
                viewModel?.apply {
                    if (!viewModel!!.isMHAInstall) {
                        this@ProductInstallationChoiceActivity.finish()
                    }
                }
            }
        }

        // Shop requests from the list are passed to the view model instead of opening a link here.
        override fun discoverShop() {
            viewModel?.discoverShop()
        }

    }

    /**
     * Positive-button handler for the video warning shown by processInstallation. Id 0 starts
     * InstallSocActivity, 1 starts InstallCameraActivity, 2 starts InstallOneActivity, and any
     * other id throws when tapped. It always starts a plain Intent for the class and never
     * finishes this screen.
     */
    private inner class InstallChoiceClickListener(private val buttonId: Int) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            startActivity(Intent(this@ProductInstallationChoiceActivity, when (buttonId) {
                0 -> InstallSocActivity::class.java
                1 -> InstallCameraActivity::class.java
                2 -> InstallOneActivity::class.java
                else -> {
                    throw UnsupportedOperationException()
                }
            }))
        }
    }

    /**
     * Checks the app's tasks before closing. With exactly one task, DashboardActivity is started
     * before finish(); with more tasks, only finish() runs. Both the toolbar close and done
     * buttons end up here.
     */
    internal fun exit() {
        val mgr = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (mgr.appTasks.size == 1) {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
        finish()
    }

    /**
     * Handles the fixed buttons. It first records isMHAInstall, then sends the user to
     * CreateSiteActivity if the view model requires a site, and otherwise starts the screen for
     * the type. Types aio, sc and SOC check the video limit first; on a hit they show the warning
     * with InstallChoiceClickListener 2, 1 or 0 and return. Example: "install_type_sc" with the
     * limit hit shows the dialog, and only its positive tap starts InstallCameraActivity. Unknown
     * types match no branch and do nothing.
     */
    internal fun processInstallation(installationType: String) {
        viewModel?.apply {
            // True only for "install_type_ha" and "install_type_link2plus". Every other type
            // writes false, overwriting the value that init took from the IS_MHA_INSTALL extra.
            this.isMHAInstall = installationType == "install_type_ha" || installationType == "install_type_link2plus"
        }
        // The type string travels on to CreateSiteActivity. This is the only case in which
        // processInstallation finishes the screen.
        if (viewModel?.shouldUserCreateSiteToInstallProduct() == true) {
            startActivity(CreateSiteActivity.getIntent(this, installationType))
            finish()
        } else {
            when (installationType) {
                "install_type_aio" -> {
                    viewModel?.apply {
                        if (hasMoreThan4VideoDevicesOnSite()) {
                            this@ProductInstallationChoiceActivity?.apply {
                                DialogHelper.displayMoreThan4VideoDevicesWarning(this, InstallChoiceClickListener(2))
                            }
                            return
                        }
                    }
                    startActivity(InstallOneActivity.createIntent(this, "", false))
                }
                "install_type_ha" -> {
                    startActivity(InstallLinkActivity.getMHAIntent(this))
                }
                "install_type_link2plus" -> {
                    startActivity(InstallLink2PlusActivity.createIntent(this, "", "", false))
                }
                "install_type_sc" -> {
                    viewModel?.apply {
                        if (hasMoreThan4VideoDevicesOnSite()) {
                            this@ProductInstallationChoiceActivity?.apply {
                                DialogHelper.displayMoreThan4VideoDevicesWarning(this, InstallChoiceClickListener(1))
                            }
                            return
                        }
                    }
                    startActivity(Intent(this, InstallCameraActivity::class.java))
                }
                "install_type_SOC" -> {
                    viewModel?.apply {
                        if (hasMoreThan4VideoDevicesOnSite()) {
                            this@ProductInstallationChoiceActivity?.apply {
                                DialogHelper.displayMoreThan4VideoDevicesWarning(this, InstallChoiceClickListener(0))
                            }
                            return
                        }
                    }
                    startActivity(Intent(this, InstallSocActivity::class.java))
                }
            }
        }
    }

    /**
     * Rebuilds the device choice from compatibilityList in the mode given by
     * showAllCompatibleDevices(). In list mode each item only sets a per-product flag, so
     * duplicates merge and list order does not matter. Entries are then appended in a fixed order,
     * with V2 screens chosen by the link-2-plus feature. In button mode the flags set the
     * visibility of the five fixed buttons.
     */
    private fun refreshDeviceList() {

        when (viewModel?.showAllCompatibleDevices() == true) {
            true -> {
                val devices = mutableListOf<Item>()

                var hasTag = false
                var hasPir = false
                var hasSoc = false
                var hasMhaV2 = false
                var hasCamera = false
                var hasOutdoorSiren = false
                var hasSiren = false
                var hasRemote = false
                var hasKeypad = false
                var hasExtender = false
                var hasSmokeDetector = false
                var hasIoRts = false

                compatibilityList.forEach { item ->
                    run {
                        // When isIloBranding is true, an item counts only while installed < max;
                        // for example, installed 1 of max 1 hides that product. Keypad and window
                        // covering ids have no case here, so they never appear under this
                        // branding.
                        if (ApplicationConfig.isIloBranding) {
                            val available = item.installed < item.max
                            when (item.device.deviceDefinitionId) {
                                "mss_aio_1" -> if (available) hasMhaV2 = true
                                "mss_aio_1_plus" -> if (available) hasMhaV2 = true
                                "sp_outdoor_cam1" -> if (available) hasSoc = true
                                "mss_camera" -> if (available) hasCamera = true
                                "sp_indoor_cam1" -> if (available) hasCamera = true
                                "mss_outdoor_siren" -> if (available) hasOutdoorSiren = true
                                "mss_siren" -> if (available) hasSiren = true
                                "mss_remote" -> if (available) hasRemote = true
                                "mss_extender" -> if (available) hasExtender = true
                                "mss_tag" -> if (available) hasTag = true
                                "mss_pir" -> if (available) hasPir = true
                                "sp_smoke_detector" -> if (available) hasSmokeDetector = true
                            }
                        } else {
                            // Otherwise most ids count whatever their counts. Only sp_keypad and
                            // mss_aio_1_plus need installed < max; the keypad also needs
                            // KEYPAD_SUPPORT, and the window covering needs both
                            // LINK_2_PLUS_SUPPORT and IO_RTS_SUPPORT. Example: mss_aio_1_plus at 2
                            // of 2 sets nothing, yet an mss_aio_1 item in the same list still sets
                            // hasMhaV2.
                            when (item.device.deviceDefinitionId) {
                                "mss_siren" -> hasSiren = true
                                "mss_remote" -> hasRemote = true
                                "sp_keypad" -> {
                                    if (LorvivikProtectFeature.KEYPAD_SUPPORT.isEnabled(viewModel?.currentSite)
                                            && item.installed < item.max) {
                                        hasKeypad = true
                                    }
                                }
                                "mss_pir" -> hasPir = true
                                "mss_camera" -> hasCamera = true
                                "sp_indoor_cam1" -> hasCamera = true
                                "mss_outdoor_siren" -> hasOutdoorSiren = true
                                "mss_tag" -> hasTag = true
                                "mss_extender" -> hasExtender = true
                                "mss_aio_1" -> hasMhaV2 = true
                                "mss_aio_1_plus" -> if (item.installed < item.max) {
                                    hasMhaV2 = true
                                }
                                "sp_outdoor_cam1" -> hasSoc = true
                                "sp_smoke_detector" -> hasSmokeDetector = true
                                IoWindowCovering.getDeviceDefinitionId() -> {
                                    if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                                        if (LorvivikProtectFeature.IO_RTS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                                            hasIoRts = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The first header appears only with link-2-plus enabled. The entries below always
                // follow this order, whatever order compatibilityList has.
                if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                    devices.add(ItemHeader(R.string.settings_installation_SP_devices))
                }
                if (hasMhaV2) {
                    // The last argument repeats the flag that guards the add, so it is true for
                    // every entry built here.
                    devices.add(ItemDevice(getString(R.string.aio_device_name), R.drawable.one_3d_medium,
                            InstallOneActivity::class.java, hasMhaV2))
                }
                if (hasSoc) {
                    devices.add(ItemDevice(getString(R.string.install_device_soc), R.drawable.soc_3d_medium,
                            InstallSocActivity::class.java, hasSoc))
                }
                if (hasCamera) {
                    devices.add(ItemDevice(getString(R.string.install_device_camera), R.drawable.ic_install_cam,
                            InstallCameraActivity::class.java, hasCamera))
                }
                if (hasOutdoorSiren) {
                    // This entry and the siren, remote, tag and PIR entries pick a V2 install
                    // screen when link-2-plus is enabled for the site.
                    if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                        devices.add(ItemDevice(getString(R.string.outdoorsiren), R.drawable.ic_install_list_siren_outdoor,
                                InstallOutdoorSirenV2Activity::class.java, hasOutdoorSiren))

                    } else {
                        devices.add(ItemDevice(getString(R.string.outdoorsiren), R.drawable.ic_install_list_siren_outdoor,
                                InstallOutdoorSirenActivity::class.java, hasOutdoorSiren))
                    }
                }
                if (hasSiren) {
                    if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                        devices.add(ItemDevice(getString(R.string.siren), R.drawable.ic_install_list_siren,
                                InstallSirenV2Activity::class.java, hasSiren))
                    } else {
                        devices.add(ItemDevice(getString(R.string.siren), R.drawable.ic_install_list_siren,
                                InstallSirenActivity::class.java, hasSiren))
                    }
                }
                if (hasKeypad) {
                    devices.add(ItemDevice(getString(R.string.keypad_sha_deviceList), R.drawable.choice_device_clavier_sha,
                            InstallKeypadActivity::class.java, hasKeypad))
                }
                if (hasRemote) {
                    if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                        // deviceClickListener's fob branch matches only InstallFobActivity, so
                        // this V2 class goes through the same later checks and default launch as
                        // other classes.
                        devices.add(ItemDevice(getString(R.string.remote), R.drawable.ic_install_list_fob,
                                InstallFobV2Activity::class.java, hasRemote))
                    } else {
                        devices.add(ItemDevice(getString(R.string.remote), R.drawable.ic_install_list_fob,
                                InstallFobActivity::class.java, hasRemote))
                    }
                }
                if (hasTag) {
                    if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                        devices.add(ItemDevice(getString(R.string.tag), R.drawable.ic_install_list_tag,
                                InstallTagV2Activity::class.java, hasTag))
                    } else {
                        devices.add(ItemDevice(getString(R.string.tag), R.drawable.ic_install_list_tag,
                                InstallTagActivity::class.java, hasTag))
                    }
                }
                if (hasPir) {
                    if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                        devices.add(ItemDevice(getString(R.string.pir), R.drawable.ic_install_list_pir,
                                InstallPirV2Activity::class.java, hasPir))
                    } else {
                        devices.add(ItemDevice(getString(R.string.pir), R.drawable.ic_install_list_pir,
                                InstallPirActivity::class.java, hasPir))
                    }
                }
                if (hasSmokeDetector) {
                    devices.add(ItemDevice(getString(R.string.smokedetector_installation_device_list), R.drawable.choice_device_daaf,
                            InstallSmokeDetectorActivity::class.java, hasSmokeDetector))
                }
                if (hasExtender) {
                    devices.add(ItemDevice(getString(R.string.extender), R.drawable.ic_install_list_extender,
                            InstallExtenderActivity::class.java, hasExtender))
                }

                // Window covering devices get a second header of their own and always come after
                // every other entry.
                if (hasIoRts) {
                    devices.add(ItemHeader(R.string.settings_installation_lorvivik_devices))
                    devices.add(ItemDevice(getString(R.string.io_rts_rolling_shutter_devices), R.drawable.lorvivik_vr_3d_medium,
                            InstallWindowCoveringActivity::class.java, hasIoRts))
                }
                // The camera discovery entry appears only when the site is known and has no
                // LorvivikProtectCamera. A null site gives null, which is not false, so the entry is
                // skipped.
                if (viewModel?.currentSite?.hasDevice(LorvivikProtectCamera::class.java) == false) {
                    devices.add(ItemDiscoverCamera())
                }
                // If the RecyclerView was not found, the adapter is null and the built list is
                // dropped.
                deviceAdapter?.refresh(devices)
            }
            false -> {

                var hasLinkAdvanced = false
                var hasAioDevice = false
                var hasCameraDevice = false
                var hasMhaV1Device = false
                var hasSocDevice = false

                // With a site, a button shows only when its id is in compatibilityList; under
                // isToonBranding every button but aio stays hidden, and LinkPremium also needs
                // link-2-plus. Without a site, every button shows by default, except those held
                // back by isToonBranding and the Link advanced button, whose feature check runs
                // against a null site. Example: a site whose list holds only mss_aio_1 shows just
                // btn_install_aio.
                if (viewModel?.currentSite != null) {
                    compatibilityList.forEach { item ->
                        run {
                            when (item.device.deviceDefinitionId) {
                                "mss_aio_1" -> hasAioDevice = true
                                "mss_camera" -> hasCameraDevice = !ApplicationConfig.isToonBranding
                                "sp_indoor_cam1" -> hasCameraDevice = !ApplicationConfig.isToonBranding
                                "mss_plug" -> hasMhaV1Device = !ApplicationConfig.isToonBranding
                                "sp_outdoor_cam1" -> hasSocDevice = !ApplicationConfig.isToonBranding
                                "LinkPremium" -> hasLinkAdvanced = LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite) && !ApplicationConfig.isToonBranding
                            }
                        }
                    }

                } else {
                    hasLinkAdvanced = LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite) && !ApplicationConfig.isToonBranding
                    hasAioDevice = true
                    hasCameraDevice = !ApplicationConfig.isToonBranding
                    hasMhaV1Device = !ApplicationConfig.isToonBranding
                    hasSocDevice = !ApplicationConfig.isToonBranding
                }

                // Flags map to VISIBLE or GONE, so hidden buttons take no space; a button missing
                // from the layout is skipped.
                findViewById<ConstraintLayout>(R.id.btn_install_aio)?.visibility = when (hasAioDevice) {
                    true -> android.view.View.VISIBLE
                    false -> android.view.View.GONE
                }

                findViewById<ConstraintLayout>(R.id.btn_install_home_alarm)?.visibility = when (hasMhaV1Device) {
                    true -> android.view.View.VISIBLE
                    false -> android.view.View.GONE
                }

                findViewById<ConstraintLayout>(R.id.btn_install_link_advanced)?.visibility = when (hasLinkAdvanced) {
                    true -> android.view.View.VISIBLE
                    false -> android.view.View.GONE
                }

                findViewById<ConstraintLayout>(R.id.btn_install_security_camera)?.visibility = when (hasCameraDevice) {
                    true -> android.view.View.VISIBLE
                    false -> android.view.View.GONE
                }

                findViewById<ConstraintLayout>(R.id.btn_install_soc)?.visibility = when (hasSocDevice) {
                    true -> android.view.View.VISIBLE
                    false -> android.view.View.GONE
                }

            }
        }
    }

    /**
     * Shows the container for the current mode. List mode shows the refresh list and the done
     * button; button mode shows the scroll view, plus the store button unless isToonBranding. It
     * runs on create and after each compatibility event.
     */
    private fun updateContentVisibility() {
        when (viewModel?.showAllCompatibleDevices() == true) {
            true -> {
                findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.visibility = android.view.View.VISIBLE
                findViewById<ScrollView>(R.id.installation_choice)?.visibility = android.view.View.GONE
                findViewById<AppCompatButton>(R.id.btn_done)?.visibility = android.view.View.VISIBLE
                findViewById<AppCompatButton>(R.id.btn_store)?.visibility = android.view.View.GONE

                findViewById<RecyclerView>(R.id.list_device)?.let { recyclerView ->
                    deviceAdapter = DeviceListAdapter(recyclerView, deviceClickListener)
                    recyclerView.layoutManager = LinearLayoutManager(this)
                    recyclerView.setHasFixedSize(false)
                    recyclerView.adapter = deviceAdapter
                }

                findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.apply {
                    setColorSchemeResources(R.color.primary)
                    elevation = 16f
                    // The spinner is switched on only while no items have arrived; the
                    // compatibility subscription switches it off.
                    if (compatibilityList.isEmpty()) {
                        isRefreshing = true
                    }
                    setOnRefreshListener {
                        viewModel?.refreshData()
                    }
                }
            }
            false -> when(ApplicationConfig.isToonBranding) {
                true -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.visibility = android.view.View.GONE
                    findViewById<ScrollView>(R.id.installation_choice)?.visibility = android.view.View.VISIBLE
                    findViewById<AppCompatButton>(R.id.btn_store)?.visibility = android.view.View.GONE
                    findViewById<AppCompatButton>(R.id.btn_done)?.visibility = android.view.View.GONE
                }
                false -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.visibility = android.view.View.GONE
                    findViewById<ScrollView>(R.id.installation_choice)?.visibility = android.view.View.VISIBLE
                    findViewById<AppCompatButton>(R.id.btn_store)?.visibility = android.view.View.VISIBLE
                    findViewById<AppCompatButton>(R.id.btn_done)?.visibility = android.view.View.GONE
                }
            }
        }
        // Runs after both mode branches, so a site with isHkp hides the store button in either
        // mode.
        if (viewModel?.currentSite?.isHkp == true) {
            findViewById<AppCompatButton>(R.id.btn_store)?.visibility = android.view.View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_installation
    }

    /**
     * ViewModelProvider returns the instance scoped to this activity, so it survives configuration
     * changes. init receives the current site, the branding flag and the IS_MHA_INSTALL extra,
     * which defaults to false.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ProductInstallChoiceActivityViewModel::class.java)

        viewModel?.apply {
            init(LorvivikProtect.getCurrentSite(),
                    ApplicationConfig.isIloBranding,
                    intent.getBooleanExtra(IS_MHA_INSTALL, false))
        }
        return viewModel
    }

    /**
     * Builds the toolbar between startNewToolbar and endNewToolbar, applies the mode's visibility,
     * then wires listeners. Every id passed to ButtonClickListener here is one it handles, and the
     * buttons get listeners in both modes, even when hidden.
     */
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, resources.getString(R.string.Setup_product_install))
        ToolbarHelper.addComponent(this, R.layout.toolbar_close, R.id.toolbar_close, ToolbarCloseListener(this))
        ToolbarHelper.endNewToolbar(this)

        updateContentVisibility()

        findViewById<AppCompatButton>(R.id.btn_done)?.setOnClickListener(ButtonClickListener(R.id.btn_done, this))
        findViewById<AppCompatButton>(R.id.btn_store)?.setOnClickListener(ButtonClickListener(R.id.btn_store, this))

        findViewById<ConstraintLayout>(R.id.btn_install_aio)?.setOnClickListener(ButtonClickListener(R.id.btn_install_aio, this))
        findViewById<ConstraintLayout>(R.id.btn_install_home_alarm)?.setOnClickListener(ButtonClickListener(R.id.btn_install_home_alarm, this))
        findViewById<ConstraintLayout>(R.id.btn_install_link_advanced)?.setOnClickListener(ButtonClickListener(R.id.btn_install_link_advanced, this))
        findViewById<ConstraintLayout>(R.id.btn_install_security_camera)?.setOnClickListener(ButtonClickListener(R.id.btn_install_security_camera, this))
        findViewById<ConstraintLayout>(R.id.btn_install_soc)?.setOnClickListener(ButtonClickListener(R.id.btn_install_soc, this))


        // On an API error the failure is shown with a retry action, and the choice is rebuilt from
        // the items already held.
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) {
            handleServerFailure(it, retryListener)
            refreshDeviceList()
        }

        // compatibilityList is replaced before updateContentVisibility, so its empty check sees
        // the new items and does not restart the spinner. refreshDeviceList then fills the fresh
        // adapter that call created.
        subscribe(viewModel?.deviceCompatibilityItemsEvent, compositeDisposable) {
            compatibilityList = it
            findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.isRefreshing = false
            updateContentVisibility()
            refreshDeviceList()
        }

        // Codes 0 and 1 pick EventSubscriber's shop action and contact-support action.
        subscribe(viewModel?.onGoToShopEvent, compositeDisposable, EventSubscriber(0, this))

        subscribe(viewModel?.onAddAccessoriesBlockedEvent, compositeDisposable, EventSubscriber(1, this))
    }

    /**
     * Rebuilds the choice on each resume from the items already held, then logs the screen name
     * for the current mode: withMaster for list mode, NoMaster otherwise.
     */
    override fun onResume() {
        super.onResume()
        refreshDeviceList()
        AnalyticsHub.instance.event(when (viewModel?.showAllCompatibleDevices() == true) {
            true -> R.string.Screen_MyDevices_Install_withMaster
            false -> R.string.Screen_MyDevices_Install_NoMaster
        })
    }

    companion object {
        /**
         * Key of the boolean intent extra read by initViewModel.
         */
        const val IS_MHA_INSTALL = "isMHAInstall"
    }

}
