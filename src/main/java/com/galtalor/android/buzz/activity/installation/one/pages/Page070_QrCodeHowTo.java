/*
 * Page that explains how to present the QR code, using an illustration and a recommendation text.
 * When the device is not using the metric system, both are swapped for imperial variants;
 * otherwise the layout's own image and text stay in place. The next button posts "button.next" on
 * the default EventBus, and the toolbar's close button asks the install activity to confirm exit.
 * Page070_QrCodeHowTo_ViewBinding provides the view fields and the click wiring.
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page070_QrCodeHowTo extends InstallPage<InstallOneActivity> {

    @BindView(R.id.qr_code_img)
    ImageView qrCode;
    @BindView(R.id.aio_install_txt)
    TextView qrCodeText;

    /**
     * The button id comes from a different R class than the layout, so the id has to exist in the
     * inflated layout for the binding to succeed.
     */
    @OnClick(com.lorvivik.protect.sdk.R.id.btn_next)
    public void button_next() {
        CommonHelpers.postMessage("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_aio_step3;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Toolbar
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // When getInstall returns null, the close tap does nothing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        // Bind views
        ButterKnife.bind(this, view);

        // Imperial variant of the QR code image and recommendation
        if (!Utils.isUsingMetricSystem()) {
            // When getActivity returns null, only the image swap is skipped; the text below is
            // still switched to the imperial recommendation.
            if (getActivity() != null) {
                qrCode.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.one_insta_qrcode_imp));
            }
            qrCodeText.setText(R.string.aio_installation_qrcode_recommendation_imp);
        }
        // Returned views have qrCode and qrCodeText bound, since ButterKnife.bind ran before the
        // metric check that uses them.
        return view;
    }
}
