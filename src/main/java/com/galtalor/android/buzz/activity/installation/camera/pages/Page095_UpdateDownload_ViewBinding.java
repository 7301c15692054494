package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

/**
 * Binds the update download page's progress bar and its title and body text views, throwing at
 * construction if any of them is missing. unbind nulls all three fields again and works once.
 */
public class Page095_UpdateDownload_ViewBinding implements Unbinder {
  private Page095_UpdateDownload target;

  @UiThread
  public Page095_UpdateDownload_ViewBinding(Page095_UpdateDownload target, View source) {
    this.target = target;

    // The bar's id comes from one R class and the text views' ids from another, so each lookup
    // must use the class that declares that id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'progressBar'", ProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.dl_update_title, "field 'titleTextView'", TextView.class);
    target.topTextView = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.dl_update_text, "field 'topTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws instead of nulling fields twice.
    Page095_UpdateDownload target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.titleTextView = null;
    target.topTextView = null;
  }
}
