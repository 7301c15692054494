/*
 * Generated ButterKnife binding for Page020_Reverse. It writes the btn_next and progress views
 * straight into the page's fields and routes next clicks to onNext. On unbind it clears those
 * fields and the listener.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page020_Reverse_ViewBinding implements Unbinder {
  private Page020_Reverse target;

  private View nextView;

  @UiThread
  public Page020_Reverse_ViewBinding(final Page020_Reverse target, View source) {
    this.target = target;

    View view;
    // One view fills both nextButton and the click target. If btn_next is absent, the lookup
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNext'");
    target.nextButton = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    target.progress = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable so its fields can still be cleared after the
    // binding's own reference is nulled.
    Page020_Reverse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.progress = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
