/*
 * Page that offers either a retry of the permission check or an alternative path. The accept
 * button posts the same button.check.permissions event as the start page, with the install
 * reference. The alternative text posts button.no through the shared NoClickListener.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import org.greenrobot.eventbus.EventBus

class Page015_PermissionRefused : InstallPage<InstallSocActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
                .title(getString(R.string.install_soc_page_title))
                .close()
                .buildClose({
                    // Safe call: with no install reference, closing has no effect.
                    install?.exitConfirmation()
                })
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set on a TextView, so the alternative path is reached by tapping text
        // rather than a button.
        view.findViewById<TextView>(R.id.text_alternative).setOnClickListener(NoClickListener.NO_CLICK_LISTENER)
        view.findViewById<Button>(R.id.btn_accept).setOnClickListener({ _ -> EventBus.getDefault().post(InstallEvent("button.check.permissions", install)) })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getLayout(): Int = R.layout.fragment_install_soc_step015
}
