/*
 * A progress page shown while the device joins the network. onCreateView inflates the layout
 * through the superclass, binds the status text and the animation image, adds a toolbar whose only
 * action is close, and starts the image's frame animation. onStateChanged maps the state's install
 * progress step to one of three status messages.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.graphics.drawable.AnimationDrawable;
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page053_WifiConnect extends InstallPage<InstallLinkActivity> implements InstallStateListener<InstallLinkState> {

    @BindView(R.id.connect_status)
    TextView connectStatus;
    @BindView(R.id.connect_anim)
    ImageView connectAnim;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the animation start below, which reads connectAnim.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Closing does nothing when no install activity is attached.
                        if (getInstall() != null)
                            getInstall().exitConfirmation();
                    }
                });

        // The cast requires the layout's connect_anim drawable to be an AnimationDrawable; any
        // other drawable throws ClassCastException here.
        AnimationDrawable installPlugAnimation = ((AnimationDrawable) connectAnim.getDrawable());
        installPlugAnimation.start();
        return  view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_step_connect;
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // Steps 1 and 2 share the join message, step 3 shows the credential message and step 4 the
        // cloud message. Any other value, such as 0 or 5, matches no case and leaves the current
        // text as it is.
        switch (state.getInstallProgressStep()) {
            case 1:
            case 2:
                connectStatus.setText(R.string.android_installation_link_connecting_join);
                break;
            case 3:
                connectStatus.setText(R.string.android_installation_link_connecting_send_credential);
                break;
            case 4:
                connectStatus.setText(R.string.android_installation_link_connecting_cloud);
                break;
        }
    }
}
