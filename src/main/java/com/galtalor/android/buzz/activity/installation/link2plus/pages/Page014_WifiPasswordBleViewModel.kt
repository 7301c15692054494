/*
 * Builds the password screen for an already selected Wi-Fi network during Link2Plus installation
 * and hands the typed password to the install flow over the default EventBus. A tap on the toolbar
 * back icon is re-emitted on onLeftToolbarButtonClickEvent for the hosting page to act on. The
 * connect button posts an "button.next" InstallEvent that carries the password field's value.
 * onStateChanged fills in the toolbar title from the selected network's SSID, which it first tries
 * to read as Base64-encoded UTF-8.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.util.Base64

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel

import io.reactivex.subjects.PublishSubject

import java.nio.charset.StandardCharsets

import org.greenrobot.eventbus.EventBus

class Page014_WifiPasswordBleViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page014_WifiPasswordBleVM"
    }

    private val onBackClickAction: () -> Unit = { onLeftToolbarButtonClickEvent.onNext(true) }
    val onLeftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The lambda reads networkPasswordField.value only when it runs, so it sends the text present
     * at click time, and the field being declared below it does no harm.
     */
    private val connectClickAction : () -> Unit = { EventBus.getDefault().post(InstallEvent("button.next", networkPasswordField.value))}

    private var networkPasswordField = FormTextFieldCellViewModel(label = R.string.Link2Plus_06_Wifi_Selected_input_ttl,
        hint = R.string.Link2Plus_06_Wifi_Selected_input_txt,
        hasInitialFocus = true,
        isPassword = true,
        backgroundColor = R.color.white_background_app)

    /**
     * The toolbar is built with a null title on purpose; onStateChanged supplies the SSID as the
     * title later.
     */
    var smallHeaderListViewModel : SmallHeaderListViewModel = SmallHeaderListViewModel(
        toolbar = ToolbarViewModel(leftIcon = R.drawable.ic_back_android,leftIconClick = onBackClickAction, title = null),
        headerBackground = R.drawable.header_bg,
        componentList = arrayListOf(networkPasswordField),
        subTitle = R.string.Link2Plus_06_Wifi_Selected_subttl,
        bottomButton = PrimaryButtonCellViewModel(buttonTextRes = R.string.Link2Plus_06_Wifi_Selected_Connect_btn, onClickAction = connectClickAction)
    )

     fun onStateChanged(newState: InstallLink2PlusState?) {

        // A null state or a state with no selectedWifi leaves the current title untouched.
        newState?.selectedWifi?.let {
            var wifiSelected: String
            try {
                // If the SSID is not valid Base64, decode throws and the catch below shows the raw
                // ssid string instead.
                val byteSsid = Base64.decode(it.ssid, Base64.NO_WRAP)
                wifiSelected = String(byteSsid, StandardCharsets.UTF_8)
            } catch (e: Exception) {
                wifiSelected = it.ssid
            }
            smallHeaderListViewModel.toolbar.titleString.onNext(wifiSelected)
        }
    }
}
