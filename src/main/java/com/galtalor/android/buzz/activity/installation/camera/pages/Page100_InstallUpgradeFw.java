/*
 * Shows the firmware upgrade progress during camera installation. onCreateView gets the root view
 * from the base page, builds the toolbar with the install title and a close action, and then binds
 * mProgressBar. onStateChanged moves the bar to the state's fake progress value and needs that
 * binding to have happened first.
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

public class Page100_InstallUpgradeFw extends InstallPage<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {

  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;

  /**
   * Upgrade variant of this step's layout; it must contain the progress_bar view that is bound
   * below.
   */
  @Override
  protected int getLayout() {
    return R.layout.fragment_install_camera_step45_install;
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
            // Exit confirmation goes through the install host, so nothing happens if the page has
            // no host at the time of the tap.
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
    // No maximum is set, so the layout's maximum decides how far the fake progress can fill the
    // bar.
    mProgressBar.setProgress(newState.getCurrentFakeProgress());
  }
}
