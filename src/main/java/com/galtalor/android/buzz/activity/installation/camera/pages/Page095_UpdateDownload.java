/*
 * Shows the download of a camera update and then switches the screen to the installation phase.
 * onCreateView binds the bar and both text views before building the toolbar with a close action.
 * onStateChanged reads the state's current and maximum progress and either tracks the download or,
 * once they meet, swaps in the installation title and text.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.quby.apps.toonSecurity.R;

import org.jetbrains.annotations.NotNull;

public class Page095_UpdateDownload extends InstallPage<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {

  /**
   * Its maximum is replaced from the state during download and reset to 100 once the download
   * completes.
   */
  @BindView(R.id.update_progress)
  ProgressBar progressBar;
  @BindView(com.galtalor.android.buzz.R.id.dl_update_text)
  TextView topTextView;
  @BindView(com.galtalor.android.buzz.R.id.dl_update_title)
  TextView titleTextView;

  @Override
  protected int getLayout() {
    return com.galtalor.android.buzz.R.layout.fragment_update_aio_step0;
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, rootView);

    ToolbarFactory.start(this)
                  .close()
                  .title(getString(com.galtalor.android.buzz.R.string.install_device_camera))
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

  @Override
  public void onStateChanged(InstallCameraState newState) {
    // Equal values count as finished: for max 200 and current 200 the texts switch to installation
    // strings and the bar shows 0 of 100. Max 0 and current 0 also take this branch.
    if (newState.getProgressMax() == newState.getProgressCurrent()) {
      titleTextView.setText(com.galtalor.android.buzz.R.string.aio_installation_updateInstallation_title);
      topTextView.setText(com.galtalor.android.buzz.R.string.aio_installation_updateInstallation_textTop);
      progressBar.setMax(100);
      progressBar.setProgress(0);
    } else {
      // Max is set before progress because setProgress clamps to the current max: with max 100 and
      // a new max 200, progress 150 set first would stop at 100. With max 200 and current 50 the
      // bar shows 50 of 200.
      if (progressBar.getMax() != newState.getProgressMax()) {
        progressBar.setMax(newState.getProgressMax());
      }
      progressBar.setProgress(newState.getProgressCurrent());
    }
  }
}
