/*
 * Connects the geofence map screen's map view and progress bar to the fragment's fields, and sends
 * taps on the setup button to saveGeofence. unbind clears those fields and detaches the listener,
 * and a second unbind throws.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.galtalor.android.buzz.R;

public class GeofencingSetupGeofenceFragment_ViewBinding implements Unbinder {
  private GeofencingSetupGeofenceFragment fragment;

  /**
   * The setup button has no field on the fragment, so it is kept here only so that unbind can
   * remove its listener.
   */
  private View viewSetupButton;

  @UiThread
  public GeofencingSetupGeofenceFragment_ViewBinding(final GeofencingSetupGeofenceFragment target,
      View source) {
    this.fragment = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.geofence_map, "field 'mapView'", MapView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.geofencing_setup_btn, "method 'saveGeofence'");
    viewSetupButton = view;
    // The debouncing listener drops a quick repeat tap, so a double tap starts only one save
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveGeofence();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeofencingSetupGeofenceFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mapView = null;
    target.progress = null;

    // The listener captures the fragment, so it is removed to stop the button from keeping the
    // fragment reachable.
    viewSetupButton.setOnClickListener(null);
    viewSetupButton = null;
  }
}
