/*
 * First page of the tag installation flow. It inflates its layout through the InstallPage base,
 * sets up a close-only toolbar, and turns a press on the next button into a "button.next" install
 * event on the default EventBus. ButterKnife.bind wires btn_next to onNext through the generated
 * binding class, and the page keeps no state of its own.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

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
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page010_Setup extends InstallPage<InstallTagActivity> {

  @Override
  protected int getLayout() {
    return R.layout.fragment_install_tag_step0;
  }

  @Override
  @NonNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, v);

    // Closing asks the owning install activity for exit confirmation, and the null check makes the
    // callback do nothing when getInstall() returns null.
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
    // The page never advances itself: whatever listens for install events on the default bus
    // decides what "button.next" leads to.
    CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
  }
}
