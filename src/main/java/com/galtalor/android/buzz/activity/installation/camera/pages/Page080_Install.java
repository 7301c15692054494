/*
 * Shows a progress bar for the camera installation step and moves it forward on each state update.
 * onCreateView builds a toolbar with a close action and the camera install title, then binds
 * mProgressBar through ButterKnife. onStateChanged copies the state's fake progress into the bar,
 * so it relies on onCreateView having run first.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page080_Install extends InstallPage<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {

  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;

  /**
   * Layout resource for this step; the root view from super.onCreateView is the one bound below.
   */
  @Override
  protected int getLayout() {
    return R.layout.fragment_install_camera_step4;
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    ToolbarFactory.start(this)
        .close()
        .title(getString(R.string.install_camera_page_title))
        .build(new ToolbarFactory.Toolbar() {
          @Override
          public void toolbarClose() {
            // getInstall can be null, so a close tap with no install host does nothing rather than
            // asking for exit confirmation.
            if (getInstall() != null) {
              getInstall().exitConfirmation();
            }
          }
        });
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onStateChanged(InstallCameraState newState) {
    // Only the progress is set here, so the bar's maximum stays whatever the layout gives it.
    mProgressBar.setProgress(newState.getCurrentFakeProgress());
  }
}
