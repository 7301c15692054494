/*
 * Advice page with a back arrow and no next button in its tabs. During installation, both the
 * toolbar arrow and the system back button post "button.back" to the EventBus so the install flow
 * decides where to go. Outside installation, the arrow asks the activity to go back, and the
 * system back press is passed on.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;

import app.common.helpers.CommonHelpers;

public class PagePir_AdvicesWithBack extends PagePir_Advices {

    @Override
    protected void initToolbar() {
        ToolbarFactory.start(this)
                .back()
                .title(getString(R.string.pir_advice_title_top))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarBack() {
                        if(isInstall()) {
                            CommonHelpers.postInstallEvent("button.back", EventBus.getDefault());
                        } else {
                            // The page may be detached from its activity, so the call is skipped
                            // when there is none.
                            if(getLorvivikActivity() != null) {
                                getLorvivikActivity().onBackPressedSafe();
                            }
                        }
                    }
                });
    }

    @Override
    protected boolean shouldTabsDisplayNextButton() {
        return false;
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Returning true marks the press as handled by the posted event; returning false leaves it
        // to the default back handling.
        if(isInstall()) {
            CommonHelpers.postInstallEvent("button.back", EventBus.getDefault());
            return true;
        } else {
            return false;
        }
    }
}
