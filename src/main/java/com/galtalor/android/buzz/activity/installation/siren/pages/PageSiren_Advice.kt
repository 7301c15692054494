package com.galtalor.android.buzz.activity.installation.siren.pages

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import org.greenrobot.eventbus.EventBus

/**
 * Mounting advice of the siren, inside the install flow or alone in AdviceActivity.
 */
class PageSiren_Advice : AdviceFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_siren_advice
    }

    /**
     * isInstall is read here, after the base fragment has set up the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The next button shows only during installation.
        view.findViewById<AppCompatButton>(R.id.btnNext).visibility = if (isInstall) View.VISIBLE else View.GONE
        // The listener is set even outside installation. A GONE button takes no taps, so the event
        // is only posted inside the install flow.
        view.findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }
    }
}
