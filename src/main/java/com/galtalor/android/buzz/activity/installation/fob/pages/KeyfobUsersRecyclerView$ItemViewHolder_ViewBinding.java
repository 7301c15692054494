/*
 * Looks up the row's name text and both separators for ButterKnife and stores them in the holder.
 * On unbind it clears them again.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class KeyfobUsersRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  private KeyfobUsersRecyclerView$ItemViewHolder target;

  @UiThread
  public KeyfobUsersRecyclerView$ItemViewHolder_ViewBinding(KeyfobUsersRecyclerView$ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout. The quoted text names the field in
    // that error, and the typed lookup also fails if the view is not a TextView.
    target.label = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'label'", TextView.class);
    target.smallSeparator = Utils.findRequiredView(source, R.id.small_separator, "field 'smallSeparator'");
    target.bigSeparator = Utils.findRequiredView(source, R.id.big_separator, "field 'bigSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyfobUsersRecyclerView$ItemViewHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.smallSeparator = null;
    target.bigSeparator = null;
  }
}
