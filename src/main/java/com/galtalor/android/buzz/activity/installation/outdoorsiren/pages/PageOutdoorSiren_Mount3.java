/*
 * Shows one step of the outdoor-siren mounting advice with four illustrations, and a next button
 * only inside the install flow. onCreateView gets the inflated view from the parent, binds its
 * fields with ButterKnife, and then sets accessibility descriptions on the pictures. Next only
 * posts an install event on the default EventBus. While the install state is loading, a progress
 * view takes the place of the content. Closing from the toolbar defers to the parent during
 * install and otherwise finishes the host activity.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenState;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageOutdoorSiren_Mount3 extends AdviceFragment implements InstallStateListener<InstallOutdoorSirenState> {

    @BindView(com.galtalor.android.buzz.R.id.content_frame)
    ViewGroup contentFrame;
    @BindView(com.quby.apps.toonSecurity.R.id.progress)
    View      progress;

    /**
     * The generated binding wires this to btn_next. The page does not move on by itself; it only
     * posts the "button.next" install event.
     */
    @OnClick(R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @BindView(R.id.btn_next)
    View btnNext;
    @BindView(com.quby.apps.toonSecurity.R.id.pic1)
    ImageView pic1;
    @BindView(com.quby.apps.toonSecurity.R.id.pic2)
    ImageView pic2;
    @BindView(com.galtalor.android.buzz.R.id.pic3)
    ImageView pic3;
    @BindView(com.galtalor.android.buzz.R.id.pic4)
    ImageView pic4;
    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow inflation because views are looked up in the returned view; the
        // bound fields stay null until this line runs.
        ButterKnife.bind(this, view);
        // Outside installation the button is GONE rather than hidden, so it also takes no layout
        // space.
        btnNext.setVisibility(isInstall() ? View.VISIBLE : View.GONE);

        // Each picture gets a description only when the identifier yields a non-null resource id.
        // The check avoids unboxing null into getString, and when it is null the picture keeps its
        // layout description.
        LorvivikViewTestIdentifier testIdentifier = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_outdoorSiren_fixing_tools_illustration);
        if(testIdentifier.getIdentifier() != null) pic1.setContentDescription(getString(testIdentifier.getIdentifier()));

        testIdentifier = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_outdoorSiren_fixing_drill_step1_illustration);
        if(testIdentifier.getIdentifier() != null) pic2.setContentDescription(getString(testIdentifier.getIdentifier()));

        testIdentifier = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_outdoorSiren_fixing_drill_step2_illustration);
        if(testIdentifier.getIdentifier() != null) pic3.setContentDescription(getString(testIdentifier.getIdentifier()));

        testIdentifier = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_outdoorSiren_fixing_drill_step3_illustration);
        if(testIdentifier.getIdentifier() != null) pic4.setContentDescription(getString(testIdentifier.getIdentifier()));

        return view;
    }

    @Override
    protected void onToolbarClose() {
        // When no activity is returned outside install, for example after detaching, closing does
        // nothing.
        if (isInstall()) {
            super.onToolbarClose();
        } else {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().finish();
            }
        }
    }

    @Override
    public void onStateChanged(InstallOutdoorSirenState state) {
        // The two views are always set opposite to each other. This must run after onCreateView,
        // since both fields are null before binding.
        if (state.isLoading()) {
            contentFrame.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        } else {
            contentFrame.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }


    /**
     * The binding requires content_frame, progress, btn_next and pic1 through pic4 to exist in
     * this layout, or inflating the page throws.
     */
    @Override
    protected int                   getLayout()                             { return com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_step2; }
}
