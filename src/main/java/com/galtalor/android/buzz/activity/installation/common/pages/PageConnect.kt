/*
 * Base wizard page for the connection step. It uses a shared connection layout, adds a toolbar
 * with a close action and a title, and fills the layout's Connection template. The text and the
 * two animations come from the abstract getters, so each subclass chooses only those values while
 * the layout and wiring stay here.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.templates.v1.connection.Connection

abstract class PageConnect<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button asks the install activity to confirm the exit. While the page is
        // detached, install is null and the press does nothing.
        ToolbarFactory.start(this).close().title(getToolbarTitle()).build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        //Connection
        view.findViewById<Connection>(R.id.connectTemplate).setText(getTextRsc())
        // The template is looked up again for each setter, and each setter takes the value its
        // subclass hook returns.
        view.findViewById<Connection>(R.id.connectTemplate).setAnimation1(getAnimation1())
        view.findViewById<Connection>(R.id.connectTemplate).setAnimation2(getAnimation2())
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_connect
    }

    abstract fun getToolbarTitle(): String?

    abstract fun getTextRsc(): Int?
    abstract fun getAnimation1(): String?
    abstract fun getAnimation2(): String?
}
