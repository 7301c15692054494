/*
 * View model base that holds a Device as well as the inherited site and user. The three-argument
 * init overwrites all three fields together. So each single-argument overload clears the two
 * fields it does not take; for example, init(device) leaves site and user null.
 */
package com.galtalor.android.buzz.activity

import androidx.annotation.CallSuper
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

open class LorvivikDataModelViewModel(val TAG: String) : LorvivikAbstractViewModel(TAG) {
    var currentDevice: Device? = null
        @JvmName("currentDevice") get
        protected set

    fun getCurrentDevice() = currentDevice

    @CallSuper
    open fun init(device: Device? = null, site: LorvivikProtectSite? = null, user: LorvivikProtectUser? = null){
        this.currentDevice = device
        this.currentSite = site
        this.currentUser = user
    }

    @CallSuper
    open fun init(device: Device? = null) = init(device = device, site = null, user = null)

    @CallSuper
    open fun init(site: LorvivikProtectSite? = null) = init(device = null, site = site, user = null)

    @CallSuper
    open fun init(user: LorvivikProtectUser? = null) = init(device = null, site = null, user = user)

}
