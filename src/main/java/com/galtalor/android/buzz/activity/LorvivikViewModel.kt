/*
 * View model base typed to LorvivikProtectDevice, holding the device as well as the inherited site
 * and user. Each init overload overwrites all three fields, clearing the ones it is not given.
 */
package com.galtalor.android.buzz.activity

import androidx.annotation.CallSuper
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

open class LorvivikViewModel(val TAG: String) : LorvivikAbstractViewModel(TAG) {

    var currentDevice: LorvivikProtectDevice? = null
        @JvmName("currentDevice") get
        protected set

    fun getCurrentDevice() = currentDevice

    @CallSuper
    open fun init(device: LorvivikProtectDevice? = null, site: LorvivikProtectSite? = null, user: LorvivikProtectUser? = null){
        this.currentDevice = device
        // An explicit site wins; otherwise the device's own site is used. For example, init(device
        // = d) sets currentSite to d.site, while init(site = s) leaves currentDevice null and
        // currentSite s.
        this.currentSite = site ?: device?.site
        this.currentUser = user
    }

    @CallSuper
    open fun init(device: LorvivikProtectDevice? = null) = init(device = device, site = null, user = null)

    @CallSuper
    open fun init(site: LorvivikProtectSite? = null) = init(device = null, site = site, user = null)

    @CallSuper
    open fun init(user: LorvivikProtectUser? = null) = init(device = null, site = null, user = user)

}
