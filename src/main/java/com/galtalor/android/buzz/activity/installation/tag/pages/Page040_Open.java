/*
 * Fourth page, whose only changing content is an instruction text. It has no button or click
 * handler. onStateChanged chooses the text from the shared install state and from the activity's
 * arguments, and the toolbar offers only the close action with exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page040_Open extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

  @BindView(R.id.text)
  TextView mText;

  @Override
  protected int getLayout() {
    return com.galtalor.android.buzz.R.layout.fragment_install_tag_step3;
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

  @Override
  public void onStateChanged(InstallTagState data) {
    // The first text is used only when the state is not a retry and the activity arguments mark an
    // install. Retry false with isInstall true gives IT_003a_txt. A retry, or isInstall false,
    // gives IT_003c_txt.
    if (!data.isRetryInstall() && getInstall().getArguments().isInstall) {
      mText.setText(getResources().getString(com.galtalor.android.buzz.R.string.IT_003a_txt));
    } else {
      mText.setText(getResources().getString(com.galtalor.android.buzz.R.string.IT_003c_txt));
    }
  }
}
