/*
 * Setup page of the SoC installation. It builds the closable toolbar with exit confirmation. It
 * binds its next button and help link to the shared SetupClickListener instances, which post
 * button.next and button.help on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page020_Setup : InstallPage<InstallSocActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ButterKnife.bind(this, view)

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_soc_page_title))
                .buildClose({
                    // When install is null, the close action does nothing.
                    install?.exitConfirmation()
                })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener holds only its caseId, so the same instance serves every recreation of
        // this view.
        view.findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener(SetupClickListener.NEXT_CLICK)
        view.findViewById<TextView>(R.id.soc_install_link).setOnClickListener(SetupClickListener.HELP_CLICK)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayout(): Int = R.layout.fragment_install_soc_step020
}
