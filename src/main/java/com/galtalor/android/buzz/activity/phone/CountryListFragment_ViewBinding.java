/*
 * Binds the country RecyclerView into CountryListFragment.mCountriesList and clears it on unbind.
 * unbind drops the target first, so a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CountryListFragment_ViewBinding implements Unbinder {
  private CountryListFragment target;

  @UiThread
  public CountryListFragment_ViewBinding(CountryListFragment target, View source) {
    this.target = target;

    // Fails with a message naming mCountriesList if the layout has no list_countries view or that
    // view is not a RecyclerView.
    target.mCountriesList = Utils.findRequiredViewAsType(source, R.id.list_countries, "field 'mCountriesList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountriesList = null;
  }
}
