/*
 * Wires the four views of one country row into a CountryListFragment.CountryItemViewHolder and
 * clears them again on unbind. The constructor finds each view by id inside the row's source view
 * and stores it on the holder. unbind drops its own target reference before nulling the fields, so
 * a second call throws instead of running twice.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CountryListFragment$CountryItemViewHolder_ViewBinding implements Unbinder {
  private CountryListFragment.CountryItemViewHolder target;

  @UiThread
  public CountryListFragment$CountryItemViewHolder_ViewBinding(
      CountryListFragment.CountryItemViewHolder target, View source) {
    this.target = target;

    // A required lookup fails with a message naming the field if the id is missing from the row
    // layout or the view has a different type.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_coutry, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'phone'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_country, "field 'container'", LinearLayout.class);
    target.spacer = Utils.findRequiredView(source, R.id.spacer, "field 'spacer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryListFragment.CountryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.container = null;
    target.spacer = null;
  }
}
