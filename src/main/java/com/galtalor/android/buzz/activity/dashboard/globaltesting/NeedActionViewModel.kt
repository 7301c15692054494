/*
 * Picks the title, illustration and description for the need-action screen from the device's type.
 * The fields hold resource ids in ObservableInt so that data binding sees the values set by init.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectTag

class NeedActionViewModel : LorvivikViewModel("NeedActionViewModel") {
    /**
     * The initial values are the tag set. A null device, or a type other than the three checked,
     * therefore keeps the tag screen.
     */
    val title: ObservableInt = ObservableInt(R.string.diag_actionScreen_tagTitle)

    val img: ObservableInt = ObservableInt(R.drawable.img_door_open)

    val desc: ObservableInt = ObservableInt(R.string.diag_actionScreen_tagText)

    override fun init(device: LorvivikProtectDevice?) {
        super.init(device)
        val currentDevice: LorvivikProtectDevice? = this.currentDevice
        // For example, a LorvivikKeypad device switches all three fields to the keypad strings and
        // illustration.
        if (currentDevice is LorvivikProtectTag) {
            title.set(R.string.diag_actionScreen_tagTitle)
            img.set(R.drawable.img_door_open)
            desc.set(R.string.diag_actionScreen_tagText)
        } else if (currentDevice is LorvivikKeypad) {
            title.set(R.string.diag_action_keypad_title)
            img.set(R.drawable.clavier_sha_press_disarm_advice_illustration)
            desc.set(R.string.diag_action_keypad_txt)
        } else if (currentDevice is LorvivikProtectPir) {
            title.set(R.string.diag_actionScreen_pirTitle)
            img.set(R.drawable.ic_pir_turn)
            desc.set(R.string.diag_actionScreen_pirText)
        }
    }
}
