/*
 * Shows the firmware download progress during camera installation. onCreateView inflates the
 * download layout through the base page, adds a toolbar with the install title and a close action,
 * and then binds mProgressBar. Each state change sets the bar to the state's fake progress, so
 * state updates must arrive only after the view is created.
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

public class Page090_InstallDownloadFw extends InstallPage<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {

  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;

  /**
   * Picks the download variant of this step's layout; mProgressBar is bound from it.
   */
  @Override
  protected int getLayout() {
    return R.layout.fragment_install_camera_step45_download;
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
            // Asks for exit confirmation only when an install host is present; otherwise the close
            // tap is ignored.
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
    // The value goes straight to the bar, and setProgress clamps it to the bar's maximum set in
    // the layout.
    mProgressBar.setProgress(newState.getCurrentFakeProgress());
  }
}
