/*
 * Binds the download page's progress bar, throwing at construction if the layout lacks it. unbind
 * nulls that field and throws if it is called twice.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page090_InstallDownloadFw_ViewBinding implements Unbinder {
  private Page090_InstallDownloadFw target;

  @UiThread
  public Page090_InstallDownloadFw_ViewBinding(Page090_InstallDownloadFw target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets target be cleared before the page's field is reset.
    Page090_InstallDownloadFw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
