/*
 * Backs the screen where the user picks a product to install, for the site set by init.
 * refreshData asks the API which devices the current site is compatible with, pushes the list onto
 * a BehaviorSubject, and drives isLoading and the swipe-to-refresh flag; onResume calls it each
 * time the screen comes back. discoverShop emits either a go-to-shop or an accessories-blocked
 * event, and only calls the API first when ilo branding is on. The remaining helpers answer
 * questions about currentSite, so init must run before them for their answers to reflect a site.
 */
package com.galtalor.android.buzz.activity.installation

import androidx.databinding.ObservableBoolean
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.subjects.BehaviorSubject

class ProductInstallChoiceActivityViewModel : LorvivikViewModel(TAG) {


    // members
    private var iloBranding = false
    private var mhaInstall = false
    val isLoading = ObservableBoolean(false)

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so an observer that
     * resubscribes after a rotation still gets the last refresh state, device list or navigation
     * event.
     */
    private val swipeToRefreshRefreshing = BehaviorSubject.create<Boolean>()
    val isSwipeToRefreshRefreshingEvent: BehaviorSubject<Boolean>
        get() = this.swipeToRefreshRefreshing

    private val deviceCompatibilityItems = BehaviorSubject.create<List<GaltalorDeviceCompatibility>>()
    val deviceCompatibilityItemsEvent: BehaviorSubject<List<GaltalorDeviceCompatibility>>
        get() = this.deviceCompatibilityItems

    var isMHAInstall: Boolean
        get() = mhaInstall
        set(mhaInstall) {
            this.mhaInstall = mhaInstall
        }

    var isIloBranding: Boolean
        get() = iloBranding
        set(iloBranding) {
            this.iloBranding = iloBranding
        }

    private val goToShop = BehaviorSubject.create<Boolean>() // Observable for navigating to the route after calling api service
    val onGoToShopEvent: BehaviorSubject<Boolean>
        get() = this.goToShop

    private val addAccessoriesBlocked = BehaviorSubject.create<Boolean>() // Observable for navigating to the route after calling api service
    val onAddAccessoriesBlockedEvent: BehaviorSubject<Boolean>
        get() = this.addAccessoriesBlocked

    fun refreshData() {
        val site = currentSite
        if (site != null) {
            (galtalorApi?.user as ApiRequestsUserGaltalor?)?.siteDevicesCompatible(site.siteId)?.subscribe(object : ApiCallback<LorvivikProtectItems<GaltalorDeviceCompatibility>>() {
                override fun getTag(): String {
                    return this@ProductInstallChoiceActivityViewModel.TAG
                }

                override fun onApiError(ex: ApiException) {
                    apiErrorEvent.onNext(ex)
                }

                // Only the end of loading clears swipe-to-refresh, so the spinner stops after both
                // success and error.
                override fun onApiLoading(isApiLoading: Boolean) {
                    isLoading.set(isApiLoading)
                    if (!isApiLoading) {
                        isSwipeToRefreshRefreshingEvent.onNext(false)
                    }
                }

                // Success also clears the refresh flag, after the list has been published, so
                // observers see the new items before the spinner stops.
                override fun onApiSuccess(galtalorDeviceCompatibilityGaltalorItems: LorvivikProtectItems<GaltalorDeviceCompatibility>) {
                    deviceCompatibilityItemsEvent.onNext(galtalorDeviceCompatibilityGaltalorItems.items)
                    isSwipeToRefreshRefreshingEvent.onNext(false)
                }
            })
        }

    }

    /**
     * Returns true once the current site has at least four video devices, so a site with exactly 4
     * gives true and one with 3 gives false. With no site it returns false.
     */
    fun hasMoreThan4VideoDevicesOnSite(): Boolean {
        val site = currentSite
        return site != null && site.videoDevices.size >= 4
    }

    fun shouldUserCreateSiteToInstallProduct(): Boolean {
        // without a site, the user has to create one before installing any product
        return currentSite == null
    }

    /**
     * Each elvis defaults to false and binds tighter than ||, so a null site gives false.
     * Otherwise the result is true if the site holds a Link, an All-in-One or a Link 2 Plus.
     */
    fun showAllCompatibleDevices(): Boolean {
        return currentSite?.hasDevice(LorvivikProtectLink::class.java) ?: false
                || currentSite?.hasDevice(LorvivikProtectAllInOne::class.java) ?: false
                || currentSite?.hasDevice(LorvivikProtectLink2Plus::class.java) ?: false
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * The site goes to the base init first, then both flags are stored; refreshData and
     * discoverShop read them later.
     */
    fun init(site: LorvivikProtectSite?, iloBranding: Boolean, mhaInstall: Boolean) {
        super.init(site)
        this.mhaInstall = mhaInstall
        this.iloBranding = iloBranding
    }

    fun discoverShop() {
        currentSite?.let {
            // Without ilo branding the shop event is emitted at once, with no API call.
            if (iloBranding) {
                galtalorApi?.service?.getServiceIloDetail(it.siteId, ServiceType.ilo_france.toString())?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<GaltalorServiceV2>() {
                    override fun onApiLoading(isApiLoading: Boolean) {
                        if (isApiLoading) {
                            isLoading.set(isApiLoading)
                        }
                    }

                    override fun onApiSuccess(service: GaltalorServiceV2?) {
                        // The cast assumes the ilo detail endpoint always returns a
                        // GaltalorServiceV2Ilo; any other type or null throws here.
                        val serviceIloDetail = service as GaltalorServiceV2Ilo
                        // Both bundle price and bundle type must be present to open the shop; if
                        // either is null the user is told adding accessories is blocked.
                        if (serviceIloDetail.bundlePrice != null && serviceIloDetail.bundleType != null) {
                            onGoToShopEvent.onNext(true)
                        } else {
                            onAddAccessoriesBlockedEvent.onNext(true)
                        }
                    }
                })
            } else {
                goToShop.onNext(true)
            }
        }
    }

    companion object {
        const val TAG = "ProductInstallChoiceActivityVM"
    }

    /**
     * Compares classes exactly, so a subclass of one of these thirteen install activities returns
     * false.
     */
    fun isAccessory(cls: Class<*>): Boolean {

        return cls == InstallFobActivity::class.java || cls == InstallFobV2Activity::class.java || cls == InstallTagActivity::class.java ||
                cls == InstallTagV2Activity::class.java || cls == InstallSirenActivity::class.java || cls == InstallSirenV2Activity::class.java ||
                cls == InstallOutdoorSirenActivity::class.java || cls == InstallOutdoorSirenV2Activity::class.java ||  cls == InstallPirActivity::class.java ||
                cls == InstallPirV2Activity::class.java || cls == InstallExtenderActivity::class.java || cls == InstallSmokeDetectorActivity::class.java ||
                cls == InstallKeypadActivity::class.java
    }
}
