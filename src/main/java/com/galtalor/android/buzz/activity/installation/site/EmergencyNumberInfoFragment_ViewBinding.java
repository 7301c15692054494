/*
 * Wires the fragment's annotated fields and click handlers to views found in the inflated layout,
 * and undoes that wiring on unbind. The constructor looks up each view by id and fails if one is
 * missing, then attaches debouncing listeners that call onEdit and onDone. The two clickable views
 * are kept in fields so unbind can detach their listeners.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class EmergencyNumberInfoFragment_ViewBinding implements Unbinder {
  private EmergencyNumberInfoFragment target;

  private View editEmergencyNumberView;

  private View doneButtonView;

  @UiThread
  public EmergencyNumberInfoFragment_ViewBinding(final EmergencyNumberInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.emergencyNumber = Utils.findRequiredViewAsType(source, R.id.emergency_number, "field 'emergencyNumber'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.progress = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.edit_emergency_number, "method 'onEdit'");
    editEmergencyNumberView = view;
    // Debouncing drops repeated taps that arrive in quick succession, so one burst of taps starts
    // the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEdit();
      }
    });
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_done, "method 'onDone'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyNumberInfoFragment target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emergencyNumber = null;
    target.contentContainer = null;
    target.progress = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer call
    // into it.
    editEmergencyNumberView.setOnClickListener(null);
    editEmergencyNumberView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
