/*
 * Looks up the user list, content group and progress view of the select-user page for ButterKnife,
 * and nulls them again on unbind. Only fields are bound here, because row taps arrive through the
 * adapter.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page040_SelectUser_ViewBinding implements Unbinder {
  private Page040_SelectUser target;

  @UiThread
  public Page040_SelectUser_ViewBinding(Page040_SelectUser target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing. The typed lookups also fail when the view is of the
    // wrong class.
    target.mUserList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'mUserList'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
    target.mProgress = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'mProgress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Page040_SelectUser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserList = null;
    target.mContent = null;
    target.mProgress = null;
  }
}
