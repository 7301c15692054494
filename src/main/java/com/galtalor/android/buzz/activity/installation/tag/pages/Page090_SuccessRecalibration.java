/*
 * Page shown after a successful recalibration. Both the toolbar's done action and the btn_done
 * button lead to onDone(), which fires MessageSetResult and then posts "button.done" on the
 * default EventBus. The close action still goes through exit confirmation like on the other pages.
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
import com.galtalor.android.buzz.activity.installation.tag.MessageSetResult;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page090_SuccessRecalibration extends InstallPage<InstallTagActivity> {

  @Override
  protected int getLayout() {
    return R.layout.fragment_install_tag_step7;
  }

  @Override
  @NonNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, v);

    // done() adds a toolbar done action whose callback calls onDone(). That is the same path as
    // the button, so both produce the same two messages.
    ToolbarFactory.start(this).close().done().build(new ToolbarFactory.Toolbar() {
      @Override
      public void toolbarClose() {
        if (getInstall() != null) {
          getInstall().exitConfirmation();
        }
      }

      @Override
      public void toolbarDone() {
        onDone();
      }
    });

    return v;
  }

  @OnClick(R.id.btn_done)
  public void onDone() {
    // MessageSetResult is fired before "button.done" is posted, and nothing here stops both the
    // toolbar and the button from calling this in turn.
    MessageSetResult.fire();
    CommonHelpers.postInstallEvent("button.done", EventBus.getDefault());
  }
}
