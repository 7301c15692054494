/*
 * Shows the unplug step of the failed-install diagnostic. It binds a text view, fills it with the
 * first diagnostic step string, and posts a "button.next" install event on the default EventBus
 * when next is tapped. The toolbar's close button asks the host install activity for exit
 * confirmation, and does nothing when getInstall() returns null.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageDiagnosticInstallFailUnplug extends InstallPage<InstallLinkActivity> {
    /**
     * The view binding sets this field during bind, and it is read only in onCreateView after that
     * call.
     */
    @BindView(R.id.textView)
    TextView textView;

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
        // This replaces whatever text the layout gives the view. It must follow the bind call
        // above, or textView is still null.
        textView.setText(R.string.link_installation_install_diagnostic_step1);
        return view;
    }

    /**
     * The view binding calls this method through a debouncing listener on btn_next, and the page
     * keeps no state of its own.
     */
    @OnClick(R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_diag_update_unplug;
    }
}
