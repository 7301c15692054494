/*
 * Shows the update success screen for the camera. onCreateView binds the page and adds a toolbar
 * with a close action that asks the install host for exit confirmation. The done button posts a
 * next event on the default EventBus, and subscribers to that bus decide what follows.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page105_UpdateSuccess extends InstallPage<InstallCameraActivity> {

  @Override
  protected int getLayout() {
    return R.layout.fragment_update_aio_step1;
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Binds the done button's click to onNextClick before the toolbar is built.
    ButterKnife.bind(this, rootView);
    ToolbarFactory.start(this)
                  .close()
                  .title(getString(R.string.install_device_camera))
                  .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                      if (getInstall() != null) {
                        getInstall().exitConfirmation();
                      }
                    }
                  });
    return rootView;
  }

  /**
   * Posts "button.next" as an install event; the page itself does not navigate anywhere.
   */
  @OnClick(com.quby.apps.toonSecurity.R.id.btn_done)
  public void onNextClick() {
    CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
  }
}
