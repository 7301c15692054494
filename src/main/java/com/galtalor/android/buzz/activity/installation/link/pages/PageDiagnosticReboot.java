/*
 * Shows a yes/no question page in the link installation diagnostic. Each answer posts its own
 * install event on the default EventBus, "button.yes" or "button.no", so whatever listens can
 * branch on the answer. The page itself holds no state. The toolbar's close button asks the host
 * install activity for exit confirmation when getInstall() is non-null.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageDiagnosticReboot extends InstallPage<InstallLinkActivity> {
    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if(getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    /**
     * The view binding calls this method through a debouncing listener on btn_yes.
     */
    @OnClick(R.id.btn_yes)
    public void button_yes() {
        CommonHelpers.postInstallEvent("button.yes", EventBus.getDefault());
    }

    /**
     * The view binding calls this method through a debouncing listener on btn_no, and it posts
     * only "button.no".
     */
    @OnClick(R.id.btn_no)
    public void button_no() {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_reboot;
    }
}
