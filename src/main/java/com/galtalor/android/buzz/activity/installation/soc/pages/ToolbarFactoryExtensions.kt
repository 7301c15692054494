package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.common.helper.ToolbarFactory

/**
 * Builds the toolbar with the given action on its close button.
 */
internal fun ToolbarFactory.buildClose(onClose: () -> Unit) = build(object : ToolbarFactory.Toolbar() {
    // Only close is overridden. Every other toolbar callback keeps the base behaviour.
    override fun toolbarClose() {
        onClose()
    }
})
