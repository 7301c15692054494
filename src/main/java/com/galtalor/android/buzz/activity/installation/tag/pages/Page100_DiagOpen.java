/*
 * Shows the first diagnostic step of the tag installation as a page hosted by the tag-installation
 * activity. On view creation it binds its views, builds a toolbar whose close action asks the host
 * activity for exit confirmation, and hides the next button. After that the page follows install
 * state pushed through onStateChanged. While the state reports loading, the progress wheel shows
 * and next stays hidden; otherwise the two swap. Tapping next posts a "button.next" install event
 * on the default EventBus instead of calling the activity, so subscribers to that event decide
 * what follows.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * First diagnostic page of the tag installation
 */
public class Page100_DiagOpen extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

    /**
     * Hidden until a non-loading state arrives; it is also the click target that triggers onNext.
     */
    @BindView(R.id.btn_next)
    Button nextButton;

    @BindView(com.galtalor.android.buzz.R.id.progress_wheel)
    ProgressWheel progress;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The superclass inflates the layout returned by getLayout, so binding must run after this
        // call, on the returned root.
        final View root = super.onCreateView(inflater, parent, savedInstanceState);
        ButterKnife.bind(this, root);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // getInstall can return null, as this check assumes; in that case the
                        // close tap does nothing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        // Starts hidden so the user cannot advance before the first state update reports that
        // loading has finished.
        nextButton.setVisibility(View.GONE);
        return root;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    public void onStateChanged(InstallTagState state) {
        // After the first state update, exactly one of the button and the wheel is visible.
        if (state.isLoading()) {
            nextButton.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_tag_diag1;
    }
}
