/*
 * Binds the upgrade page's progress bar and throws if it is absent. unbind resets that field and
 * throws on a second call.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page100_InstallUpgradeFw_ViewBinding implements Unbinder {
  private Page100_InstallUpgradeFw target;

  @UiThread
  public Page100_InstallUpgradeFw_ViewBinding(Page100_InstallUpgradeFw target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first marks the binding as cleared.
    Page100_InstallUpgradeFw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
