/*
 * Base for settings screens of devices identified by a device definition id. It uses
 * HkpDeviceResourcesHelper to pick the title and the illustration from that id. Subclasses supply
 * the ImageView, and fillFormFields decides whether the trash button is shown from the installer's
 * rights on the site.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.common.helper.HkpDeviceResourcesHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

abstract class AbstractHkpDeviceSettingsFragment : AbstractDeviceSettingsFragment() {

    /**
     * Final, so subclasses cannot replace the title that the helper derives.
     */
    final override fun getTitle(): Int
        {
            val deviceDefinitionId: String = device?.deviceDefinition?.deviceDefinitionId ?: ""
            return HkpDeviceResourcesHelper.getDeviceName(deviceDefinitionId)
        }

    abstract fun getIllustrationView(): ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image is set only when the id exists and the helper returns a resource; otherwise
        // the view keeps whatever its layout defines.
        device?.deviceDefinition?.deviceDefinitionId?.let {
            HkpDeviceResourcesHelper.getPhotoResId(it)?.let { getIllustrationView().setImageResource(it) }
        }
    }

    /**
     * Overrides must call super, or the parent's fields and this trash visibility are not applied.
     */
    @CallSuper
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        // Hide the trash button when the site's installer has write rights
        trash?.visibility = if (LorvivikProtect.getData().sitesUsers.get(currentSite.siteId)
                        ?.none { siteUser -> siteUser.userId == currentSite.hkpInstallerId && siteUser.profiles.hasInstallerWriteRights() } != false) View.VISIBLE else View.GONE

    }

    companion object {
        const val initialValue: Int = 30
    }
}
