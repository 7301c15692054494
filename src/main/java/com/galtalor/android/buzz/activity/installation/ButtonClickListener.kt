/*
 * Turns a click on one of the installation screen's buttons into an action on
 * ProductInstallationChoiceActivity. The action depends on the layout id given at construction,
 * not on the clicked view. Install buttons pass a type string to processInstallation. Done logs an
 * analytics event and calls exit. Store logs an event and opens the store link from resources in a
 * view intent.
 */
package com.galtalor.android.buzz.activity.installation

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub

/**
 * buttonId must be one of the layout ids wired in onGaltalorCreate. Any other id throws.
 */
class ButtonClickListener(private val buttonId: Int, private val activity: ProductInstallationChoiceActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonId) {
            R.id.btn_install_aio -> activity.processInstallation("install_type_aio")
            R.id.btn_install_home_alarm -> activity.processInstallation("install_type_ha")
            R.id.btn_install_link_advanced -> activity.processInstallation("install_type_link2plus")
            R.id.btn_install_security_camera -> activity.processInstallation("install_type_sc")
            R.id.btn_install_soc -> activity.processInstallation("install_type_SOC")
            R.id.btn_done -> {
                AnalyticsHub.instance.event(R.string.Btn_MyDevices_Install_Done)
                activity.exit()
            }
            R.id.btn_store -> {
                AnalyticsHub.instance.event(R.string.Btn_MyDevices_Shop)
                // The link is opened exactly as stored; unlike EventSubscriber's shop path, no
                // placeholder is replaced.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.addDevice_store_link))))
            }
            else -> throw NullPointerException()
        }
    }
}
