/*
 * A final success page whose toolbar depends on the install type. When the attached install
 * activity's arguments carry installType 1, the message text is replaced and a done action that
 * calls onNext is added; otherwise the toolbar is built with no actions. onNext, also bound to the
 * next button's click, posts the "button.next" install event on the default EventBus.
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
import butterknife.R;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page070_Success extends InstallPage<InstallLinkActivity> {

    @BindView(R.id.text)
    TextView mMessage;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // For example, installType 1 sets the InstallLink_011_text1 message and the done toolbar,
        // while installType 2, or no attached install activity, takes the else branch and keeps
        // the layout's own text. The intValue() call needs installType to be non-null.
        if (getInstall() != null && getInstall().getArguments().installType.intValue() == 1) {
            mMessage.setText(com.galtalor.android.buzz.R.string.InstallLink_011_text1);
            ToolbarFactory.start(this)
                    .done()
                    .build(new ToolbarFactory.Toolbar() {
                        @Override
                        public void toolbarDone() {
                            Page070_Success.this.onNext();
                        }
                    });
        } else {
            ToolbarFactory.start(this).build();
        }

        return view;
    }

    @OnClick(com.lorvivik.protect.sdk.R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_plug_step8_success;
    }
}
