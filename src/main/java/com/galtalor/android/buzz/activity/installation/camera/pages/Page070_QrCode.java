/*
 * Camera install page that shows a QR code taken from the install state and asks a yes/no question
 * about it. Setup adds a close toolbar with exit confirmation, binds the views, and on non-metric
 * devices replaces the question text with IV_003_explanationQRCode_is. The yes and no buttons post
 * button.yes and button.no install events on the default EventBus. Each state change switches
 * between a spinner while no QR bitmap exists and the bitmap once it does.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quby.apps.toonSecurity.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page070_QrCode extends InstallPage<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {

    @BindView(R.id.text_question)   TextView      mTextQuestion;
    @BindView(R.id.pic_qrcode)      ImageView     mQrCode;
    @BindView(R.id.progress)        ProgressWheel mProgress;


    /**
     * These handlers only post events and do nothing else on the page; whatever listens on the
     * EventBus decides what follows.
     */
    @OnClick(R.id.btn_no)
    public void button_no() {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault());
    }

    @OnClick(R.id.btn_yes)
    public void button_yes() {
        CommonHelpers.postInstallEvent("button.yes", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this)
                .close()
                .title(getString(com.galtalor.android.buzz.R.string.install_camera_page_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        ButterKnife.bind(this, view);
        // This has to follow ButterKnife.bind, because mTextQuestion is null until binding runs.
        if (!Utils.isUsingMetricSystem()) {
            mTextQuestion.setText(com.galtalor.android.buzz.R.string.IV_003_explanationQRCode_is);
        }
        return view;
    }

    @Override
    public void onStateChanged(InstallCameraState state) {
        if (state.getQrCode() == null) {
            // INVISIBLE rather than GONE keeps the image's layout space reserved while the spinner
            // is showing.
            mQrCode.setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.VISIBLE);
        } else {
            mQrCode.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.INVISIBLE);
            // The bitmap is set again on every state change that carries one, not only the first.
            mQrCode.setImageBitmap(state.getQrCode());
        }
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_camera_step3;
    }
}
