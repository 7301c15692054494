/*
 * Binds the site settings fragment's views from its inflated layout and wires four click targets.
 * The trash container calls trash, the phone row opens the emergency phone change screen, and both
 * the map pin and the white overlay call editGeofence. Lookups use the required-view helpers, so a
 * missing id throws while binding rather than later. unbind reverses the work by nulling every
 * bound fragment field and detaching the listeners, and it may run only once per binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import java.util.Objects;

public class MySiteFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MySiteFragment target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields have been cleared.
   */
  private View containerTrashView;

  private View phoneContainerView;

  private View locationPinView;

  private View overlayView;

  @UiThread
  public MySiteFragment_ViewBinding(MySiteFragment target, View source) {
    this.target = target;

    // This lookup and the one for progress take their id from the imported R class, while the
    // others use the fully qualified one; all of them search the same source view.
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditAddressMore = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_address_more, "field 'mEditAddressMore'", EditText.class);
    target.mEditZip = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_zip, "field 'mEditZip'", EditText.class);
    target.mEditTown = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_town, "field 'mEditTown'", EditText.class);
    target.mEditState = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_state, "field 'mEditState'", EditText.class);
    target.mSpinnerCountry = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_country, "field 'mSpinnerCountry'", Spinner.class);
    target.mSpinnerState = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_state, "field 'mSpinnerState'", Spinner.class);
    target.mSpinnerTimezone = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_timezone, "field 'mSpinnerTimezone'", Spinner.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_phone, "field 'mTextPhone'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);

    View trashView;
    // The description names both the field and the click method and is used only in the exception
    // text when the view is missing.
    trashView = Utils.findRequiredView(source, R.id.container_trash, "field 'containerTrash' and method 'trash'");
    target.containerTrash = trashView;
    this.containerTrashView = trashView;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap does not call trash twice.
    trashView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.trash();
      }
    });

    View phoneContainerView;
    phoneContainerView = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.phone_container, "field 'mPhoneContainer' and method 'onPhoneChange'");
    target.mPhoneContainer = phoneContainerView;
    this.phoneContainerView = phoneContainerView;
    phoneContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The phone row handler is written inline instead of calling a fragment method. It reads
        // the current site and, if there is one, builds the change-phone intent from the site's
        // country and the number shown in mTextPhone.
        MySiteFragment fragment = target;
        Objects.<MySiteFragment>requireNonNull(fragment);
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        Intent startIntent = site != null
            ? EmergencyChangePhoneActivity.getIntent(fragment.getContext(), site.getCountry(), fragment
                .mTextPhone.getText().toString())
            : null;
        // With no current site the intent stays null and the tap does nothing; otherwise the
        // result returns to the fragment under request code 42.
        if (startIntent != null)
          fragment.startActivityForResult(startIntent, 42);
      }
    });

    target.mapView = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.geofence_map, "field 'mapView'", MapView.class);
    // The container is only looked up so a missing view fails fast; it is not assigned.
    ViewGroup mapViewContainer = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.geofence_map_container, "field 'mapViewContainer'", ViewGroup.class);

    View pinView;
    pinView = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.geofence_map_pic, "field 'locationPin' and method 'editGeofence'");
    // castView checks that the found view is an ImageView, while pinView itself is kept as a plain
    // View so its listener can be removed later.
    target.locationPin = Utils.castView(pinView, com.galtalor.android.buzz.R.id.geofence_map_pic, "field 'locationPin'", ImageView.class);
    this.locationPinView = pinView;
    pinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editGeofence();
      }
    });

    target.mMapHelper = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.geofencing_touch_map, "field 'mMapHelper'", TextView.class);
    target.mMapSubtext = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.geofencing_map_subtext, "field 'mMapSubtext'", TextView.class);

    View overlayView;
    // The description names editGeofence2, but the click calls the same editGeofence as the pin,
    // so tapping the overlay or the pin has the same effect.
    overlayView = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.detection_white_overlay, "field 'mOverlay' and method 'editGeofence2'");
    target.mOverlay = overlayView;
    this.overlayView = overlayView;
    overlayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editGeofence();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySiteFragment target = this.target;

    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    // Nulling these fields drops the fragment's references to the old layout; fragment code that
    // reads them after unbind will get null.
    target.mEditName = null;
    target.mEditAddress = null;
    target.mEditAddressMore = null;
    target.mEditZip = null;
    target.mEditTown = null;
    target.mEditState = null;
    target.mSpinnerCountry = null;
    target.mSpinnerState = null;
    target.mSpinnerTimezone = null;
    target.mTextPhone = null;
    target.progress = null;
    target.containerTrash = null;
    target.mPhoneContainer = null;
    target.mapView = null;
    target.locationPin = null;
    target.mMapHelper = null;
    target.mMapSubtext = null;
    target.mOverlay = null;

    // The anonymous handlers captured the fragment, so removing them breaks the link from the
    // views back to it.
    this.containerTrashView.setOnClickListener(null);
    this.containerTrashView = null;

    this.phoneContainerView.setOnClickListener(null);
    this.phoneContainerView = null;

    this.locationPinView.setOnClickListener(null);
    this.locationPinView = null;

    this.overlayView.setOnClickListener(null);
    this.overlayView = null;
  }
}
