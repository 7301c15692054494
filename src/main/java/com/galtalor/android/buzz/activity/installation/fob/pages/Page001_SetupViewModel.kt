/*
 * Chooses which key fob instruction text to show from the type of the current site's master
 * device, and exposes it as an ObservableInt for data binding. next() only posts an install event
 * and leaves the page change to whoever listens on the bus.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import androidx.databinding.ObservableInt
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import org.greenrobot.eventbus.EventBus

class Page001_SetupViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page001_SetupVM"
    }

    /**
     * Holds the generic instruction until init runs, and keeps it when the site is null.
     */
    val instruction = ObservableInt(R.string.addDevice_keyfob_instruction)


    override fun init(currentSite: LorvivikProtectSite?) {
        super.init(currentSite)
        // A site with no master device still sets this generic text. An all-in-one device gets the
        // one-specific text, a Link2Plus gets the link2 text, and any other device type falls back
        // to the generic text.
        var title = R.string.addDevice_keyfob_instruction
        currentSite?.let { site ->
            // The instruction text depends on the kind of master device of the site
            site.masterDevice?.let {
                when (it) {
                    is LorvivikProtectAllInOne -> title = R.string.addDevice_keyfob_one_instruction
                    is LorvivikProtectLink2Plus -> title = R.string.addDevice_keyfob_link2_instruction
                    else -> title = R.string.addDevice_keyfob_instruction
                }
            }
            instruction.set(title)
        }
    }

    fun next() {
        // Posts the "button.next" key on the default EventBus instance; nothing in this class
        // moves to the next page itself.
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }
}
