/*
 * Page shown while the connection is in progress. It starts a frame animation on its image and
 * sets up a titled toolbar whose close button asks the install activity to confirm exit. It has no
 * buttons, so it posts no messages itself. Page090_Connect_ViewBinding provides connectAnim.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page090_Connect extends InstallPage<InstallOneActivity> {
    @BindView(R.id.aio_connect_anim)
    ImageView connectAnim;

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_aio_step5;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before the animation is started, because connectAnim is null until
        // then. The image's drawable in the layout must be an AnimationDrawable; anything else
        // makes the cast throw ClassCastException.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .title(getString(R.string.aio_device_name))
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Runs only when getInstall returns an activity; otherwise the close tap
                        // does nothing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        // In progress...
        ((AnimationDrawable) connectAnim.getDrawable()).start();

        return view;
    }
}
