/*
 * First page of the SoC installation flow. It builds a closable toolbar whose close action asks
 * install for exit confirmation, and calls checkWifi once the view is inflated. Its next button
 * posts a button.check.permissions event that carries the install reference on the default
 * EventBus.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import org.greenrobot.eventbus.EventBus

class Page010_Start : InstallPage<InstallSocActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ButterKnife.bind(this, view)

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_soc_page_title))
                .buildClose({
                    // install is read through a safe call, so when it is null the close button
                    // does nothing.
                    install?.exitConfirmation()
                })

        checkWifi()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the yes/no and setup buttons, this event carries the install reference along with
        // its name.
        view.findViewById<AppCompatButton>(R.id.btn_next).
                setOnClickListener({ view -> EventBus.getDefault().post(InstallEvent("button.check.permissions", install)) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getLayout(): Int = R.layout.fragment_install_soc_step010

}
