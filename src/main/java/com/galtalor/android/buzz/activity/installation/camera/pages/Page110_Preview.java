/*
 * Shows the final preview page of camera installation, with an OK button, a loading indicator and
 * a matching done action in the toolbar. Both the toolbar's done action and the OK button post a
 * "button.done" install event. onStateChanged swaps the button and the loader based on the state's
 * loading flag. Unless the state is in Wi-Fi change mode, it also sets the completion text.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.quby.apps.toonSecurity.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page110_Preview  extends InstallPage<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {
  @BindView(R.id.btn_ok)
  View mBtnOk;
  @BindView(R.id.btn_ok_loader)
  View mBtnOkLoading;
  @BindView(butterknife.R.id.text)
  TextView mText;
  @BindView(com.galtalor.android.buzz.R.id.content_frame_camera)
  FrameLayout mCameraFrame;
  /**
   * Created with the page so onCreateView can hand it to ToolbarFactory and onStateChanged can
   * reach its done view; its done action runs the same handler as the on-screen button.
   */
  private ToolbarFactory.Toolbar toolbar = new ToolbarFactory.Toolbar() {
    @Override
    public void toolbarDone() {
      button_ok();
    }
  };

  @Override
  protected int getLayout() {
    return com.galtalor.android.buzz.R.layout.fragment_install_camera_step6;
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    ToolbarFactory.start(this)
        .done()
        .build(toolbar);

    ButterKnife.bind(this, rootView);
    // The camera frame starts hidden, and nothing on this page shows it again.
    mCameraFrame.setVisibility(View.GONE);
    return rootView;
  }

  @OnClick(R.id.btn_ok)
  public void button_ok() {
    CommonHelpers.postInstallEvent("button.done", EventBus.getDefault());
  }

  @Override
  public void onStateChanged(InstallCameraState newState) {
    // INVISIBLE rather than GONE keeps each view's space, so swapping the button and the loader
    // does not shift the layout.
    mBtnOk.setVisibility(newState.isLoading() ? View.INVISIBLE : View.VISIBLE);
    // done can still be null, so the toolbar button is toggled only when it exists.
    if (toolbar.done != null)
      toolbar.done.setVisibility(newState.isLoading() ? View.INVISIBLE : View.VISIBLE);
    mBtnOkLoading.setVisibility(newState.isLoading() ? View.VISIBLE : View.INVISIBLE);
    // In Wi-Fi change mode the text is left as the layout set it.
    if (!newState.getWifiChangeMode())
      mText.setText(com.galtalor.android.buzz.R.string.installation_completed);
  }
}
