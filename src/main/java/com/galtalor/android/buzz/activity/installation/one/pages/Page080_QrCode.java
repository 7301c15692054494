/*
 * Page that displays the QR bitmap held in the wizard state and asks a yes/no question about it.
 * Until the state holds a bitmap, a progress wheel takes the image's place. Each state change
 * re-evaluates which of the two is shown. Answers are posted as "button.yes" or "button.no" on the
 * default EventBus. When the device is not using the metric system, the question text switches to
 * its imperial variant. Page080_QrCode_ViewBinding wires up the views.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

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

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quby.apps.toonSecurity.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Uses two R classes: ids and bound views come from the imported one, while the layout and the
 * imperial string come from the fully qualified one.
 */
public class Page080_QrCode extends InstallPage<InstallOneActivity> implements InstallStateListener<InstallOneState> {

    @BindView(R.id.text_question)
    TextView mTextQuestion;
    @BindView(R.id.pic_qrcode)
    ImageView mQrCode;
    @BindView(R.id.progress)
    ProgressWheel mProgress;

    @OnClick(R.id.btn_yes)
    public void button_yes() {
        CommonHelpers.postMessage("button.yes", EventBus.getDefault());
    }

    @OnClick(R.id.btn_no)
    public void button_no() {
        CommonHelpers.postMessage("button.no", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_aio_step4;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // When getInstall returns null, the close tap is ignored.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        // Has to run before the metric check below, because mTextQuestion is null until it is
        // bound.
        ButterKnife.bind(this, view);
        if (!Utils.isUsingMetricSystem()) {
            mTextQuestion.setText(com.galtalor.android.buzz.R.string.aio_installation_qrcode_reader_imp);
        }

        return view;
    }

    /**
     * Depends on the views already being bound: before onCreateView has run, mQrCode and mProgress
     * are null and this method would throw.
     */
    @Override
    public void onStateChanged(InstallOneState data) {
        // Both visibilities are set on every call, so the page also switches back: a state whose
        // QR goes from a bitmap to null hides the image and shows the wheel again. INVISIBLE keeps
        // each view's space in the layout, so the swap does not move other views.
        if (data.getQrCode() != null) {
            mQrCode.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.INVISIBLE);
            mQrCode.setImageBitmap(data.getQrCode());
        } else {
            mQrCode.setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.VISIBLE);
        }
    }
}
