/*
 * Binds the dialog's title view from the inflated layout and clears it again on unbind. A second
 * unbind throws instead of clearing silently.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class GeofencingKeyfobInfoDialog_ViewBinding implements Unbinder {
  private GeofencingKeyfobInfoDialog target;

  @UiThread
  public GeofencingKeyfobInfoDialog_ViewBinding(GeofencingKeyfobInfoDialog target, View source) {
    this.target = target;

    // Finds the view by id and casts it to TextView, failing if it is missing, with the field name
    // in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.geo_fob_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeofencingKeyfobInfoDialog target = this.target;
    // Clearing the target first means a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
