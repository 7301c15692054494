/*
 * Third page, showing where to stick the tag for the chosen type. onStateChanged picks the picture
 * from the state's tag type, and it swaps the next button for the progress view while the state
 * reports loading. onNext makes the same swap at once, before posting "button.next". The press
 * therefore gets immediate feedback until the next state update decides the visibility again.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page030_Stick extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

  @BindView(com.quby.apps.toonSecurity.R.id.progress)
  View progress;

  @BindView(R.id.btn_next)
  Button mBtnNext;

  @BindView(com.galtalor.android.buzz.R.id.img_stick_tag)
  ImageView mStickImg;

  @Override
  protected int getLayout() {
    return com.galtalor.android.buzz.R.layout.fragment_install_tag_step2;
  }

  @Override
  @NonNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, v);

    ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
      @Override
      public void toolbarClose() {
        if (getInstall() != null) {
          getInstall().exitConfirmation();
        }
      }
    });

    return v;
  }

  @OnClick(R.id.btn_next)
  public void onNext() {
    // Hiding the button here blocks further presses until a state update with isLoading() false
    // shows it again. GONE here frees the button's space, while onStateChanged uses INVISIBLE,
    // which keeps it.
    progress.setVisibility(View.VISIBLE);
    mBtnNext.setVisibility(View.GONE);

    CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
  }

  @Override
  public void onStateChanged(InstallTagState data) {
    // The keys come from Page020_Select's list. "garage" gets the garage door picture and both
    // sliding types get the glass picture. Every other key, including "externdoor", "interndoor",
    // "window" and "doorList", falls through to the outside door picture.
    switch (data.getTagType()) {
      case "garage":
        mStickImg.setImageResource(com.galtalor.android.buzz.R.drawable.install_tag_garage_door);
        break;
      case "slidedoor":
      case "slidewindow":
        mStickImg.setImageResource(com.galtalor.android.buzz.R.drawable.img_tag_glass);
        break;
      default:
        mStickImg.setImageResource(com.galtalor.android.buzz.R.drawable.install_tag_outside_door);
        break;
    }

    if (data.isLoading()) {
      progress.setVisibility(View.VISIBLE);
      mBtnNext.setVisibility(View.INVISIBLE);
    } else {
      mBtnNext.setVisibility(View.VISIBLE);
      progress.setVisibility(View.INVISIBLE);
    }
  }
}
