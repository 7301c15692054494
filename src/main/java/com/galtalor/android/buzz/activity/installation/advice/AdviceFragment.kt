/*
 * Base for advice pages that can be shown either inside an install flow hosted by an
 * AbstractInstallActivity or on their own, such as in AdviceActivity. onCreate records which host
 * it has, and the toolbar, back and close handling all branch on that flag. Inside the flow, back
 * posts a "button.back" install event on the default EventBus and close asks the activity to
 * confirm exit. Standalone, both go to the activity's onBackPressedSafe. Subclasses change the
 * toolbar through the open hooks at the end.
 */
package com.galtalor.android.buzz.activity.installation.advice

import android.os.Bundle
import android.view.View
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import org.greenrobot.eventbus.EventBus

abstract class AdviceFragment : GaltalorFragment() {

    private var install = false
    val isInstall: Boolean
        get() = install

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onViewCreated builds the toolbar, so initToolbar sees the right host
        // type.
        install = lorvivikActivity is AbstractInstallActivity<*, *>
    }

    open fun onToolbarBack() {
        // The host type is checked again because the activity property may change; the explicit
        // cast below is needed since a property can't be smart-cast.
        if (install && lorvivikActivity is AbstractInstallActivity<*, *>) {
            CommonHelpers.postInstallEvent("button.back", EventBus.getDefault())
        } else {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    protected open fun onToolbarClose() {
        if (install && lorvivikActivity is AbstractInstallActivity<*, *>) {
            (lorvivikActivity as AbstractInstallActivity<*, *>).exitConfirmation()
        } else {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    protected open fun initToolbar() {
        if (shouldShowToolbar()) {
            // In the install flow the toolbar offers only close; standalone, it offers back plus a
            // title test identifier.
            if (install) {
                ToolbarFactory
                        .start(this)
                        .title(toolbarTitle())
                        .close()
                        .build(object : ToolbarFactory.Toolbar() {
                            override fun toolbarClose() {
                                this@AdviceFragment.onToolbarClose()
                            }
                        })
            } else {
                ToolbarFactory
                        .start(this)
                        .back()
                        .title(toolbarTitle())
                        .titleContentDesc(toolbarTitleTestId())
                        .build(object : ToolbarFactory.Toolbar() {
                            override fun toolbarBack() {
                                // Back goes through onToolbarClose, which for a standalone page
                                // also ends in onBackPressedSafe.
                                this@AdviceFragment.onToolbarClose()
                            }
                        })
            }
        } else if (lorvivikActivity is AdviceActivity) {
            (lorvivikActivity as AdviceActivity).hideToolbar()
        }
    }

    /**
     * Returning true marks the back press as handled by the install event; false leaves it to the
     * host activity.
     */
    override fun onBackPressedDelegate(): Boolean {
        var catchBackPressed = false

        if (install && lorvivikActivity is AbstractInstallActivity<*, *>) {
            CommonHelpers.postInstallEvent("button.back", EventBus.getDefault())
            catchBackPressed = true
        }

        return catchBackPressed
    }

    //region LORVIVIK_PROTECT_DESIGN_CUSTOMIZATION
    open fun shouldShowToolbar(): Boolean {
        return true
    }

    open fun toolbarTitle(): String {
        return getString(R.string.pir_advice_title_top)
    }

    open fun toolbarTitleTestId(): String? {
        // The identifier is used as a string resource id; with none, the title has no content
        // description.
        val identifier = LorvivikViewTestIdentifier(R.string.mounting_advice_title).identifier
        return if (identifier != null) getString(identifier.toInt()) else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

}
