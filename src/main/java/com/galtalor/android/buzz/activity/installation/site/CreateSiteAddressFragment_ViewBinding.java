/*
 * Looks up CreateSiteAddressFragment's views in the inflated layout, assigns them to its fields
 * and routes debounced Next clicks to onNext. The title, header, content container and progress
 * lookups only check that those views exist. unbind nulls every assigned field, detaches the click
 * listener and throws if called twice.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CreateSiteAddressFragment_ViewBinding implements Unbinder {
  private CreateSiteAddressFragment target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View nextButton;

  @UiThread
  public CreateSiteAddressFragment_ViewBinding(final CreateSiteAddressFragment target, View source) {
    this.target = target;

    // The result is discarded; the required lookup still fails binding if the view is missing or
    // of another type.
    Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'mTxtHeader'", TextView.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditAddressMore = Utils.findRequiredViewAsType(source, R.id.edit_address_more, "field 'mEditAddressMore'", EditText.class);
    target.mEditZip = Utils.findRequiredViewAsType(source, R.id.edit_zip, "field 'mEditZip'", EditText.class);
    target.mEditState = Utils.findRequiredViewAsType(source, R.id.edit_state, "field 'mEditState'", EditText.class);
    target.mEditTown = Utils.findRequiredViewAsType(source, R.id.edit_town, "field 'mEditTown'", EditText.class);
    target.mSpinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'mSpinnerCountry'", Spinner.class);
    target.mSpinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'mSpinnerState'", Spinner.class);
    Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    // The progress view comes from another package's R class, like the Next button below.
    Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'");
    nextButton = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "method 'onNext'");
    // The debouncing listener drops rapid repeat clicks, so one tap validates the form once.
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSiteAddressFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditAddress = null;
    target.mEditAddressMore = null;
    target.mEditZip = null;
    target.mEditState = null;
    target.mEditTown = null;
    target.mSpinnerCountry = null;
    target.mSpinnerState = null;

    // Detaching the listener stops the button from calling into a fragment whose views have been
    // cleared.
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
