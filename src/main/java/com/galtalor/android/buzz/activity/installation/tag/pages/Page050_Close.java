/*
 * Static page of the tag flow. It only inflates its layout and offers a close action in the
 * toolbar. It neither listens for state changes nor handles clicks, and it posts no events itself.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page050_Close extends InstallPage<InstallTagActivity> {

  @Override
  protected int getLayout() {
    return R.layout.fragment_install_tag_step3_close;
  }

  @Override
  @NonNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, v);

    // Close asks getInstall() for exit confirmation and does nothing when getInstall() returns
    // null.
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
}
