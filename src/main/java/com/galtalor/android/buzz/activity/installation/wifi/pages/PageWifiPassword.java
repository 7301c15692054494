/*
 * A page holding a password field for a chosen network, with a back toolbar, a show-password
 * checkbox and a next button. onCreateView inflates through the base page, builds the toolbar,
 * binds the views with ButterKnife and makes typing clear any error shown on the field. Next hides
 * the keyboard and posts "button.next" with the typed password. Back, from the toolbar or from the
 * system, posts "button.back". Subclasses set the title through getTitle and the network name
 * through setWifiTitle.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.quby.apps.toonSecurity.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Wi-Fi password step for a network the phone scanned; user actions are reported only as install
 * events on the default EventBus.
 */
public class PageWifiPassword<T extends AbstractInstallActivity<?, ?>> extends InstallPage<T> {

    @BindView(butterknife.R.id.text)
    TextView mTextWifiName;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(com.galtalor.android.buzz.R.id.edit_password_checkbox)
    CheckBox mPasswordShow;

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_wifi_step3;
    }

    /**
     * Empty by default, and read once, when the toolbar is built in onCreateView.
     */
    protected String getTitle() {
        return "";
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ToolbarFactory.start(this)
                .back()
                .title(getTitle())
                .build(new ToolbarFactory.Toolbar() {

                    @Override
                    public void toolbarBack() {
                        CommonHelpers.postInstallEvent("button.back", EventBus.getDefault());
                    }

                });

        // The fields are bound only here, so setWifiTitle and next need the view to have been
        // created first.
        ButterKnife.bind(this, view);

        // Any error shown on the field is cleared as soon as the user types again.
        Utils.setClearErrorOnTextChange(mEditPassword);
        return view;
    }

    @OnClick(com.lorvivik.protect.sdk.R.id.btn_next)
    protected void next() {
        // The text is sent as typed, even when it is empty; checking it is left to the receiver of
        // the event.
        String pwd = mEditPassword.getText().toString();

        // The keyboard is hidden before the event is posted.
        Utils.hideSoftKeyboard(getActivity());
        CommonHelpers.postInstallEventWithTwo("button.next", pwd, EventBus.getDefault());
    }

    protected void setWifiTitle(String wifiName) {
        mTextWifiName.setText(wifiName);
    }

    @Override
    public boolean onBackPressedDelegate() {
        Utils.hideSoftKeyboard(getActivity());
        // Same event as the toolbar's back, so both ways back reach the flow alike; the method
        // returns true in every case.
        CommonHelpers.postInstallEvent("button.back", EventBus.getDefault());
        return true;
    }
}
