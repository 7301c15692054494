/*
 * Wizard page that asks a yes/no question beside a pulsing device image. The page does not act on
 * the answer itself: each button posts a "button.yes" or "button.no" string on the default
 * EventBus for whichever subscriber drives the wizard. The toolbar's close button hands over to
 * the install activity's exit confirmation. View fields and click handlers are wired by
 * Page030_Plug_ViewBinding.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page030_Plug extends InstallPage<InstallOneActivity> {

    @BindView(R.id.aio_install_light_btm)
    ImageView aioImage;

    /**
     * Reached through the debounced listener that Page030_Plug_ViewBinding attaches to the yes
     * button.
     */
    @OnClick(com.quby.apps.toonSecurity.R.id.btn_yes)
    public void onYes() {
        CommonHelpers.postMessage("button.yes", EventBus.getDefault());
    }

    @OnClick(com.quby.apps.toonSecurity.R.id.btn_no)
    public void onNo() {
        CommonHelpers.postMessage("button.no", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_aio_step1;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before the animation below starts, because aioImage stays null
        // until ButterKnife assigns it.
        ButterKnife.bind(this, view);

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.aio_device_name))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // When getInstall returns null, the close tap is ignored instead of
                        // throwing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        // Aio image
        Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_pulse);
        // Overrides whatever duration the alpha_pulse resource declares, so each run of the pulse
        // lasts 1500 ms.
        alphaAnimation.setDuration(1500);
        aioImage.startAnimation(alphaAnimation);
        return view;
    }
}
