/*
 * Yes/no page of the SoC installation. Its yes and no buttons post button.yes and button.no
 * InstallEvents through the shared LedClickListener instances. Closing the toolbar asks install
 * for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page030_Led : InstallPage<InstallSocActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ButterKnife.bind(this, view)

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_soc_page_title))
                .buildClose({
                    // Nothing happens on close when install is null.
                    install?.exitConfirmation()
                })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither event carries the install reference, unlike the permission-check events of the
        // start and permission pages.
        view.findViewById<AppCompatButton>(R.id.btn_yes).setOnClickListener(LedClickListener.YES_CLICK)
        view.findViewById<AppCompatButton>(R.id.btn_no).setOnClickListener(LedClickListener.NO_CLICK)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getLayout(): Int = R.layout.fragment_install_soc_step030

}
