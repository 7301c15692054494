/*
 * Looks up CreateSiteNameFragment's name field and Next button in the inflated layout and routes
 * debounced Next clicks to goNext. The title and header lookups only check that those views exist.
 * unbind nulls the field, detaches the click listener and throws if called twice.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CreateSiteNameFragment_ViewBinding implements Unbinder {
  private CreateSiteNameFragment target;

  private View nextButton;

  @UiThread
  public CreateSiteNameFragment_ViewBinding(final CreateSiteNameFragment target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'mTxtHeader'", TextView.class);
    // The name field's id comes from a different R class than the title and header ids.
    target.mEditName = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.edit_name, "field 'mEditName'", EditText.class);
    nextButton = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "method 'goNext'");
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSiteNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the fragment's reference to the view; the fragment must not touch
    // mEditName after unbind.
    target.mEditName = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
