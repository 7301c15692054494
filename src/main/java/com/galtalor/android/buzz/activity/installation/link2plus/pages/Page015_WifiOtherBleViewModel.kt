/*
 * Holds the state for the manual Wi-Fi entry screen: a name field, a password field, an optional 5
 * GHz warning cell and a connect button. init must run before smallHeaderListViewModel is used,
 * because that lateinit property is assigned only there. The name field's change callback also
 * writes to it, so typing before init would throw. The connect button starts disabled and follows
 * whether the name is non-empty. A tap posts a "button.next" InstallEvent carrying a WifiNetwork
 * built from both fields. The back icon and the warning's link are re-emitted as PublishSubject
 * events for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel

import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page015_WifiOtherBleViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page015_WifiOtherBleVM"
    }

    /**
     * Both field values are read at click time, so the posted WifiNetwork holds whatever is typed
     * at that moment.
     */
    private val connectClickAction: () -> Unit = {
        EventBus.getDefault().post(
            InstallEvent(
                "button.next",
                WifiNetwork(
                    networkNameField.value,
                    -1,
                    networkPasswordField.value
                ) //-1 because no dBm indication
            )
        )
    }

    private val backClickAction: () -> Unit = { onLeftToolbarButtonClickEvent.onNext(true) }
    val onLeftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The warning cell built in init uses this as its click action, so tapping the warning emits
     * on onLinkClickEvent.
     */
    val linkCellAction: () -> Unit = { onLinkClickEvent.onNext(true) }
    val onLinkClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Every edit pushes the emptiness check to buttonEnabled; for example, deleting the last
     * character of "A" emits false and disables connect.
     */
    private var networkNameField : FormTextFieldCellViewModel = FormTextFieldCellViewModel(
        label = R.string.Link2Plus_06_Wifi_Other_input1_ttl,
        hint = R.string.Link2Plus_06_Wifi_Other_input1_txt,
        hasInitialFocus = true,
        backgroundColor = R.color.white_background_app,
        onValueChanged = { smallHeaderListViewModel.buttonEnabled.onNext(it.isNotEmpty()) }
    )

    /**
     * The password has no change callback, so it never affects the button, and connect can be sent
     * with an empty password.
     */
    private var networkPasswordField : FormTextFieldCellViewModel = FormTextFieldCellViewModel(
        hint = R.string.Link2Plus_06_Wifi_Other_input2_txt,
        label = R.string.Link2Plus_06_Wifi_Other_input2_ttl,
        isPassword = true,
        backgroundColor = R.color.white_background_app
    )

    val cellList = ObservableField<List<AbstractCellViewModel>>()

    fun init(show5GhzWarning: Boolean) {

        val toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_back_android,
            title = R.string.Link2Plus_06_Wifi_Other_ttl,
            leftIconClick = backClickAction
        )

        // When the flag is false, null is passed as bottomIconTitleCellViewModel, so no warning or
        // help link is supplied.
        val warning = if (show5GhzWarning) {
            IconTitleCellViewModel(R.drawable.ic_battery_warning,
                R.string.Link2Plus_06_Wifi_Other_warning, onClickAction = linkCellAction, hasUrl = true, description = R.string.Link2Plus_06_Wifi_Other_link_help_ttl,
                backgroundColor = R.drawable.draw_fill_white_background_app)
        } else null

        // enableButton = false keeps connect disabled until the name field first reports non-empty
        // text.
        smallHeaderListViewModel = SmallHeaderListViewModel(
            toolbar = toolbar,
            headerBackground = R.drawable.header_bg,
            componentList = arrayListOf(networkNameField, networkPasswordField),
            subTitle = R.string.Link2Plus_06_Wifi_Other_subttl,
            bottomIconTitleCellViewModel = warning,
            bottomButton = PrimaryButtonCellViewModel(buttonTextRes = R.string.Link2Plus_06_Wifi_Other_Connect_btn, onClickAction = connectClickAction),
            enableButton = false
        )
    }

    /**
     * This is set only by init, and reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smallHeaderListViewModel : SmallHeaderListViewModel
}
