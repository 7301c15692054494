/*
 * Shows the success page that ends a battery change on the tag. View creation binds a text view,
 * sets its message from a string resource, and then builds a toolbar with both close and done
 * actions. Done can be reached from the toolbar and from the done button. It first calls
 * MessageSetResult.fire() and then posts a "button.done" install event on the default EventBus.
 * Close asks the host activity for exit confirmation when one is attached.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.MessageSetResult;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Success page after changing battery on tag
 */
public class Page150_SuccessChangeBattery extends InstallPage<InstallTagActivity> {

    @BindView(R.id.text2)
    TextView textView;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, parent, savedInstanceState);
        ButterKnife.bind(this, root);

        // The text is set in code after binding, so the layout's own text for this view is
        // replaced on every creation.
        textView.setText(com.galtalor.android.buzz.R.string.IV_005_new_battery_ok);

        ToolbarFactory.start(this)
                .close()
                .done()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }

                    @Override
                    public void toolbarDone() {
                        // Routes the toolbar action through the same method as the button, so both
                        // paths fire the result and the event in the same order.
                        onDone();
                    }
                });
        return root;
    }

    @OnClick(com.quby.apps.toonSecurity.R.id.btn_done)
    public void onDone() {
        // The result message is fired before the done event is posted; both paths into onDone keep
        // that order.
        MessageSetResult.fire();
        CommonHelpers.postInstallEvent("button.done", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_tag_step7;
    }
}
