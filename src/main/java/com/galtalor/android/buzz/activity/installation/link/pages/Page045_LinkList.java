/*
 * A setup page that shows the networks from the state in a WifiRecyclerView. onCreateView inflates
 * the layout through the superclass, binds the list, adds a toolbar whose only action is close,
 * and hands item clicks to the shared WifiScanSelectionListener.INSTANCE. onStateChanged refills
 * the list from state.getLinkWifis() on every call.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page045_LinkList extends InstallPage<InstallLinkActivity> implements InstallStateListener<InstallLinkState> {
    public static final int defaultIndex = 0;

    @BindView(R.id.list_link)
    WifiRecyclerView linkList;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // The close action is ignored when no install activity is attached.
                        if (getInstall() != null)
                            getInstall().exitConfirmation();
                    }
                });
        // The listener is set after binding, because linkList stays null until ButterKnife.bind
        // has run.
        linkList.setOnWifiClickListener(WifiScanSelectionListener.INSTANCE);

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_step4;
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // This runs for every state, so the list is refilled even when only other parts of the
        // state change. linkList must already be bound.
        linkList.fill(state.getLinkWifis());
    }
}
