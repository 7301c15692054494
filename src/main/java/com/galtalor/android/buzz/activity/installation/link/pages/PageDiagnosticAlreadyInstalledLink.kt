/*
 * Page built from the already-installed layout, with a close icon in the toolbar and a quit
 * button. Both call install?.exitConfirmation(), so both ways out go through the host's
 * confirmation. The toolbar is set up in onCreateView, after the base class has inflated the
 * layout. The button listener is attached later, in onViewCreated.
 */
package com.galtalor.android.buzz.activity.installation.link.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class PageDiagnosticAlreadyInstalledLink : InstallPage<InstallLinkActivity>() {

    override fun getLayout(): Int = R.layout.fragment_install_plug_already_installed

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout given by getLayout. The view is kept so it can be
        // returned after the toolbar setup.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        ToolbarFactory.start(this)
            .close()
            .build(object: ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* management of the quit button */
        val quit = requireView().findViewById<Button>(R.id.btn_quit)
        // If the layout has no btn_quit, findViewById returns null and the safe call skips setting
        // a listener.
        quit?.setOnClickListener {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
