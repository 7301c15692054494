package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.MessagePirEvent;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 * This page displays a banner when a pir event is received
 * </pre>
 */
public class Page060_TestProgress2 extends InstallPage<InstallPirActivity> {

    /**
     * Starts at alpha 0 from onCreateView and becomes visible only when a MessagePirEvent arrives.
     */
    @BindView(R.id.pir_event_banner)
    ViewGroup mBanner;

    @BindView(com.lorvivik.protect.sdk.R.id.btn_next)
    Button mBtn;

    @OnClick(R.id.btn_next)
    public void button_next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    /**
     * A separate "no.sound" event, distinct from "button.next".
     */
    @OnClick(R.id.btn_no_sound)
    public void button_no_sound() {
        CommonHelpers.postInstallEvent("no.sound", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Bind before the test_mode branch, which sets mBtn's text.
        ButterKnife.bind(this, v);

        // Test mode relabels next to "finish" and adds close-with-confirmation. Otherwise, or when
        // getInstall() is null, the toolbar has a title only and no close or back.
        if (getInstall() != null && getInstall().getArguments().test_mode) {
            mBtn.setText(R.string.btn_finish);
            ToolbarFactory.start(this)
                    .close()
                    .title(getString(R.string.pir_test_title_top))
                    .build(new ToolbarFactory.Toolbar() {
                        @Override
                        public void toolbarClose() {
                            if (getInstall() != null)
                                getInstall().exitConfirmation();
                        }
                    });
        } else {
            ToolbarFactory.start(this)
                    .title(getString(R.string.pir_test_title_top))
                    .build();
        }

        // Hide layout in order to animate alpha
        mBanner.setAlpha(0f);

        return v;
    }

    @Override
    public void oneShotMessage(@NonNull Object message) {
        // Other messages, and any message while getActivity() is null, are ignored, with no flash
        // and no vibration.
        if (message instanceof MessagePirEvent && getActivity() != null) {
            // Alpha is raised first because onCreateView left the banner at 0, so the flash would
            // play on an invisible view.
            mBanner.setAlpha(1f);
            // Start animation 'flash banner'
            Animation flash = AnimationUtils.loadAnimation(getActivity(), R.anim.flash);
            mBanner.startAnimation(flash);

            Vibrator v = (Vibrator) getActivity().getSystemService(Activity.VIBRATOR_SERVICE);
            // 200 ms vibration for each received event.
            v.vibrate(200);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_test_pir_step3;
    }
}
