/*
 * Shows the error page of the camera install flow and adapts its wording and buttons to the device
 * status it is given. onCreateView binds the view, underlines the alternate retry label and hides
 * the change and help buttons. onStateChanged then picks the title, text and button visibility
 * from the DeviceState that matches state.getDeviceStatus(). Every button only posts an install
 * event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.common.ble.setup.DeviceState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageInstallBleFail extends InstallPage<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {

    /**
     * ButterKnife.bind in onCreateView fills in these views; they are null before that and again
     * after the binding's unbind.
     */
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.btn_retry_alternate)
    TextView btnRetryAlternate;

    @BindView(R.id.btn_change)
    Button btnChange;

    @BindView(R.id.btn_help)
    Button btnHelp;

    /**
     * Posts "install.change.network"; this button is shown only for the no-wifi and no-internet
     * statuses.
     */
    @OnClick(R.id.btn_change)
    public void button_change() {
        CommonHelpers.postInstallEvent("install.change.network", EventBus.getDefault());
    }

    @OnClick(R.id.btn_help)
    public void button_help() {
        CommonHelpers.postInstallEvent("button.help", EventBus.getDefault());
    }

    @OnClick(R.id.btn_retry_alternate)
    public void button_retry_alternate() {
        CommonHelpers.postInstallEvent("install.retry.alternate", EventBus.getDefault());
    }

    /**
     * btn_retry has no field, so its visibility is never changed here and it stays as the layout
     * sets it.
     */
    @OnClick(R.id.btn_retry)
    public void button_retry() {
        CommonHelpers.postInstallEvent("install.retry", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        ButterKnife.bind(this, view);

        // Underline the whole text of the alternate retry button
        String btnUpdateString = getString(R.string.install_camera_error_bt_qrcode_btn);
        SpannableString spannableBtnUpdate = new SpannableString(btnUpdateString);
        // A span from 0 to the length covers every character; for a 10-character label it covers
        // indexes 0 to 9.
        spannableBtnUpdate.setSpan(new UnderlineSpan(), 0, btnUpdateString.length(), 0);
        btnRetryAlternate.setText(spannableBtnUpdate);

        // Change and help start hidden, and only the CONNECTION_SSID_DOWN and CONNECTION_WAN_KO
        // cases of onStateChanged show them.
        btnChange.setVisibility(View.GONE);
        btnHelp.setVisibility(View.GONE);
        return view;
    }

    /**
     * Relies on title, text and the buttons already being bound, so it must run after
     * onCreateView; a call before that would hit null views.
     */
    @Override
    public void onStateChanged(InstallCameraState state) {
        // Logs the raw status id under the tag "Page100_InstallFail" before it is mapped to a
        // DeviceState.
        Log.e("Page100_InstallFail", CommonHelpers.newBuilderFrom("Status : ").append(state.getDeviceStatus()).toString());

        DeviceState status = DeviceState.getStatusById(state.getDeviceStatus());
        switch (status) {
            // No wifi: show the no-wifi texts, reveal change and help, and hide the alternate
            // retry link.
            case CONNECTION_SSID_DOWN:
                title.setText(getString(R.string.install_camera_error_no_wifi_title));
                text.setText(getString(R.string.install_camera_error_no_wifi_text));
                btnChange.setVisibility(View.VISIBLE);
                btnHelp.setVisibility(View.VISIBLE);
                btnRetryAlternate.setVisibility(View.GONE);
                break;
            // Wrong password changes only the texts; button visibility keeps whatever onCreateView
            // or an earlier call set, so change and help stay hidden unless a previous status
            // showed them.
            case CONNECTION_BAD_PWD:
                title.setText(getString(R.string.install_camera_error_wrong_pswd_title));
                text.setText(getString(R.string.install_camera_error_wrong_pswd_text));
                break;
            case CONNECTION_WAN_KO:
                title.setText(getString(R.string.install_camera_error_no_internet_title));
                text.setText(getString(R.string.install_camera_error_no_internet_text));
                btnChange.setVisibility(View.VISIBLE);
                btnHelp.setVisibility(View.VISIBLE);
                btnRetryAlternate.setVisibility(View.GONE);
                break;
            // Uses the same texts as the default branch and, like the wrong-password case, leaves
            // visibility unchanged.
            case CONNECTION_DISCONNECTED:
                title.setText(getString(R.string.install_camera_error_bt_title));
                text.setText(getString(R.string.install_camera_error_bt_text));
                break;

            // NONE and any status not listed above fall back to the install_camera_error_bt texts.
            case NONE:
            default:
                title.setText(getString(R.string.install_camera_error_bt_title));
                text.setText(getString(R.string.install_camera_error_bt_text));
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_camera_error_occured;
    }
}
